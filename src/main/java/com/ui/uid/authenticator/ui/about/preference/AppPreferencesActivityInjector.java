/*
 * Lets the injection component fill an AppPreferencesActivity instance's dependencies.
 */
package com.ui.uid.authenticator.ui.about.preference;

public interface AppPreferencesActivityInjector {
    void injectAppPreferencesActivity(AppPreferencesActivity instance);
}
