package app.di2;

import android.content.Context;

import app.prefs.CoreStorage;

import ic.a_2;

import jb.b_2;

import ucore.UCoreClient;

public final class LocationProvider implements a_2 {
  public static UCoreClient provideLocation(NetworkModule module, Context context,
      CoreStorage uumCoreStorage) {
    // Context and storage reach the module as given; the client passes through b_2.e.
    return b_2.e(module.provideUCoreClient(context, uumCoreStorage));
  }
}
