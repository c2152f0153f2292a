package app.di2;

import ic.a_2;

import jb.b_2;

import okhttp3.OkHttpClient;

/** delegate to NetworkModule#provideHttpClient and return a OkHttpClient instance */
public final class HttpClientProvider implements a_2 {
  public static OkHttpClient provideHttpClient(NetworkModule module, OkHttpClient.Builder builder) {
    // The client is built from the given builder; the result goes through b_2.e.
    return b_2.e(module.provideHttpClient(builder));
  }
}
