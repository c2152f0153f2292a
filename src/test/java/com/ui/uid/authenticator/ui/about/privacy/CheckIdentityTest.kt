/*
 * Drives the app lock from start to finish under Robolectric. Biometrics are reported available
 * and the privacy screen is set to lock immediately. A screen that goes to the background and
 * comes back must start CheckIdentityActivity. That screen stays open when Back is pressed and
 * finishes only after the shadowed biometric prompt succeeds. The androidx-startup provider is set
 * up by hand before any activity is built.
 */
package com.ui.uid.authenticator.ui.about.privacy

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.KeyEvent
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.ui.uid.authenticator.App
import java.time.Duration
import org.junit.Assert.assertEquals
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
class CheckIdentityTest {
    @Test
    fun lockedAppAsksForIdentityOnReturnAndAPassedCheckLetsItIn() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Reports biometrics as available, so the app has a biometric authenticator to ask.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // Privacy screen on, mechanism "Immediately" so no delay applies before locking, and the
        // last unlock marked as succeeded.
        app.getAppPreference().run { setPrivacyScreen(true); setPrivacyMechanism("Immediately"); setLastUnlockSucceed(true) }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val looper = shadowOf(Looper.getMainLooper())

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        // Drops activities started during setup, so the next started activity read below can only
        // come from the return to the foreground.
        shadowOf(app).clearNextStartedActivities()
        // Stopping the screen and then advancing the main looper two seconds lets delayed
        // background work run before the screen comes back.
        screen.pause().stop(); looper.idleFor(Duration.ofSeconds(2))
        screen.start().resume(); looper.idle()
        val lock = shadowOf(app).nextStartedActivity
        assertEquals(CheckIdentityActivity::class.java.name, lock.component!!.className)

        val check = Robolectric.buildActivity(CheckIdentityActivity::class.java, lock).setup().get()
        // Back is pressed on the lock screen, and 600 ms of looper time later it must still be
        // open, so Back alone cannot get past the check.
        check.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        looper.idleFor(Duration.ofMillis(600))
        assertFalse(check.isFinishing)
        // Completes the prompt the lock screen started, as a successful scan would.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        looper.idle()
        assertTrue(check.isFinishing && app.getAppPreference().getLastUnlockIonSuccess())
    }
}
