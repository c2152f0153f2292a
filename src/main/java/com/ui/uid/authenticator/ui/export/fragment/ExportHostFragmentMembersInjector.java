/*
 * Static setters that write app preferences and the authentication manager into an existing
 * ExportHostFragment; the preferences go into the field named accountHelper.
 */
package com.ui.uid.authenticator.ui.export.fragment;

import app.core.AuthenticationManager;
import app.prefs.AppPreferences;

/**
 * Injector for ExportHostFragment.
 */
public final class ExportHostFragmentMembersInjector {
  public static void injectAppPreferences(ExportHostFragment instance, AppPreferences accountHelper) {
    instance.accountHelper = accountHelper;
  }

  public static void injectAuthenticationManager(ExportHostFragment instance, AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }
}
