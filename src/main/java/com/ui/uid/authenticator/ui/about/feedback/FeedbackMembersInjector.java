/*
 * Static helpers, each writing one dependency straight into a FeedbackActivity field:
 * injectCoreService sets accountDb, injectFeedbackRepository sets appToast, and
 * injectHttpClientBuilder sets builder, which holds an OkHttp client builder rather than a built
 * client.
 */
package com.ui.uid.authenticator.ui.about.feedback;

import app.core.ToastHelper;

import com.ui.uid.authenticator.core.Account2;

import okhttp3.OkHttpClient;

public final class FeedbackMembersInjector {
    public static void injectCoreService(FeedbackActivity instance, Account2 coreService) {
        instance.accountDb = coreService;
    }

    public static void injectFeedbackRepository(FeedbackActivity instance, ToastHelper feedbackRepository) {
        instance.appToast = feedbackRepository;
    }

    public static void injectHttpClientBuilder(FeedbackActivity instance, OkHttpClient.Builder httpClientBuilder) {
        instance.builder = httpClientBuilder;
    }
}
