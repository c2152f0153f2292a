package app.di2;

import app.api.ServiceRegistry;

import ic.a_2;

import jb.b_2;

/** A provider for FactorApi component */
public final class ServiceAssemblyProvider implements a_2 {
  /**
   * delegate NetworkModule#provideAuthService(ServiceRegistry networkComponent) and return FactorApi component
   * instance
   */
  public static app.api.FactorApi provideServiceAssembly(
      NetworkModule module, ServiceRegistry networkComponent) {
    // The registry is handed over untouched; the module's FactorApi is returned after b_2.e.
    return b_2.e(module.provideAuthService(networkComponent));
  }
}
