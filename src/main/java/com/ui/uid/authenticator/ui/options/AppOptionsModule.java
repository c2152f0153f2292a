package com.ui.uid.authenticator.ui.options;

import ic.a_2;

public final class AppOptionsModule implements a_2 {
  /**
   * Returns a new DebugOptionsPresenter on every call; nothing is cached here.
   */
  public static DebugOptionsPresenter provideOptions() {
    return new DebugOptionsPresenter();
  }
}
