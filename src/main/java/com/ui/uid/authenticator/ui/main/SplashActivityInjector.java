/*
 * SplashActivityBase casts its component to this type to inject SplashActivity.
 */
package com.ui.uid.authenticator.ui.main;

public interface SplashActivityInjector {
  void inject(SplashActivity activity);
}
