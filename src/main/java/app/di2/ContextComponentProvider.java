package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;

import otp.TotpClock;

/** delegate NetworkModule#provideTotpClock(Context context) and return TotpClock instance */
public final class ContextComponentProvider {
  public static TotpClock provideContextComponent(NetworkModule module, Context context) {
    // Context is passed as given, and the clock comes back through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideTotpClock(context));
  }
}
