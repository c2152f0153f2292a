/*
 * Writes the domain provider, preferences and Gson into an existing HostRewriteInterceptor, with
 * one static method per field. Each call overwrites whatever that field held before.
 */
package app.api;

import app.prefs.AppPreferences;

import com.google.gson.Gson;

/**
 * Injector for HostRewriteInterceptor.
 */
public final class ApiEndpointsInjector {
  public static void injectDomainProvider(HostRewriteInterceptor instance,
      DomainUrlProvider apiHelper) {
    instance.apiHelper = apiHelper;
  }

  public static void injectConfig(HostRewriteInterceptor instance, AppPreferences appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectGson(HostRewriteInterceptor instance, Gson gson) {
    instance.gson = gson;
  }
}
