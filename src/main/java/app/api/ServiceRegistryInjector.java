package app.api;

import Ne.J_2;

import Wa.a_2;

/**
 * Injector for ServiceRegistry.
 */
public final class ServiceRegistryInjector {
  /**
   * Must run before the first obtainRetrofitService call, which dereferences serviceProvider.
   */
  public static void injectRetrofit(ServiceRegistry instance,
      a_2<J_2> serviceProvider) {
    instance.serviceProvider = serviceProvider;
  }
}
