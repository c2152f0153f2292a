package app.api;

import ic.a_2;

public final class FactorApiFactory implements a_2 {
  /**
   * Returns a new VerifyRepository; its fields are set through FactorApiInjector.
   */
  public static VerifyRepository create() {
    return new VerifyRepository();
  }
}
