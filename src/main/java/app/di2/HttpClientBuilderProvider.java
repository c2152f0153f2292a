package app.di2;

import ic.a_2;

import app.prefs.AppPreferences;

import interceptor.UumInterceptor;

import app.api.HostRewriteInterceptor;

import jb.b_2;

import okhttp3.OkHttpClient;

/**
 * A component providing the {@link OkHttpClient.Builder}.
 */
public final class HttpClientBuilderProvider implements a_2 {
  /** delegate to NetworkModule#provideHttpClientBuilder and return the OkHttpClient.Builder instance. */
  public static OkHttpClient.Builder provideHttpClientBuilder(NetworkModule module, com.google.gson.f_2 gson,
                                                    AppPreferences preferences,
                                                    UumInterceptor uumInterceptor,
                                                    HostRewriteInterceptor hostRewriteInterceptor) {
    // All four dependencies go through in the same order as the module method's parameters, so
    // keep the two lists aligned when adding one. The returned builder passes through b_2.e.
    return b_2.e(module.provideHttpClientBuilder(gson, preferences, uumInterceptor, hostRewriteInterceptor));
  }
}
