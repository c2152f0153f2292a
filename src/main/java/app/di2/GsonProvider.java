package app.di2;

import dagger.internal.Preconditions;

/**
 * A creation method for the instance of NetworkModule#provideGson()
 */
public final class GsonProvider {
  /** delegate NetworkModule#provideGson() and return its instance */
  public static com.google.gson.Gson provideGson(NetworkModule module) {
    // Takes no input besides the module; result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
