package core;

import android.content.Context;

import app.core.AuthenticationManager;

public final class AuthenticationManagerFactory {
  /**
   * Returns a new AuthenticationManager; its preference is set through AuthenticationManagerInjector.
   */
  public static AuthenticationManager create(Context context) {
    return new AuthenticationManager(context);
  }
}
