/*
 * Writes the PushApi client into an existing UiSsoVerifyRepository's uiVerifyApi field.
 */
package app.api;

/**
 * Injector for UiSsoVerifyRepository.
 */
public final class PushApiClientInjector {
  public static void injectPushApi(UiSsoVerifyRepository instance, PushApi uiVerifyApi) {
    instance.uiVerifyApi = uiVerifyApi;
  }
}
