package com.ui.uid.authenticator.ui.export.fragment;

import app.prefs.AppPreferences;

public final class ExportFragmentMembersInjector {
  /**
   * Writes the field directly, so appPreference must stay writable from this package.
   */
  public static void injectAppPreferences(ExportFragment instance,
      AppPreferences fragmentDependency) {
    instance.appPreference = fragmentDependency;
  }
}
