/*
 * Looks up seven views of the privacy-screen layout by id in the given root view and stores them
 * in the activity's fields, then clears those same fields when unbind is called. The constructor
 * needs the inflated layout, and unbind may run only once per binding.
 */
package com.ui.uid.authenticator.ui.privacy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ui.uid.authenticator.R;

public final class PrivacyScreenActivity_ViewBinding implements Unbinder {
  private PrivacyScreenActivity activity;

  public PrivacyScreenActivity_ViewBinding(PrivacyScreenActivity activity, View view) {
    this.activity = activity;
    // Each lookup throws if the id is missing from the layout or the view is not of the named
    // class, so layout and field types must change together.
    activity.swPrivacyScreen = Utils.findRequiredViewAsType(view, R.id.swPrivacyScreen, "field 'swPrivacyScreen'", SwitchCompat.class);
    activity.tvPrivacyDes = Utils.findRequiredViewAsType(view, R.id.tvPrivacyDes, "field 'tvPrivacyDes'", TextView.class);
    activity.llOffPrivacyScreen = Utils.findRequiredViewAsType(view, R.id.llOffPrivacyScreen, "field 'llOffPrivacyScreen'", LinearLayout.class);
    activity.llOnPrivacyScreen = Utils.findRequiredViewAsType(view, R.id.llOnPrivacyScreen, "field 'llOnPrivacyScreen'", LinearLayout.class);
    activity.llRequireAuthentication = Utils.findRequiredViewAsType(view, R.id.llRequireAuthentication, "field 'llRequireAuthentication'", ConstraintLayout.class);
    activity.tvChooseMechanism = Utils.findRequiredViewAsType(view, R.id.tvChooseMechanism, "field 'tvChooseMechanism'", TextView.class);
    activity.tvOpenSystemSettings = Utils.findRequiredViewAsType(view, R.id.tvOpenSystemSettings, "field 'tvOpenSystemSettings'", TextView.class);}

  @Override
  public void unbind() {
    com.ui.uid.authenticator.ui.privacy.PrivacyScreenActivity activity = this.activity;
    // A cleared binding throws on a second unbind; the local copy keeps the activity reachable for
    // the field resets below.
    if (activity == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.activity = null;

    activity.swPrivacyScreen = null;
    activity.tvPrivacyDes = null;
    activity.llOffPrivacyScreen = null;
    activity.llOnPrivacyScreen = null;
    activity.llRequireAuthentication = null;
    activity.tvChooseMechanism = null;
    activity.tvOpenSystemSettings = null;}}
