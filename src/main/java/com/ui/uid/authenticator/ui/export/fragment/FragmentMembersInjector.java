/*
 * Writes an AppPreferences into ExportHostFragment.accountHelper and an AuthenticationManager into
 * its authenticationManager field by plain assignment, so both fields must be reachable from this
 * package.
 */
package com.ui.uid.authenticator.ui.export.fragment;

import app.core.AuthenticationManager;
import app.prefs.AppPreferences;

public final class FragmentMembersInjector {
  public static void injectPrimaryDependency(ExportHostFragment instance,
      AppPreferences primaryDependency) {
    instance.accountHelper = primaryDependency;
  }

  public static void injectSecondaryDependency(ExportHostFragment instance,
      AuthenticationManager secondaryDependency) {
    instance.authenticationManager = secondaryDependency;
  }
}
