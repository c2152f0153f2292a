/*
 * Sets the config field, which every DomainUrlProvider method dereferences on each call.
 */
package app.api;

import app.prefs.AppPreferences;

/**
 * Injector for DomainUrlProvider.
 */
public final class DomainUrlProviderInjector {
  public static void injectConfig(DomainUrlProvider instance, AppPreferences config) {
    instance.config = config;
  }
}
