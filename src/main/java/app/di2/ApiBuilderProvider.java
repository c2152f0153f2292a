package app.di2;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/** delegate to NetworkModule#provideRetrofitBuilder */
public final class ApiBuilderProvider {
  public static Retrofit.Builder provideApiBuilder(NetworkModule module, com.google.gson.Gson gson) {
    // Gson is forwarded as given; the builder passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofitBuilder(gson));
  }
}
