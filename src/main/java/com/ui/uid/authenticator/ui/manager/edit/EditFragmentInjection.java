/*
 * Stores the given Account2 in EditAccountFragment's accountDb field during injection.
 */
package com.ui.uid.authenticator.ui.manager.edit;

import com.ui.uid.authenticator.core.Account2;

public final class EditFragmentInjection {
  public static void injectAccountStore(EditAccountFragment _this, Account2 accountProvider) {
    _this.accountDb = accountProvider;
  }
}
