/*
 * Binds a LinearLayout-rooted layout to typed fields for an EditText, an ImageView, a TitleBar, a
 * TextInputLayout and a TextView. inflate creates the tree, and bind looks up each of the five
 * children by id, stopping with an exception at the first one absent. Two extra fields are aliases
 * filled by the constructor from the same arguments, so each pair of names points at one view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.privovio.base.widget.TitleBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;
  /**
   * This field is given the same EditText as editText, so text or listeners set through either
   * name act on one widget. It is never null after construction even without the annotation.
   */
  public final EditText etPassword;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TitleBar testTitle;
  /**
   * This field is set to the same TitleBar object as testTitle and can be used interchangeably
   * with it.
   */
  public final TitleBar titleBar;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  private FormInputBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView icon, @NonNull TitleBar testTitle,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.etPassword = editText;
    this.icon = icon;
    this.testTitle = testTitle;
    this.titleBar = testTitle;
    this.textInputLayout = textInputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params, and attachToParent controls the separate
    // addView, which then requires a non-null parent.
    View root = inflater.inflate(2131558466, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Only five ids are searched. The two alias fields need no lookups of their own because the
    // constructor copies them from editText and testTitle.
    missingId: {
      id = 2131362059;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362176;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362572;
      TitleBar testTitle = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      id = 2131362580;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = 2131362628;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FormInputBinding((LinearLayout) rootView, editText, icon, testTitle,
          textInputLayout, title);
    }
    // The id left from the failed step is converted to its resource name, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
