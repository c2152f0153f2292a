package app.di2;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/** delegate to NetworkModule#provideHttpClient and return a OkHttpClient instance */
public final class HttpClientProvider {
  public static OkHttpClient provideHttpClient(NetworkModule module, OkHttpClient.Builder builder) {
    // The client is built from the given builder; the result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient(builder));
  }
}
