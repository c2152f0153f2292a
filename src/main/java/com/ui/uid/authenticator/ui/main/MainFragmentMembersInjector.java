/*
 * Static setters that assign an AccountVerifyManager, AppPreferences and ToastHelper straight into
 * MainFragment's accountManager, appPreference and appToast fields. Each one is independent, so
 * they can run in any order.
 */
package com.ui.uid.authenticator.ui.main;

import com.ui.uid.authenticator.AccountVerifyManager;

import app.core.ToastHelper;
import app.prefs.AppPreferences;

public final class MainFragmentMembersInjector {
  public static void injectAccountVerifyManager(MainFragment instance, AccountVerifyManager appSettings) {
    instance.accountManager = appSettings;
  }

  public static void injectAppPreferences(MainFragment instance,
      AppPreferences secondDependency) {
    instance.appPreference = secondDependency;
  }

  public static void injectToastHelper(MainFragment instance, ToastHelper thirdDependency) {
    instance.appToast = thirdDependency;
  }
}
