package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;

import app.rating.AppRateManager;

/**
 * Static delegate with no state, so each call asks the module again.
 */
public final class ResourceProvider {
  /** delegate NetworkModule#provideLocalStore(Context context) and returns an AppRateManager instance */
  public static AppRateManager provideResource(NetworkModule module, Context context) {
    // Context is forwarded as given; the result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideLocalStore(context));
  }
}
