package app.di2;

import android.content.Context;

import ic.a_2;

import jb.b_2;

public final class ApplicationContextProvider implements a_2 {
  /** delegate NetworkModule#provideContext(Context context) and return the Context */
  public static Context provideAppContext(NetworkModule module, Context context) {
    // Returns whatever Context the module gives back, after b_2.e.
    return b_2.e(module.provideContext(context));
  }
}
