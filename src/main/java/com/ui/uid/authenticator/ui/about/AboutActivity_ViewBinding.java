/*
 * Connects AboutActivity to its inflated layout: the constructor looks up each required view by
 * id, stores the six views the activity reads into its fields, and sets click listeners that
 * forward taps on ten views to the activity's handler methods. The views that carry listeners are
 * also kept in this object's own fields so that unbind can detach them later. unbind may run only
 * once; after it, the activity's bound view fields are null.
 */
package com.ui.uid.authenticator.ui.about;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ui.uid.authenticator.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private AboutActivity target;

  /**
   * Views with click listeners are kept here, not only in the activity, because several of them
   * (llLayout, llFeedback and others) have no activity field and unbind still has to clear their
   * listeners.
   */
  private View tvVersionView;

  private View llThemeView;

  private View llPrivacyScreenView;

  private View llLayoutView;

  private View llEditAccountView;

  private View llExportAccountView;

  private View llUploadView;

  private View llFeedbackView;

  private View llRateAppView;

  private View llLegalView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, using the description string in
    // its error message. tvVersion is both a field and a click target, so it is found once and
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.tvVersion, "field 'tvVersion' and method 'onClickVersion'");
    target.tvVersion = Utils.castView(view, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    tvVersionView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls
    // onClickVersion once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVersion();
      }
    });
    // Field-only views are looked up and type-checked in one call and get no listener, so nothing
    // for them is stored in this binding.
    target.tvSelectLayout = Utils.findRequiredViewAsType(source, R.id.tvSelectLayout, "field 'tvSelectLayout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTheme, "field 'llTheme' and method 'onThemeClick'");
    target.llTheme = Utils.castView(view, R.id.llTheme, "field 'llTheme'", ConstraintLayout.class);
    llThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThemeClick();
      }
    });
    target.tvSelectTheme = Utils.findRequiredViewAsType(source, R.id.tvSelectTheme, "field 'tvSelectTheme'", TextView.class);
    target.tvAccountCount = Utils.findRequiredViewAsType(source, R.id.tvAccountCount, "field 'tvAccountCount'", TextView.class);
    target.tvPrivacyScreenEnable = Utils.findRequiredViewAsType(source, R.id.tvPrivacyScreenEnable, "field 'tvPrivacyScreenEnable'", TextView.class);
    // From here on the views get only a click handler; the activity has no field for them, so this
    // binding holds the only reference.
    view = Utils.findRequiredView(source, R.id.llLayout, "method 'onLayoutClick'");
    llLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llEditAccount, "method 'onEditAccountClick'");
    llEditAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llExportAccount, "method 'onExportAccountClick'");
    llExportAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExportAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPrivacyScreen, "method 'onPrivacyScreenClick'");
    llPrivacyScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyScreenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llFeedback, "method 'onFeedbackClick'");
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llUpload, "method 'onUploadClick'");
    llUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llRateApp, "method 'onRateAppClick'");
    llRateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLegal, "method 'onLegalAppClick'");
    llLegalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLegalAppClick();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind fails here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so the check above trips on any later call.
    this.target = null;

    // After this, code in the activity that reads these fields gets null, so it must not touch
    // them once unbind has run.
    target.tvVersion = null;
    target.tvSelectLayout = null;
    target.llTheme = null;
    target.tvSelectTheme = null;
    target.tvAccountCount = null;
    target.tvPrivacyScreenEnable = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer reference it.
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    llThemeView.setOnClickListener(null);
    llThemeView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
    llEditAccountView.setOnClickListener(null);
    llEditAccountView = null;
    llExportAccountView.setOnClickListener(null);
    llExportAccountView = null;
    llPrivacyScreenView.setOnClickListener(null);
    llPrivacyScreenView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llUploadView.setOnClickListener(null);
    llUploadView = null;
    llRateAppView.setOnClickListener(null);
    llRateAppView = null;
    llLegalView.setOnClickListener(null);
    llLegalView = null;
  }
}
