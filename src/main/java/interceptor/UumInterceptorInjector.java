/*
 * Assigns the two lateinit fields of a UumInterceptor.
 */
package interceptor;

import android.content.Context;

import app.prefs.AppPreferences;

/**
 * Injector for UumInterceptor.
 */
public final class UumInterceptorInjector {
  public static void injectContext(UumInterceptor instance, Context context) {
    // intercept reads context for requests without a user agent, so it must be set first.
    instance.context = context;
  }

  public static void injectAppPreferences(UumInterceptor instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
