/*
 * Static setters that hand an HTTP client builder, a toast helper and the account store to an
 * existing FeedbackActivity by writing its fields; each call sets one field independently of the
 * others.
 */
package com.ui.uid.authenticator.ui.about.feedback;

import app.core.ToastHelper;
import com.ui.uid.authenticator.core.Account2;
import okhttp3.OkHttpClient;

/**
 * Injector for FeedbackActivity.
 */
public final class FeedbackActivityMembersInjector {
  public static void injectOkHttpClientBuilder(FeedbackActivity instance, OkHttpClient.Builder builder) {
    instance.builder = builder;
  }

  public static void injectToastHelper(FeedbackActivity instance, ToastHelper appToast) {
    instance.appToast = appToast;
  }

  public static void injectAccountStore(FeedbackActivity instance, Account2 accountDb) {
    instance.accountDb = accountDb;
  }
}
