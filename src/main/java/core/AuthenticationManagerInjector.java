/*
 * Assigns the AppPreferences of an AuthenticationManager made by AuthenticationManagerFactory.
 */
package core;

import app.core.AuthenticationManager;
import app.prefs.AppPreferences;

/**
 * Injector for AuthenticationManager.
 */
public final class AuthenticationManagerInjector {
  public static void injectAppPreferences(AuthenticationManager instance, AppPreferences preference) {
    instance.preference = preference;
  }
}
