/*
 * MainActivityBase casts its component to this type to inject MainActivity.
 */
package com.ui.uid.authenticator.ui.main;

public interface MainActivityInjector {
  void inject(MainActivity activity);
}
