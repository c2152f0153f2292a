/*
 * Binds six children of a ConstraintLayout root into public final fields: a LinearLayout
 * container, a TitleBar, three TextViews and an AppCompatTextView. inflate builds the tree,
 * optionally attaches it to a parent, then calls bind. bind resolves each child by id in a fixed
 * order and builds the holder only if none is missing. getRoot exposes the stored root for adding
 * to the screen.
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

public final class SettingsBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private SettingsBinding2(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull TitleBar detailTitle, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull AppCompatTextView tvNewMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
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
  public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The conditional addView does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558489, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Each step sets id first, so the first child not found is the one reported. If detailTitle is
    // missing, id holds 2131362572 at the break, and the four later lookups are skipped.
    missingId: {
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

      // The holder's root is rootView itself, cast to ConstraintLayout, so the root's type is
      // enforced at this point.
      return new SettingsBinding2((ConstraintLayout) rootView, container, detailTitle, tvLabel1,
          tvLabel2, tvNewMessage, tvTime);
    }
    // The numeric id is replaced by its resource name in the message, and an unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
