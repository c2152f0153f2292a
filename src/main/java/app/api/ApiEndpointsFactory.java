/*
 * Returns a new HostRewriteInterceptor whose fields ApiEndpointsInjector sets.
 */
package app.api;

public final class ApiEndpointsFactory {
  public static HostRewriteInterceptor create() {
    return new HostRewriteInterceptor();
  }
}
