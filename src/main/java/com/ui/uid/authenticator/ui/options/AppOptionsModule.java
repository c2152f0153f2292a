/*
 * Returns a new DebugOptionsPresenter on every call to provideOptions.
 */
package com.ui.uid.authenticator.ui.options;

public final class AppOptionsModule {
  public static DebugOptionsPresenter provideOptions() {
    return new DebugOptionsPresenter();
  }
}
