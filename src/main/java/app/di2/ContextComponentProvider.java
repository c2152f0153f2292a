package app.di2;

import android.content.Context;

import ic.a_2;

import jb.b_2;

import otp.TotpClock;

/** delegate NetworkModule#provideTotpClock(Context context) and return TotpClock instance */
public final class ContextComponentProvider implements a_2 {
  public static TotpClock provideContextComponent(NetworkModule module, Context context) {
    // Context is passed as given, and the clock comes back through b_2.e.
    return b_2.e(module.provideTotpClock(context));
  }
}
