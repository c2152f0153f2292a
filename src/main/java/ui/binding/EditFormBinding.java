/*
 * Binds a form layout with a LinearLayout root that holds a title bar, two text input layouts with
 * their edit texts, two image views, a submit text view and a ConstraintLayout. inflate builds the
 * view tree from a layout resource and hands its root to bind. bind finds the nine required
 * children by resource id in a fixed order and constructs the binding. The first child that cannot
 * be found stops bind with a NullPointerException naming that resource; otherwise every public
 * field refers to a view under the root returned by getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.privovio.base.widget.TitleBar;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final ImageView clearNameButton;

  @NonNull
  public final ImageView clearPhoneButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView submitText;

  /**
   * Called only from bind once every view has been found; it just stores the references.
   */
  private EditFormBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatEditText phoneInput, @NonNull ImageView clearNameButton,
      @NonNull ImageView clearPhoneButton, @NonNull ConstraintLayout layout,
      @NonNull TitleBar titleBar, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout phoneLayout, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.clearNameButton = clearNameButton;
    this.clearPhoneButton = clearPhoneButton;
    this.layout = layout;
    this.titleBar = titleBar;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, since parent.addView is
   * called on it.
   */
  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root to cast it to LinearLayout. Passing parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(2131558499, parent, false);
    // Attaching after inflation gives the same tree as inflating attached, while the returned view
    // stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; any other type fails with ClassCastException at the
   * constructor call, after all lookups have passed.
   */
  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks to the throw below with id still set to the view just tried. For
    // example, if nameInput and phoneInput are found but the first image view is not, the message
    // names that third id.
    missingId: {
      id = 2131362052;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131362053;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131362164;
      ImageView clearNameButton = ViewBindings.findChildViewById(rootView, id);
      if (clearNameButton == null) {
        break missingId;
      }

      id = 2131362174;
      ImageView clearPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneButton == null) {
        break missingId;
      }

      id = 2131362208;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362572;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131362577;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = 2131362578;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = 2131362664;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      return new EditFormBinding((LinearLayout) rootView, nameInput, phoneInput, clearNameButton,
          clearPhoneButton, layout, titleBar, nameLayout, phoneLayout, submitText);
    }
    // Reports the view by its resource name instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
