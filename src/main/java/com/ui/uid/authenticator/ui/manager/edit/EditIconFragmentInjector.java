/*
 * Declares the entry point a component implements to inject an EditIconFragment.
 */
package com.ui.uid.authenticator.ui.manager.edit;

public interface EditIconFragmentInjector {
  void inject(EditIconFragment fragment);
}
