/*
 * Returns a new ServiceRegistry whose Retrofit provider ServiceRegistryInjector sets.
 */
package app.api;

public final class ServiceRegistryFactory {
  public static ServiceRegistry create() {
    return new ServiceRegistry();
  }
}
