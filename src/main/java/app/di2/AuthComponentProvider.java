package app.di2;

import com.ui.uid.authenticator.core.TotpProvider;

import dagger.internal.Preconditions;

import otp.OtpSource;

/**
 * A provider delegating to NetworkModule#provideOtpSource
 */
public final class AuthComponentProvider {
  /**
   * delegate to NetworkModule#provideOtpSource, and return the component
   * instance.
   */
  public static OtpSource provideAuthComponent(NetworkModule module,
                                               TotpProvider totpProvider) {
    // The TotpProvider goes straight to the module; whatever it returns passes through Preconditions.checkNotNullFromProvides
    // before reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideOtpSource(totpProvider));
  }
}
