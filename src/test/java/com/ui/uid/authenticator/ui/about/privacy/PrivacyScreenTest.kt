/*
 * Checks that turning on the privacy screen goes through a biometric prompt. A tap on the row
 * leaves both the switch and the stored preference off until the shadowed prompt reports success,
 * and after that both are on.
 */
package com.ui.uid.authenticator.ui.about.privacy

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ui.uid.authenticator.App
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class PrivacyScreenTest {
    @Test
    fun switchTurnsOnOnlyAfterTheBiometricPrompt() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Reports biometrics as available, which the tap needs in order to reach the prompt.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        Robolectric.buildActivity(PrivacyScreenActivity::class.java).setup().get().run {
            binding.llLogOut.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Neither the switch nor the preference may change while the prompt is still open.
            assertFalse(binding.swBtn.isChecked || app.getAppPreference().isPrivacyScreen())

            // Completes the prompt the tap started, as a successful scan would.
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(binding.swBtn.isChecked && app.getAppPreference().isPrivacyScreen())
        }
    }
}
