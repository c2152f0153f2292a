package app.api;

import ic.a_2;

public final class DomainUrlProviderFactory implements a_2 {
  /**
   * Returns a new provider per call; config is set separately by DomainUrlProviderInjector.
   */
  public static DomainUrlProvider create() {
    return new DomainUrlProvider();
  }
}
