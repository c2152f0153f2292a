package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;

import keystore.KeyStore;

/** delegate to NetworkModule#provideKeyStore and return a KeyStore instance */
public final class CacheProvider {
  public static KeyStore provideCache(NetworkModule module, Context context) {
    // Context is forwarded as given; the KeyStore passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideKeyStore(context));
  }
}
