package app.di2;

import android.content.Context;

import ic.a_2;

import jb.b_2;

import keystore.KeyStore;

/** delegate to NetworkModule#provideKeyStore and return a KeyStore instance */
public final class CacheProvider implements a_2 {
  public static KeyStore provideCache(NetworkModule module, Context context) {
    // Context is forwarded as given; the KeyStore passes through b_2.e.
    return b_2.e(module.provideKeyStore(context));
  }
}
