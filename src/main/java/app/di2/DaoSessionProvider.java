package app.di2;

import com.ui.uid.authenticator.data.DaoMaster;
import com.ui.uid.authenticator.data.DaoSession;

import ic.a_2;

import jb.b_2;

public final class DaoSessionProvider implements a_2 {
  public static DaoSession provideDaoSession(DaoModule module, DaoMaster daoMaster) {
    // Each call opens a new session from the given master, returned through b_2.e.
    return b_2.e(module.daoSession(daoMaster));
  }
}
