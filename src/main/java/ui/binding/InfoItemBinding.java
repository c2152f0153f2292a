/*
 * Binds a row with a ConstraintLayout root holding a divider view, three ImageViews and four
 * TextViews. bind receives a view the caller has already inflated, finds these eight children by
 * resource id in a fixed order, and builds the binding from them and the cast root. The first
 * lookup that returns null stops the search, and bind throws a NullPointerException naming that
 * id, so a constructed binding holds no null references.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  /**
   * Stores the views found by bind; the constructor is private, so bind is the only way to get an
   * instance.
   */
  private InfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView leftIcon, @NonNull ImageView centerIcon,
      @NonNull ImageView rightIcon, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout containing all eight ids. Each lookup result is assigned
   * through the generic return, so a view with the right id but an unrelated type fails with
   * ClassCastException instead of returning null.
   */
  @NonNull
  public static InfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // After a break, id holds the value tried last. For example, a missing centerIcon leaves id at
    // its value, since divider and leftIcon were found before it.
    missingId: {
      id = 2131362047;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362164;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131362173;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = 2131362186;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131362603;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362604;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362618;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131362629;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded.
      return new InfoItemBinding((ConstraintLayout) rootView, divider, leftIcon, centerIcon,
          rightIcon, titleText, subtitleText, valueText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
