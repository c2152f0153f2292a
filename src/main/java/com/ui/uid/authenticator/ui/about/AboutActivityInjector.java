/*
 * Lets the injection component fill an AboutActivity instance's dependencies.
 */
package com.ui.uid.authenticator.ui.about;

public interface AboutActivityInjector {
    void injectAboutActivity(AboutActivity instance);
}
