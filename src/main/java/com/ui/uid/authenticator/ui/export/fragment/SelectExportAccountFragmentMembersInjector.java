/*
 * Stores the given Account2 in SelectExportAccountFragment.accountDb by direct assignment, with no
 * null check.
 */
package com.ui.uid.authenticator.ui.export.fragment;

import com.ui.uid.authenticator.core.Account2;

public final class SelectExportAccountFragmentMembersInjector {
  public static void injectAccountStore(SelectExportAccountFragment instance,
      Account2 accountDependency) {
    instance.accountDb = accountDependency;
  }
}
