/*
 * MainFragmentBase casts its component to this type to inject MainFragment.
 */
package com.ui.uid.authenticator.ui.main;

public interface MainFragmentInjector {
  void inject(MainFragment fragment);
}
