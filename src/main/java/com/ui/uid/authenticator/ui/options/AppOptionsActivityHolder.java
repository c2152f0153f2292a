/*
 * Wraps an AppOptionsActivity as an ActivityCallback and exposes it through a public final field.
 */
package com.ui.uid.authenticator.ui.options;

import callback.ActivityCallback;

public final class AppOptionsActivityHolder implements ActivityCallback {
  public final AppOptionsActivity activity;

  public AppOptionsActivityHolder(AppOptionsActivity activity) {
    this.activity = activity;
  }
}
