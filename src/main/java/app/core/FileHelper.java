/*
 * Static setters that fill the verify repository and error store fields of an ErrorCodeUtils
 * instance.
 */
package app.core;

import app.api.VerifyRepository;
import app.prefs.ErrorCodeStore;

/**
 * Injector for ErrorCodeUtils.
 */
public final class FileHelper {
  public static void injectVerifyRepository(ErrorCodeUtils instance, VerifyRepository verifyRepository) {
    instance.verifyRepository = verifyRepository;
  }

  public static void injectErrorCodeStore(ErrorCodeUtils instance, ErrorCodeStore errorPreference) {
    instance.errorPreference = errorPreference;
  }
}
