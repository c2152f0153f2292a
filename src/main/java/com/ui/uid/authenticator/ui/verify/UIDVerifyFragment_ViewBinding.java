/*
 * Binds eleven views of the verify layout to the fragment's fields and routes clicks on the allow
 * and refuse buttons to btAllowClicked and btRefuseClicked. The two button views are kept in
 * fields so unbind can detach their listeners; unbind then clears every field the constructor set,
 * and a second unbind throws.
 */
package com.ui.uid.authenticator.ui.verify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mapbox.maps.MapView;
import com.ui.uid.authenticator.R;

public final class UIDVerifyFragment_ViewBinding implements Unbinder {
  private UIDVerifyFragment fragment;

  /**
   * Held only so unbind can remove the click listener and drop the reference.
   */
  private View btAllowView;

  private View btRefuseView;

  public UIDVerifyFragment_ViewBinding(UIDVerifyFragment fragment, View view) {
    this.fragment = fragment;
    fragment.ivResourceIcon = Utils.findRequiredViewAsType(view, R.id.ivResourceIcon, "field 'ivResourceIcon'", ImageView.class);
    fragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    fragment.ivAvatar = Utils.findRequiredViewAsType(view, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    fragment.tvAccount = Utils.findRequiredViewAsType(view, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    fragment.tvDevice = Utils.findRequiredViewAsType(view, R.id.tvDevice, "field 'tvDevice'", TextView.class);
    fragment.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    fragment.ivResource = Utils.findRequiredViewAsType(view, R.id.ivResource, "field 'ivResource'", ImageView.class);
    fragment.tvResource = Utils.findRequiredViewAsType(view, R.id.tvResource, "field 'tvResource'", TextView.class);
    fragment.tvLocation = Utils.findRequiredViewAsType(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    // The map view is required like the others, so a layout without mapLocation fails at bind
    // time.
    fragment.mapLocation = Utils.findRequiredViewAsType(view, R.id.mapLocation, "field 'mapLocation'", MapView.class);
    // The field name and the id differ here: icNoLocation is filled from ivLocationNoFound.
    fragment.icNoLocation = Utils.findRequiredViewAsType(view, R.id.ivLocationNoFound, "field 'icNoLocation'", ImageView.class);
    View view2 = Utils.findRequiredView(view, R.id.btAllow, "method 'btAllowClicked'");
    btAllowView = view2;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap calls btAllowClicked once.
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
    UIDVerifyFragment fragment = this.fragment;
    if (fragment == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.fragment = null;

    fragment.ivResourceIcon = null;
    fragment.tvTitle = null;
    fragment.ivAvatar = null;
    fragment.tvAccount = null;
    fragment.tvDevice = null;
    fragment.tvTime = null;
    fragment.ivResource = null;
    fragment.tvResource = null;
    fragment.tvLocation = null;
    fragment.mapLocation = null;
    fragment.icNoLocation = null;

    // Listeners are cleared before the references go, so the buttons no longer call into the
    // detached fragment.
    btAllowView.setOnClickListener(null);
    btAllowView = null;
    btRefuseView.setOnClickListener(null);
    btRefuseView = null;}}
