/*
 * Wires the activity's RecyclerView field to the rvList view found in the given root view, and
 * clears that field again on unbind.
 */
package com.ui.uid.authenticator.ui.options;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ui.uid.authenticator.R;

public class AppOptionsActivity_ViewBinding implements Unbinder {
  private AppOptionsActivity activity;

  public AppOptionsActivity_ViewBinding(AppOptionsActivity activity, View view) {
    this.activity = activity;
    activity.rvList = Utils.findRequiredViewAsType(view, R.id.rvList, "field 'rvList'", RecyclerView.class);}

  @Override
  public void unbind() {
    com.ui.uid.authenticator.ui.options.AppOptionsActivity activity = this.activity;
    // Nulling this.activity before the field reset makes a second unbind call throw instead of
    // silently clearing again.
    if (activity == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.activity = null;

    activity.rvList = null;}}
