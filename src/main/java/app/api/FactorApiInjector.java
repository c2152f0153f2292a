/*
 * Writes the preferences, Gson and FactorApi client into an existing VerifyRepository, with one
 * static method per field. Each call overwrites that field.
 */
package app.api;

import app.prefs.AppPreferences;

import com.google.gson.Gson;

/**
 * Injector for VerifyRepository.
 */
public final class FactorApiInjector {
  public static void injectConfig(VerifyRepository instance, AppPreferences appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectGson(VerifyRepository instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectFactorApi(VerifyRepository instance, FactorApi verifyApi) {
    instance.verifyApi = verifyApi;
  }
}
