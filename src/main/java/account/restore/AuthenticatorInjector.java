package account.restore;

import app.api.SsoVerifyRepository;
import app.api.VerifyRepository;
import app.core.ToastHelper;
import app.prefs.AppPreferences;

import android.content.Context;

import com.google.gson.Gson;
import com.ui.uid.authenticator.core.Account2;

import otp.OtpSource;
import otp.SessionHandler;

import push.PushHttpService;

/**
 * Static setters that assign VerifyManager fields directly. Each call overwrites any earlier
 * value, and null is accepted.
 */
public final class AuthenticatorInjector {

  public static void setAuthenticator(VerifyManager verifyManager, Account2 account) {
    // The setter names differ from the fields they write. For example, setAuthenticator writes
    // accountDb, setDelegate writes mPlayServiceHelper, and setSettings writes
    // mSsoVerifyRepository.
    verifyManager.accountDb = account;
  }

  public static void setSessionHandler(VerifyManager verifyManager, SessionHandler sessionHandler) {
    verifyManager.accountDbK = sessionHandler;
  }

  public static void setStore(VerifyManager verifyManager, AppPreferences appPreferences) {
    verifyManager.appPreference = appPreferences;
  }

  public static void setDelegate(VerifyManager verifyManager, ToastHelper delegate) {
    verifyManager.mPlayServiceHelper = delegate;
  }

  /**
   * The Context reference is stored as given.
   */
  public static void setContext(VerifyManager verifyManager, Context context) {
    verifyManager.context = context;
  }

  public static void setGson(VerifyManager verifyManager, Gson gson) {
    verifyManager.gson = gson;
  }

  public static void setClient(VerifyManager verifyManager, OtpSource otpSource) {
    verifyManager.mOtpProvider = otpSource;
  }

  public static void setDispatcher(VerifyManager verifyManager, PushHttpService pushHttpService) {
    verifyManager.mPushHttpService = pushHttpService;
  }

  public static void setSettings(VerifyManager verifyManager, SsoVerifyRepository ssoVerifyRepository) {
    verifyManager.mSsoVerifyRepository = ssoVerifyRepository;
  }

  public static void setRepository(VerifyManager verifyManager, VerifyRepository verifyRepository) {
    verifyManager.mVerifyRepository = verifyRepository;
  }
}
