/*
 * Assigns an Account2 and an AppPreferences into SplashActivity's accountDbK and appPreference
 * fields. Each method only writes its own field, so the calls can come in any order.
 */
package com.ui.uid.authenticator.ui.main;

import com.ui.uid.authenticator.core.Account2;
import app.prefs.AppPreferences;

public final class SplashActivityMembersInjector {
  /**
   * The AccountDatabase is written straight into accountDbK.
   */
  public static void injectAccountLocalSource(SplashActivity instance, Account2 firstDependency) {
    instance.accountDbK = firstDependency;
  }

  public static void injectAppPreferences(SplashActivity instance,
      AppPreferences secondDependency) {
    instance.appPreference = secondDependency;
  }
}
