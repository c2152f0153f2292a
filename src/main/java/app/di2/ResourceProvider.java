package app.di2;

import android.content.Context;

import ic.a_2;

import jb.b_2;

import app.rating.AppRateManager;

/**
 * Static delegate with no state, so each call asks the module again.
 */
public final class ResourceProvider implements a_2 {
  /** delegate NetworkModule#provideLocalStore(Context context) and returns an AppRateManager instance */
  public static AppRateManager provideResource(NetworkModule module, Context context) {
    // Context is forwarded as given; the result passes through b_2.e.
    return b_2.e(module.provideLocalStore(context));
  }
}
