package app.di2;

import Ne.J_2;

import app.api.DomainUrlProvider;

import ic.a_2;

import app.prefs.AppPreferences;

import jb.b_2;

import okhttp3.OkHttpClient;

/** delegate NetworkModule#provideRetrofit and return its instance */
public final class RetrofitProvider implements a_2 {
  public static J_2 provideRetrofit(NetworkModule module, J_2.b_2 builder, OkHttpClient cl, DomainUrlProvider provider, AppPreferences preferences) {
    // All four inputs reach the module in parameter order; the built instance passes through
    // b_2.e.
    return b_2.e(module.provideRetrofit(builder, cl, provider, preferences));
  }
}
