/*
 * Builds a UiSsoVerifyRepository from a Context; PushApiClientInjector sets its PushApi field
 * separately.
 */
package app.api;

import android.content.Context;

public final class PushApiFactory {
  public static UiSsoVerifyRepository create(Context context) {
    return new UiSsoVerifyRepository(context);
  }
}
