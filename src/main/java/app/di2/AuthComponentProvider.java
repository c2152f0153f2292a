package app.di2;

import com.ui.uid.authenticator.core.TotpProvider;

import ic.a_2;

import jb.b_2;

import otp.OtpSource;

/**
 * A provider delegating to NetworkModule#provideOtpSource
 */
public final class AuthComponentProvider implements a_2 {
  /**
   * delegate to NetworkModule#provideOtpSource, and return the component
   * instance.
   */
  public static OtpSource provideAuthComponent(NetworkModule module,
                                               TotpProvider totpProvider) {
    // The TotpProvider goes straight to the module; whatever it returns passes through b_2.e
    // before reaching the caller.
    return b_2.e(module.provideOtpSource(totpProvider));
  }
}
