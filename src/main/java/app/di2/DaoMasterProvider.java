package app.di2;

import com.ui.uid.authenticator.data.DaoMaster;

import dagger.internal.Preconditions;

public final class DaoMasterProvider {
  public static DaoMaster provideDaoMaster(DaoModule module, DaoMaster.OpenHelper db) {
    // Forwards the helper; the master comes back through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.daoMaster(db));
  }
}
