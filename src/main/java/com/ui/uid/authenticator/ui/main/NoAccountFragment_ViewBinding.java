/*
 * Sends clicks on the btNext view to NoAccountFragment.btAddClicked through a debouncing listener,
 * and unbind removes that listener. No field on the fragment is set.
 */
package com.ui.uid.authenticator.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ui.uid.authenticator.R;

public class NoAccountFragment_ViewBinding implements Unbinder {
  private NoAccountFragment target;

  private View btNextView;

  public NoAccountFragment_ViewBinding(final NoAccountFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btNext, "method \'btAddClicked\'");
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the other bindings, this clears the class's own target field directly, which is
    // enough to detect a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
