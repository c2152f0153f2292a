/*
 * Static setters that put an AccountVerifyManager, AppRateManager, ToastHelper and UpdateManager
 * straight into MainActivity's accountManager, appRateManager, appToast and checkUpdateManager
 * fields. Each method writes only its own field, overwrites any earlier value and does not check
 * for null.
 */
package com.ui.uid.authenticator.ui.main;

import com.ui.uid.authenticator.AccountVerifyManager;

import app.core.ToastHelper;
import app.rating.AppRateManager;
import update.UpdateManager;

public final class MainActivityMembersInjector {
  public static void injectAccountVerifyManager(MainActivity instance, AccountVerifyManager appSettings) {
    instance.accountManager = appSettings;
  }

  public static void injectAppRateManager(MainActivity instance,
      AppRateManager fourthDependency) {
    instance.appRateManager = fourthDependency;
  }

  public static void injectToastHelper(MainActivity instance, ToastHelper thirdDependency) {
    instance.appToast = thirdDependency;
  }

  public static void injectUpdateManager(MainActivity instance,
      UpdateManager fifthDependency) {
    instance.checkUpdateManager = fifthDependency;
  }
}
