/*
 * Declares the entry point a component implements to inject an AccountManagerActivity.
 */
package com.ui.uid.authenticator.ui.manager;

public interface AccountManagerActivityInjector {
  void inject(AccountManagerActivity activity);
}
