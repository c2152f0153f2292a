package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ApplicationContextProvider {
  /** delegate NetworkModule#provideContext(Context context) and return the Context */
  public static Context provideAppContext(NetworkModule module, Context context) {
    // Returns whatever Context the module gives back, after Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideContext(context));
  }
}
