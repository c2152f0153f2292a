/*
 * Wraps any view as a binding with no child lookups: bind stores the given view both as the root
 * and as rootAlias.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SimpleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View rootAlias;

  private SimpleViewBinding(@NonNull View rootView, @NonNull View rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleViewBinding bind(@NonNull View rootView) {
    // The only failure: a null view throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View rootAlias = rootView;
    return new SimpleViewBinding(rootView, rootAlias);
  }
}
