package app.api;

import ic.a_2;

public final class ApiEndpointsFactory implements a_2 {
  /**
   * Returns a new HostRewriteInterceptor; its fields are set through ApiEndpointsInjector.
   */
  public static HostRewriteInterceptor create() {
    return new HostRewriteInterceptor();
  }
}
