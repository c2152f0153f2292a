package com.ui.uid.authenticator.ui.about.preference

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.hardware.biometrics.BiometricManager
import com.ui.uid.authenticator.App
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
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
        val preferences = App.getInstance(rule.activity).getAppPreference()
        rule.onNodeWithText("List").performClick()
        rule.waitForIdle()
        assertFalse(preferences.isUseGridLayout())
        rule.onNodeWithText("Grid").performClick()
        rule.waitForIdle()
        assertTrue(preferences.isUseGridLayout())
    }

    @Test
    fun appLockSwitchAsksForTheBiometricCheck() {
        val biometrics = Shadow.extract<ShadowBiometricManager>(rule.activity.getSystemService(BiometricManager::class.java))
        biometrics.setCanAuthenticate(true)
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        rule.onNodeWithText("Require biometric unlock").performClick()
        rule.waitForIdle()
        assertTrue(App.getInstance(rule.activity).bioReConfirmInProcess)
    }
}
