/*
 * Static helpers that each assign one dependency directly to a field of an AboutActivity, so those
 * fields must be visible within this package. The method and field names don't always line up:
 * injectUpdateManager writes backupProvider, injectCache writes ioProvider and
 * injectUserSessionStore writes themeManager.
 */
package com.ui.uid.authenticator.ui.about;

import app.core.AuthenticationManager;

import com.ui.uid.authenticator.AccountVerifyManager;
import com.ui.uid.authenticator.cmpts.CloudSyncHelper;

import app.prefs.AppPreferences;
import app.prefs.UserSessionStore;

import dagger.Lazy;
import keystore.KeyStore;
import update.UpdateManager;

public final class AboutActivityMembersInjector {
    public static void injectAccountVerifyManager(AboutActivity instance, AccountVerifyManager authenticatorApp) {
        instance.accountManager = authenticatorApp;
    }

    public static void injectAppPreferences(AboutActivity instance, AppPreferences settings) {
        instance.appPreferences = settings;
    }

    public static void injectAuthenticationManager(AboutActivity instance, AuthenticationManager dataStore) {
        instance.authenticationManager = dataStore;
    }

    public static void injectCloudSyncHelper(AboutActivity instance, CloudSyncHelper cloudSyncHelper) {
        instance.cloudSyncHelper = cloudSyncHelper;
    }

    /**
     * Stores the Lazy wrapper itself, so the UpdateManager isn't created until the activity calls
     * get() on it.
     */
    public static void injectUpdateManager(AboutActivity instance, Lazy<UpdateManager> backupProvider) {
        instance.backupProvider = backupProvider;
    }

    public static void injectCache(AboutActivity instance, Lazy<KeyStore> ioProvider) {
        instance.ioProvider = ioProvider;
    }

    public static void injectUserSessionStore(AboutActivity instance, UserSessionStore themeManager) {
        instance.themeManager = themeManager;
    }
}
