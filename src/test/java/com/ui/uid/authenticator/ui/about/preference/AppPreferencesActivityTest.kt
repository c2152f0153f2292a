/*
 * Clicks the List tile and then the Grid tile on the preferences screen, checking the app's
 * grid-layout flag after each, so both directions of the setting are covered.
 */
package com.ui.uid.authenticator.ui.about.preference

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ui.uid.authenticator.App
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPreferencesActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<AppPreferencesActivity>()

    @Test
    fun layoutTilesSetTheLayoutPreference() {
        // The preferences are read from the App of the running activity, so the checks see the
        // same object the screen writes to.
        val preferences = App.getInstance(rule.activity).getAppPreference()
        rule.onNodeWithText("List").performClick()
        rule.waitForIdle()
        assertFalse(preferences.isUseGridLayout())
        rule.onNodeWithText("Grid").performClick()
        rule.waitForIdle()
        assertTrue(preferences.isUseGridLayout())
    }
}
