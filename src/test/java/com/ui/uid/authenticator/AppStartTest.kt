/*
 * Starts the manifest's App under Robolectric and checks that App.get returns the same instance
 * and that injection filled each listed dependency.
 */
package com.ui.uid.authenticator

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun manifestAppStartsAndInjectsItself() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertSame(app, App.get(app))
        // Each lateinit field throws if injectApp left it unset.
        listOf(app.appPreference, app.mPushHttpService, app.accountManager, app.apiErrorCodeUtils, app.appRateManager, app.analyticsTracker)
    }
}
