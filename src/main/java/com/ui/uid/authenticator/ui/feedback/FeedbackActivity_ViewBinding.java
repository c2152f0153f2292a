/*
 * Binds FeedbackActivity's feedback field, email field, email input layout and commit button from
 * a root view, and routes commit clicks to onCommitClick. Unbind nulls those fields and removes
 * the click listener.
 */
package com.ui.uid.authenticator.ui.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ui.uid.authenticator.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept separately so unbind can still remove the listener after target.btnCommit has been
   * nulled.
   */
  private View btnCommitView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.etFeedback, "field \'etFeedback\'", TextInputEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field \'etEmail\'", EditText.class);
    target.tvEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.tvEmailInputLayout, "field \'tvEmailInputLayout\'", TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCommit, "field \'btnCommit\' and method \'onCommitClick\'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field \'btnCommit\'", Button.class);
    btnCommitView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, which limits
    // double submission before the task disables the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedback = null;
    target.etEmail = null;
    target.tvEmailInputLayout = null;
    target.btnCommit = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
