package app.api;

import retrofit2.Retrofit;

import dagger.Lazy;

/**
 * Injector for ServiceRegistry.
 */
public final class ServiceRegistryInjector {
  /**
   * Must run before the first obtainRetrofitService call, which dereferences serviceProvider.
   */
  public static void injectRetrofit(ServiceRegistry instance,
      Lazy<Retrofit> serviceProvider) {
    instance.serviceProvider = serviceProvider;
  }
}
