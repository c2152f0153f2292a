/*
 * Static setters that each write one dependency straight into a field of a CheckIdentityActivity.
 * Because they assign from another class, those fields must be visible within this package. No
 * setter checks its argument, so passing null leaves the field null.
 */
package com.ui.uid.authenticator.ui.about.privacy;

import app.core.AuthenticationManager;

import app.prefs.AppPreferences;

import com.ui.uid.authenticator.AccountVerifyManager;

import push.PushHttpService;

public final class CheckIdentityFieldInjector {
  public static void injectAccountVerifyManager(CheckIdentityActivity injectedInstance,
      AccountVerifyManager accountManager) {
    injectedInstance.accountManager = accountManager;
  }

  public static void injectAppPreferences(CheckIdentityActivity injectedInstance, AppPreferences appPreference) {
    injectedInstance.appPreference = appPreference;
  }

  public static void injectAuthenticationManager(CheckIdentityActivity injectedInstance,
      AuthenticationManager authenticationManager) {
    injectedInstance.authenticationManager = authenticationManager;
  }

  /**
   * The PushHttpService is stored in the activity field named router.
   */
  public static void injectPushHttpService(CheckIdentityActivity injectedInstance, PushHttpService router) {
    injectedInstance.router = router;
  }
}
