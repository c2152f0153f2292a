/*
 * Binds the fragment's four text views by id and routes debounced clicks on the allow and refuse
 * buttons to btAllowClicked and btRefuseClicked. unbind clears the text fields, removes both click
 * listeners and drops the button references; calling it twice throws.
 */
package com.ui.uid.authenticator.ui.verify;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ui.uid.authenticator.R;

public class VerifyFragment_ViewBinding implements Unbinder {
  private VerifyFragment fragment;

  private View btAllowView;
  private View btRefuseView;

  public VerifyFragment_ViewBinding(VerifyFragment fragment, View view) {
    this.fragment = fragment;
    // Each lookup throws if the id is absent from the inflated layout or its view is not a
    // TextView.
    fragment.tvAccount = Utils.findRequiredViewAsType(view, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    fragment.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    fragment.tvDevice = Utils.findRequiredViewAsType(view, R.id.tvDevice, "field 'tvDevice'", TextView.class);
    fragment.tvLocation = Utils.findRequiredViewAsType(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.btAllow, "method 'btAllowClicked'");
    btAllowView = view2;
    // The listener captures the fragment parameter, so it must be removed in unbind to stop clicks
    // reaching a fragment whose views are gone.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.btAllowClicked();
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.btRefuse, "method 'btRefuseClicked'");
    btRefuseView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.btRefuseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyFragment fragment = this.fragment;
    if (fragment == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.fragment = null;

    fragment.tvAccount = null;
    fragment.tvTime = null;
    fragment.tvDevice = null;
    fragment.tvLocation = null;

    btAllowView.setOnClickListener(null);
    btAllowView = null;
    btRefuseView.setOnClickListener(null);
    btRefuseView = null;}}
