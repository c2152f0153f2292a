package app.di2;

import app.api.PushApi;
import app.api.ServiceRegistry;

import ic.a_2;

import jb.b_2;

/** delegate to NetworkModule#provideUserService(ServiceRegistry networkComponent). */
public final class PreferenceProvider implements a_2 {
  public static PushApi providePreference(NetworkModule module, ServiceRegistry networkComponent) {
    // Forwards the registry and returns the module's PushApi after b_2.e.
    return b_2.e(module.provideUserService(networkComponent));
  }
}
