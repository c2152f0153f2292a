package com.ui.uid.authenticator.ui.manager;

/**
 * injectIfNeeded casts the object from i() to this type before injecting.
 */
public interface AccountManagerFragmentInjector {
  void inject(AccountManagerFragment fragment);
}
