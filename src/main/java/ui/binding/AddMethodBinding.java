/*
 * Holds typed references to the views of one layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, three AddMethodView rows, a TitleBar and a TextView. inflate builds the view
 * tree and hands its root to bind. bind finds each required child by resource id in a fixed order
 * and passes them all to the private constructor. A tree that lacks any one of them raises an
 * exception instead of producing an instance. Callers reach the views through the public final
 * fields, and getRoot gives the top view to place on screen.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ui.uid.authenticator.ui.add.view.AddMethodView;
import com.privovio.base.widget.TitleBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AddMethodView topMethod;

  @NonNull
  public final AddMethodView secondMethod;

  @NonNull
  public final AddMethodView thirdMethod;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvLabel1;

  private AddMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull AddMethodView topMethod, @NonNull AddMethodView secondMethod,
      @NonNull AddMethodView thirdMethod, @NonNull TitleBar title, @NonNull TextView tvLabel1) {
    this.rootView = rootView;
    this.container = container;
    this.topMethod = topMethod;
    this.secondMethod = secondMethod;
    this.thirdMethod = thirdMethod;
    this.title = title;
    this.tvLabel1 = tvLabel1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The explicit addView below attaches it only on request, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(2131558490, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // id is set before every lookup, so after a break it still holds the first id that was not
    // found. For example, a missing top row leaves id at 2131362310 for the message below, and the
    // later lookups never run.
    missingId: {
      id = 2131361949;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362310;
      AddMethodView topMethod = (AddMethodView) ViewBindings.findChildViewById(rootView, id);
      if (topMethod == null) {
        break missingId;
      }

      id = 2131362308;
      AddMethodView secondMethod = (AddMethodView) ViewBindings.findChildViewById(rootView, id);
      if (secondMethod == null) {
        break missingId;
      }

      id = 2131362309;
      AddMethodView thirdMethod = (AddMethodView) ViewBindings.findChildViewById(rootView, id);
      if (thirdMethod == null) {
        break missingId;
      }

      id = 2131362572;
      TitleBar title = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362686;
      TextView tvLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child was found.
      return new AddMethodBinding((ConstraintLayout) rootView, container, topMethod, secondMethod,
          thirdMethod, title, tvLabel1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
