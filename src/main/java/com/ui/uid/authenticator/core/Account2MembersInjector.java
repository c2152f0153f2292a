/*
 * Gives an existing Account2 its DAO by writing the lateinit field directly.
 */
package com.ui.uid.authenticator.core;

import com.ui.uid.authenticator.data.AccountDao;

public final class Account2MembersInjector {
  public static void injectAccountDao(Account2 instance, AccountDao accountDao) {
    instance.accountDao = accountDao;
  }
}
