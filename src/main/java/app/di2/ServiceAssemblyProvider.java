package app.di2;

import app.api.ServiceRegistry;

import dagger.internal.Preconditions;

/** A provider for FactorApi component */
public final class ServiceAssemblyProvider {
  /**
   * delegate NetworkModule#provideAuthService(ServiceRegistry networkComponent) and return FactorApi component
   * instance
   */
  public static app.api.FactorApi provideServiceAssembly(
      NetworkModule module, ServiceRegistry networkComponent) {
    // The registry is handed over untouched; the module's FactorApi is returned after Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideAuthService(networkComponent));
  }
}
