package com.ui.uid.authenticator.ui.main;

import com.ui.uid.authenticator.core.Account2;
import app.prefs.AppPreferences;

public final class SplashActivityMembersInjector {
  /**
   * The AccountDatabase is written straight into accountDb.
   */
  public static void injectFirstDependency(SplashActivity instance, Account2 firstDependency) {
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
