package com.ui.uid.authenticator.ui.about;

import app.core.AuthenticationManager;

import com.ui.uid.authenticator.AccountVerifyManager;
import com.ui.uid.authenticator.cmpts.CloudSyncHelper;

import app.prefs.AppPreferences;
import app.prefs.UserSessionStore;

import providers.LazyProvider;
import keys.KeyStore;
import update.UpdateManager;

/**
 * Static setters that each write one dependency straight into an AboutActivity field. Method and
 * parameter names often differ from the field they set, so go by the assignment.
 */
public final class AboutActivityMembersInjector {
    public static void injectAuthenticatorApp(AboutActivity instance, AccountVerifyManager authenticatorApp) {
        instance.accountManager = authenticatorApp;
    }

    public static void injectSettings(AboutActivity instance, AppPreferences settings) {
        instance.aboutBinder = settings;
    }

    public static void injectDataStore(AboutActivity instance, AuthenticationManager dataStore) {
        instance.authenticationManager = dataStore;
    }

    public static void injectCloudSyncHelper(AboutActivity instance, CloudSyncHelper cloudSyncHelper) {
        instance.cloudSyncHelper = cloudSyncHelper;
    }

    /**
     * Stores the provider itself, not an UpdateManager instance.
     */
    public static void injectRepositoryProvider(AboutActivity instance, LazyProvider<UpdateManager> backupProvider) {
        instance.backupProvider = backupProvider;
    }

    public static void injectAnalyticsProvider(AboutActivity instance, LazyProvider<KeyStore> ioProvider) {
        instance.ioProvider = ioProvider;
    }

    public static void injectNavigator(AboutActivity instance, UserSessionStore themeManager) {
        instance.themeManager = themeManager;
    }
}
