package app.di2;

import com.ui.uid.authenticator.data.AccountDao;
import com.ui.uid.authenticator.data.DaoSession;

import ic.a_2;

import jb.b_2;

public final class AccountDaoProvider implements a_2 {
  public static AccountDao provideAccountDao(DaoModule module, DaoSession daoSession) {
    // Forwards the session and returns its AccountDao after b_2.e.
    return b_2.e(module.accountDao(daoSession));
  }
}
