/*
 * Decides when the app lock screen must be shown. It combines the privacy-screen preference,
 * whether the device can authenticate with a weak biometric or device credential, the configured
 * lock delay, and the time the app last went home. refreshLastActiveTime records that time only
 * after a successful unlock, and isIdleTimeExceeded measures elapsed time against it.
 */
package app.core

import android.content.Context
import app.prefs.AppPreferences
import com.ui.uid.authenticator.App
import log.AppLog
import logging.Logger
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL

object AppLockGate {

    private val now: Long
        get() = System.currentTimeMillis()

    fun isBiometricAvailable(context: Context): Boolean {
        return BiometricManager.from(context).canAuthenticate(BIOMETRIC_WEAK or DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun shouldShowLock(context: Context, appPreference: AppPreferences) : Boolean {
        return if (!appPreference.isPrivacyScreen()) false
        else if (!isBiometricAvailable(context)) false
        else isIdleTimeExceeded(appPreference)
    }

    /**
     * A delay of 0 always locks. Otherwise the lock is due once more than the delay has passed
     * since the stored time; for example, delay 60000 with backTime 61000 ms ago gives true.
     */
    fun isIdleTimeExceeded(appPreference: AppPreferences) : Boolean {
        val delayMillis = getLockDelayMillis(appPreference)
        val now = now
        val backTime = appPreference.getLastBackHomeTime()
        AppLog.log("$delayMillis/$now/$backTime,diff=${now - backTime}")
        return delayMillis == 0L || now - backTime > delayMillis
    }

    /**
     * Unrecognized preference values map to 0, which behaves the same as immediate locking.
     */
    fun getLockDelayMillis(appPreference: AppPreferences) : Long {
        val mechanism = appPreference.getPrivacyMechanism()
        return when (mechanism) {
            "After 1 minute" -> 60000L
            "After 10 minutes" -> 600000L
            "After 10 Seconds" -> 10000L
            "Immediately" -> 0L
            else -> 0L
        }
    }

    fun shouldInterceptAction(context: Context, appPreference: AppPreferences, logger: Logger) : Boolean {
        val isPinEnabled = isPinEnabled(context)
        val isAppVisible = UiHelper.isAppInForeground()
        val unlockIonSuccess = appPreference.getLastUnlockIonSuccess()
        val isIdleTimeExceeded = isIdleTimeExceeded(appPreference)

        logger.info("isInterceptAction->isPinEnable=$isPinEnabled, isAppVisible=$isAppVisible, last=$unlockIonSuccess, overTime=$isIdleTimeExceeded")
        // With the PIN off, nothing is intercepted. In the foreground the action is blocked unless
        // the last unlock succeeded; in the background the idle timeout decides.
        return if (!isPinEnabled) false
        else if (isAppVisible) !unlockIonSuccess
        else isIdleTimeExceeded
    }

    fun isPinEnabled(context: Context) : Boolean {
        if (!isBiometricAvailable(context)) return false

        return App.getInstance(context).getAppPreference().isPrivacyScreen()
    }

    fun refreshLastActiveTime(appPreference: AppPreferences) {
        if (appPreference.getLastUnlockIonSuccess()) appPreference.setLastBackHomeTime(now)
    }
}
