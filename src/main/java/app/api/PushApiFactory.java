package app.api;

import android.content.Context;

import ic.a_2;

public final class PushApiFactory implements a_2 {
  /**
   * Builds the repository from context; uiVerifyApi is set separately by PushApiClientInjector.
   */
  public static UiSsoVerifyRepository create(Context context) {
    return new UiSsoVerifyRepository(context);
  }
}
