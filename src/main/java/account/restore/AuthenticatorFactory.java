/*
 * Returns a new VerifyManager on each call, with no dependencies set.
 */
package account.restore;

public final class AuthenticatorFactory {
  public static VerifyManager create() {
    return new VerifyManager();
  }
}
