package app.di2;

import com.ui.uid.authenticator.data.AccountDao;
import com.ui.uid.authenticator.data.DaoSession;

import dagger.internal.Preconditions;

public final class AccountDaoProvider {
  public static AccountDao provideAccountDao(DaoModule module, DaoSession daoSession) {
    // Forwards the session and returns its AccountDao after Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.accountDao(daoSession));
  }
}
