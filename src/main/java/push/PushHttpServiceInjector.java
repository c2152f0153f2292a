/*
 * Static setters that fill a PushHttpService's dependency fields after PushHttpServiceFactory has
 * created it; each method writes one field directly.
 */
package push;

import app.api.VerifyRepository;
import app.prefs.AppPreferences;

import com.ui.uid.authenticator.core.Account2;

/**
 * Injector for PushHttpService.
 */
public final class PushHttpServiceInjector {
  /**
   * The factory sets none of these fields, so these calls must come before the service uses them.
   */
  public static void injectAppPreferences(PushHttpService instance, AppPreferences appPreferences) {
    instance.mAppPreference = appPreferences;
  }

  public static void injectAccountStore(PushHttpService instance, Account2 accountDb) {
    instance.accountDb = accountDb;
  }

  public static void injectVerifyRepository(PushHttpService instance, VerifyRepository clientService) {
    instance.clientService = clientService;
  }
}
