/*
 * Gives typed access to the views of one ConstraintLayout-rooted layout: a centered TextView, a
 * LinearLayout container, a TitleBar and four text views, one of them an AppCompatTextView.
 * inflate creates the tree and delegates to bind. bind resolves the seven required children by id
 * and passes them to the private constructor, which stores them in public final fields. getRoot
 * returns the stored root. An instance exists only when every child was found, so the fields are
 * never null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovio.base.widget.TitleBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TitleBar detailTitle;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvNewMessage;

  @NonNull
  public final TextView tvTime;

  private DetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView centerTitle,
      @NonNull LinearLayout container, @NonNull TitleBar detailTitle, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull AppCompatTextView tvNewMessage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.container = container;
    this.detailTitle = detailTitle;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvNewMessage = tvNewMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params because attach is false here. Attaching happens in
    // the following addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558488, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // The lookups run top to bottom and stop at the first miss. The labeled block lets a single
    // throw site report whichever id was being sought, e.g. 2131362228 when the container is
    // absent but the centered title exists.
    missingId: {
      id = 2131361974;
      TextView centerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = 2131362228;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362572;
      TitleBar detailTitle = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = 2131362638;
      TextView tvLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = 2131362665;
      TextView tvLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = 2131362675;
      AppCompatTextView tvNewMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = 2131362686;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The constructor receives rootView itself cast to ConstraintLayout, not a looked-up child,
      // so the root's type is checked only at this point.
      return new DetailBinding((ConstraintLayout) rootView, centerTitle, container, detailTitle,
          tvLabel1, tvLabel2, tvNewMessage, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
