package app.di2;

import retrofit2.Retrofit;

import app.api.DomainUrlProvider;

import app.prefs.AppPreferences;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/** delegate NetworkModule#provideRetrofit and return its instance */
public final class RetrofitProvider {
  public static Retrofit provideRetrofit(NetworkModule module, Retrofit.Builder builder, OkHttpClient cl, DomainUrlProvider provider, AppPreferences preferences) {
    // All four inputs reach the module in parameter order; the built instance passes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(builder, cl, provider, preferences));
  }
}
