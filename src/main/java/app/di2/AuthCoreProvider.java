package app.di2;

import com.ui.uid.authenticator.core.Account2;
import com.ui.uid.authenticator.core.TotpProvider;

import ic.a_2;

import jb.b_2;

import otp.TotpClock;

/**
 * A creation method for {@link TotpProvider}
 */
public final class AuthCoreProvider implements a_2 {
  /** delegate NetworkModule with given arguments and return {@link TotpProvider} */
  public static TotpProvider provideAuthCore(
      NetworkModule module, Account2 account, TotpClock totpClock) {
    // Forwards account and clock unchanged to the module and passes the result through b_2.e
    // before returning it.
    return b_2.e(module.provideOtpProvider(account, totpClock));
  }
}
