package app.di2;

import com.ui.uid.authenticator.data.DaoMaster;
import com.ui.uid.authenticator.data.DaoSession;

import dagger.internal.Preconditions;

public final class DaoSessionProvider {
  public static DaoSession provideDaoSession(DaoModule module, DaoMaster daoMaster) {
    // Each call opens a new session from the given master, returned through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.daoSession(daoMaster));
  }
}
