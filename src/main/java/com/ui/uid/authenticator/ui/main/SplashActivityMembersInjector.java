package com.ui.uid.authenticator.ui.main;

import database.AccountDatabase;
import app.prefs.AppPreferences;

public final class SplashActivityMembersInjector {
  /**
   * The AccountDatabase is written straight into accountDb.
   */
  public static void injectFirstDependency(SplashActivity instance, AccountDatabase firstDependency) {
    instance.accountDb = firstDependency;
  }

  /**
   * Writes appPreference, which is singular, unlike the type name.
   */
  public static void injectSecondDependency(SplashActivity instance,
      AppPreferences secondDependency) {
    instance.appPreference = secondDependency;
  }
}
