/*
 * Fills MainFragment's view fields from a root view by id, checking each view's class, and nulls
 * them all in unbind. The views are header icons, a search field with its cancel text, a progress
 * bar, and a single-account card. They also include two list layouts, each with an
 * EpoxyRecyclerView, and two not-found texts. Every lookup is required, so the layout must contain
 * all seventeen ids with matching view classes, or the constructor throws before the fragment can
 * use any field.
 */
package com.ui.uid.authenticator.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ui.uid.authenticator.R;

public final class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Lookups run in order, so the first missing id stops binding and every later field stays unset.
   */
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field \'ivSetting\'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field \'ivAdd\'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field \'etSearch\'", EditText.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tvSearchCancel, "field \'tvSearchCancel\'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field \'progress\'", ProgressBar.class);
    target.cLAccount = Utils.findRequiredViewAsType(source, R.id.cLAccount, "field \'cLAccount\'", ConstraintLayout.class);
    target.ivAccount = Utils.findRequiredViewAsType(source, R.id.ivAccount, "field \'ivAccount\'", ImageView.class);
    target.ivReload = Utils.findRequiredViewAsType(source, R.id.ivReload, "field \'ivReload\'", ImageView.class);
    target.tvAccountIssuer = Utils.findRequiredViewAsType(source, R.id.tvAccountIssuer, "field \'tvAccountIssuer\'", TextView.class);
    target.tvCurrentCode = Utils.findRequiredViewAsType(source, R.id.tvCurrentCode, "field \'tvCurrentCode\'", TextView.class);
    target.tvAccountEmail = Utils.findRequiredViewAsType(source, R.id.tvAccountEmail, "field \'tvAccountEmail\'", TextView.class);
    // The grid and vertical lists each get a container and its EpoxyRecyclerView; the binding does
    // not choose which one is shown.
    target.llGridList = Utils.findRequiredViewAsType(source, R.id.llGridList, "field \'llGridList\'", LinearLayout.class);
    target.rvGridList = Utils.findRequiredViewAsType(source, R.id.rvGridList, "field \'rvGridList\'", EpoxyRecyclerView.class);
    target.llVerticalList = Utils.findRequiredViewAsType(source, R.id.llVerticalList, "field \'llVerticalList\'", LinearLayout.class);
    target.rvVerticalList = Utils.findRequiredViewAsType(source, R.id.rvVerticalList, "field \'rvVerticalList\'", EpoxyRecyclerView.class);
    // Two separate TextViews, each under its own id.
    target.tvNoFountForList = Utils.findRequiredViewAsType(source, R.id.tvNoFountForList, "field \'tvNoFountForList\'", TextView.class);
    target.tvNoFountForGrid = Utils.findRequiredViewAsType(source, R.id.tvNoFountForGrid, "field \'tvNoFountForGrid\'", TextView.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Repeating unbind throws, since the reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With every field cleared the fragment holds no views, so any use of them after unbind sees
    // null.
    target.ivSetting = null;
    target.ivAdd = null;
    target.etSearch = null;
    target.tvSearchCancel = null;
    target.progress = null;
    target.cLAccount = null;
    target.ivAccount = null;
    target.ivReload = null;
    target.tvAccountIssuer = null;
    target.tvCurrentCode = null;
    target.tvAccountEmail = null;
    target.llGridList = null;
    target.rvGridList = null;
    target.llVerticalList = null;
    target.rvVerticalList = null;
    target.tvNoFountForList = null;
    target.tvNoFountForGrid = null;
  }
}
