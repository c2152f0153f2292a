/*
 * Wires dependencies into a VerifyManager by assigning its fields directly, with one static setter
 * per field. Each setter overwrites the previous value without any check, so a null is stored as
 * given and a later call replaces an earlier one. Nothing here requires that every field be set or
 * fixes an order. AuthenticatorFactory.create returns a manager with none of these fields filled,
 * so these calls come after it.
 */
package account.restore;

import app.api.UiSsoVerifyRepository;
import app.api.VerifyRepository;
import app.core.ToastHelper;
import app.prefs.AppPreferences;

import android.content.Context;

import com.google.gson.Gson;
import com.ui.uid.authenticator.core.Account2;

import otp.OtpSource;

import push.PushHttpService;

public final class AuthenticatorInjector {

  public static void injectAccountStore(VerifyManager verifyManager, Account2 account) {
    // The method names differ from the fields they write. For example, injectAccountStore writes
    // accountDb, injectToastHelper writes mPlayServiceHelper, and injectPushApiClient writes
    // mUIVerifyRepository.
    verifyManager.accountDb = account;
  }

  /**
   * Fills accountDbK, a second Account2 field kept apart from the accountDb written by
   * injectAccountStore.
   */
  public static void injectAccountLocalSource(VerifyManager verifyManager, Account2 sessionHandler) {
    verifyManager.accountDbK = sessionHandler;
  }

  public static void injectAppPreferences(VerifyManager verifyManager, AppPreferences appPreferences) {
    verifyManager.appPreference = appPreferences;
  }

  public static void injectToastHelper(VerifyManager verifyManager, ToastHelper delegate) {
    verifyManager.mPlayServiceHelper = delegate;
  }

  public static void injectContext(VerifyManager verifyManager, Context context) {
    verifyManager.context = context;
  }

  public static void injectGson(VerifyManager verifyManager, Gson gson) {
    verifyManager.gson = gson;
  }

  /**
   * Stores the given OtpSource in mOtpProvider.
   */
  public static void injectAccountSerializer(VerifyManager verifyManager, OtpSource otpSource) {
    verifyManager.mOtpProvider = otpSource;
  }

  public static void injectPushHttpService(VerifyManager verifyManager, PushHttpService pushHttpService) {
    verifyManager.mPushHttpService = pushHttpService;
  }

  public static void injectPushApiClient(VerifyManager verifyManager, UiSsoVerifyRepository ssoVerifyRepository) {
    verifyManager.mUIVerifyRepository = ssoVerifyRepository;
  }

  public static void injectVerifyRepository(VerifyManager verifyManager, VerifyRepository verifyRepository) {
    verifyManager.mVerifyRepository = verifyRepository;
  }
}
