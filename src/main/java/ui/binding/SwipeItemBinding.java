/*
 * Binds a swipeable list item whose root is a SwipeLayout containing a ConstraintLayout, three
 * ImageViews, a LinearLayout, three TextViews and two UIDTextViews. bind takes a view inflated by
 * the caller and looks up ten children by resource id in a fixed order; the swipeLayout field is
 * the root itself, cast partway through. If any lookup returns null, the search stops and bind
 * throws a NullPointerException naming that id. Otherwise the constructor stores every reference
 * and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.privovio.library.ui.UIDTextView;

public final class SwipeItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout actionContainer;

  /**
   * Refers to the same object as the private rootView, exposed publicly with the SwipeLayout type.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final UIDTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final UIDTextView valueText;

  @NonNull
  public final TextView statusText;

  /**
   * Private, and called only by bind once every lookup has succeeded.
   */
  private SwipeItemBinding(@NonNull SwipeLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView leftIcon, @NonNull ImageView centerIcon,
      @NonNull ImageView rightIcon, @NonNull LinearLayout actionContainer,
      @NonNull SwipeLayout swipeLayout, @NonNull UIDTextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView detailText,
      @NonNull UIDTextView valueText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.content = content;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.actionContainer = actionContainer;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131361974;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362164;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131362174;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = 2131362196;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131362232;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      // swipeLayout is the root, cast rather than looked up. If the root is not a SwipeLayout,
      // this throws ClassCastException after the first five lookups have passed, so a missing
      // earlier child is reported first.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = 2131362601;
      UIDTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362619;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362623;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131362624;
      UIDTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131362660;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and swipeLayout hold the
      // same view.
      return new SwipeItemBinding((SwipeLayout) rootView, content, leftIcon, centerIcon, rightIcon,
          actionContainer, swipeLayout, titleText, subtitleText, detailText, valueText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
