package app.di2;

import android.content.Context;

import com.ui.uid.authenticator.data.DaoMaster;

import dagger.internal.Preconditions;

public final class OpenHelperProvider {
  public static DaoMaster.OpenHelper provideOpenHelper(DaoModule module, Context context) {
    // Every call builds a new helper for the context, returned through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.openHelper(context));
  }
}
