package app.di2;

import app.prefs.AppPreferences;

import interceptor.UumInterceptor;

import app.api.HostRewriteInterceptor;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * A component providing the {@link OkHttpClient.Builder}.
 */
public final class HttpClientBuilderProvider {
  /** delegate to NetworkModule#provideHttpClientBuilder and return the OkHttpClient.Builder instance. */
  public static OkHttpClient.Builder provideHttpClientBuilder(NetworkModule module, com.google.gson.Gson gson,
                                                    AppPreferences preferences,
                                                    UumInterceptor uumInterceptor,
                                                    HostRewriteInterceptor hostRewriteInterceptor) {
    // All four dependencies go through in the same order as the module method's parameters, so
    // keep the two lists aligned when adding one. The returned builder passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideHttpClientBuilder(gson, preferences, uumInterceptor, hostRewriteInterceptor));
  }
}
