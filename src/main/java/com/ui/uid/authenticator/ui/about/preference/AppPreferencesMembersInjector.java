/*
 * Static helper that writes the given AuthenticationManager straight into the activity's
 * authenticationManager field.
 */
package com.ui.uid.authenticator.ui.about.preference;

import app.core.AuthenticationManager;

public final class AppPreferencesMembersInjector {
    public static void injectAuthenticationManager(AppPreferencesActivity instance, AuthenticationManager preferenceStore) {
        instance.authenticationManager = preferenceStore;
    }
}
