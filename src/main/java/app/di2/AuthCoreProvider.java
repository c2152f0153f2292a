package app.di2;

import com.ui.uid.authenticator.core.Account2;
import com.ui.uid.authenticator.core.TotpProvider;

import dagger.internal.Preconditions;

import otp.TotpClock;

/**
 * A creation method for {@link TotpProvider}
 */
public final class AuthCoreProvider {
  /** delegate NetworkModule with given arguments and return {@link TotpProvider} */
  public static TotpProvider provideAuthCore(
      NetworkModule module, Account2 account, TotpClock totpClock) {
    // Forwards account and clock unchanged to the module and passes the result through Preconditions.checkNotNullFromProvides
    // before returning it.
    return Preconditions.checkNotNullFromProvides(module.provideOtpProvider(account, totpClock));
  }
}
