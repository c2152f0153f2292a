/*
 * Binds a row with a ConstraintLayout root holding a divider, two ImageViews, three UIDTextViews
 * and one TextView. bind takes a view inflated by the caller, looks up these seven children by
 * resource id in the same order as the fields, and passes them with the cast root to the private
 * constructor. A missing child ends the search at once with a NullPointerException naming its id.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.library.ui.UIDTextView;

public final class StatsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final UIDTextView titleText;

  @NonNull
  public final UIDTextView subtitleText;

  @NonNull
  public final UIDTextView valueText;

  @NonNull
  public final TextView statusText;

  private StatsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull UIDTextView titleText, @NonNull UIDTextView subtitleText,
      @NonNull UIDTextView valueText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftIcon = leftIcon;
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
   * rootView must be a ConstraintLayout. With a different root type, every lookup can pass and the
   * constructor call still throws ClassCastException.
   */
  @NonNull
  public static StatsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block exits early on the first null. id is set before each lookup, so after leaving the
    // block it identifies the child that was absent, for instance the divider's id if the very
    // first lookup fails.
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

      id = 2131362186;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131362601;
      UIDTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362618;
      UIDTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362624;
      UIDTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131362629;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new StatsItemBinding((ConstraintLayout) rootView, divider, leftIcon, rightIcon,
          titleText, subtitleText, valueText, statusText);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
