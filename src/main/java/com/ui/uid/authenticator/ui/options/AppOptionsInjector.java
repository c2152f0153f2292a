package com.ui.uid.authenticator.ui.options;

/**
 * Declares the entry point a component implements to inject an AppOptionsActivity.
 */
public interface AppOptionsInjector {
  void inject(AppOptionsActivity activity);
}
