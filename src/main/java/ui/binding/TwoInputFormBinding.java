/*
 * Binds a form with a LinearLayout root holding a TitleBar, two TextInputLayouts with their
 * AppCompatEditTexts, an inner LinearLayout and a hint TextView. inflate builds the tree from a
 * layout resource and passes the root to bind. bind finds seven children by resource id in a fixed
 * order and constructs the binding; the first missing child causes a NullPointerException naming
 * its id. The constructor stores the first edit text in two fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.privovio.base.widget.TitleBar;

public final class TwoInputFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText firstInput;
  /**
   * Refers to the same view as firstInput, assigned from the same constructor argument; unlike the
   * other fields it carries no NonNull annotation.
   */
  public final AppCompatEditText etKey;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextView hintText;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private TwoInputFormBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText firstInput,
      @NonNull AppCompatEditText secondInput, @NonNull LinearLayout container,
      @NonNull TitleBar titleBar, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputLayout secondLayout, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    // etKey receives firstInput, so changes made through either field act on one edit text.
    this.etKey = firstInput;
    this.secondInput = secondInput;
    this.container = container;
    this.titleBar = titleBar;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind casts to
    // LinearLayout, while parent still supplies layout params.
    View root = inflater.inflate(2131558500, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoInputFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On a break, id is the lookup that failed. For example, if firstInput and secondInput are
    // found but the container is not, the container's id is reported.
    missingId: {
      id = 2131362057;
      AppCompatEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131362062;
      AppCompatEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131362209;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362572;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131362579;
      TextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131362581;
      TextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131362617;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new TwoInputFormBinding((LinearLayout) rootView, firstInput, secondInput, container,
          titleBar, firstLayout, secondLayout, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
