package account.restore;

import inject.InstanceFactory;

public final class AuthenticatorFactory implements InstanceFactory {
  /**
   * Builds a new VerifyManager on every call. Nothing is cached.
   */
  public static VerifyManager create() {
    return new VerifyManager();
  }
}
