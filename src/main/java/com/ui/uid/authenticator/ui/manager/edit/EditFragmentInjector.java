package com.ui.uid.authenticator.ui.manager.edit;

/**
 * Declares the entry point a component implements to inject an EditAccountFragment.
 */
public interface EditFragmentInjector {
  void inject(EditAccountFragment fragment);
}
