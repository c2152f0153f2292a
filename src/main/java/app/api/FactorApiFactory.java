/*
 * Returns a new VerifyRepository whose fields FactorApiInjector sets.
 */
package app.api;

public final class FactorApiFactory {
  public static VerifyRepository create() {
    return new VerifyRepository();
  }
}
