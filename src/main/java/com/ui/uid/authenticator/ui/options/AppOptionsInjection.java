/*
 * Assigns the given DebugOptionsPresenter to AppOptionsActivity's presenter field.
 */
package com.ui.uid.authenticator.ui.options;

public final class AppOptionsInjection {
  public static void injectPresenter(AppOptionsActivity _this, DebugOptionsPresenter optionsProvider) {
    _this.presenter = optionsProvider;
  }
}
