package app.di2;

import android.content.Context;

import app.prefs.CoreStorage;

import dagger.internal.Preconditions;

import ucore.UCoreClient;

public final class LocationProvider {
  public static UCoreClient provideLocation(NetworkModule module, Context context,
      CoreStorage uumCoreStorage) {
    // Context and storage reach the module as given; the client passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideUCoreClient(context, uumCoreStorage));
  }
}
