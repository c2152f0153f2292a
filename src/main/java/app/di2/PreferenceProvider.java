package app.di2;

import app.api.PushApi;
import app.api.ServiceRegistry;

import dagger.internal.Preconditions;

/** delegate to NetworkModule#provideUserService(ServiceRegistry networkComponent). */
public final class PreferenceProvider {
  public static PushApi providePreference(NetworkModule module, ServiceRegistry networkComponent) {
    // Forwards the registry and returns the module's PushApi after Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideUserService(networkComponent));
  }
}
