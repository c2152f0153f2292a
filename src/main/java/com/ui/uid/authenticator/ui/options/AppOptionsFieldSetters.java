/*
 * Static setters that each assign one dependency to its matching field on DebugOptionsPresenter,
 * one field per method, for use when the presenter's members are injected.
 */
package com.ui.uid.authenticator.ui.options;

import ucore.UCoreClient;

import android.content.Context;

import account.restore.VerifyManager;
import app.api.VerifyRepository;
import app.prefs.AppPreferences;

public final class AppOptionsFieldSetters {
  /**
   * Despite the method name, this takes a Context and stores it in the presenter's context field.
   */
  public static void injectActivity(DebugOptionsPresenter _this, Context contextProvider) {
    _this.context = contextProvider;
  }

  public static void injectAppPreferences(DebugOptionsPresenter _this, AppPreferences appPreferenceProvider) {
    _this.appPreference = appPreferenceProvider;
  }

  public static void injectVerifyRepository(DebugOptionsPresenter _this, VerifyRepository verifyRepositoryProvider) {
    _this.verifyRepository = verifyRepositoryProvider;
  }

  /**
   * The VerifyManager ends up in the presenter's deviceInfo field.
   */
  public static void injectVerifyManager(DebugOptionsPresenter _this, VerifyManager verifyDeviceManagerProvider) {
    _this.deviceInfo = verifyDeviceManagerProvider;
  }

  public static void injectCoreClient(DebugOptionsPresenter _this, UCoreClient coreClientProvider) {
    _this.coreClient = coreClientProvider;
  }
}
