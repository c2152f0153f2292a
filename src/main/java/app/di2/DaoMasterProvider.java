package app.di2;

import com.ui.uid.authenticator.data.DaoMaster;

import ic.a_2;

import jb.b_2;

public final class DaoMasterProvider implements a_2 {
  public static DaoMaster provideDaoMaster(DaoModule module, DaoMaster.OpenHelper db) {
    // Forwards the helper; the master comes back through b_2.e.
    return b_2.e(module.daoMaster(db));
  }
}
