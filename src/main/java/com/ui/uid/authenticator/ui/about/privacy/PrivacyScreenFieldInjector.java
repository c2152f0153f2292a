/*
 * Static setters that assign an AuthenticationManager and AppPreferences into
 * PrivacyScreenActivity fields visible within this package.
 */
package com.ui.uid.authenticator.ui.about.privacy;

import app.core.AuthenticationManager;

import app.prefs.AppPreferences;

public final class PrivacyScreenFieldInjector {
  public static void injectAuthenticationManager(PrivacyScreenActivity injectedInstance,
      AuthenticationManager authenticationManager) {
    injectedInstance.authenticationManager = authenticationManager;
  }

  public static void injectAppPreferences(PrivacyScreenActivity injectedInstance, AppPreferences appPreference) {
    // Preferences land in the field named mAppPreference.
    injectedInstance.mAppPreference = appPreference;
  }
}
