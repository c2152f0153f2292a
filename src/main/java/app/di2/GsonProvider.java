package app.di2;

import ic.a_2;

import jb.b_2;

/**
 * A creation method for the instance of NetworkModule#provideGson()
 */
public final class GsonProvider implements a_2 {
  /** delegate NetworkModule#provideGson() and return its instance */
  public static com.google.gson.f_2 provideGson(NetworkModule module) {
    // Takes no input besides the module; result goes through b_2.e.
    return b_2.e(module.provideGson());
  }
}
