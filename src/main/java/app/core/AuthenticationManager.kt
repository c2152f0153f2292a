/*
 * Wraps AndroidX BiometricPrompt to verify the user by weak biometrics or device credential, and
 * marks on the app instance while a check is running. startPrompt must be called first to bind a
 * prompt to an activity and store the listener; before that, showBiometricPrompt and cancelPrompt
 * do nothing because the prompt is null. Each outcome in BiometricCallback is forwarded to the
 * listener and then clears bioReConfirmInProcess.
 */
package app.core

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import logging.Logger
import logging.LoggerFactory
import app.prefs.AppPreferences
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.R

class AuthenticationManager(val context: Context) {

    private val logger: Logger by lazy {
        createLogger()
    }

    private fun createLogger(): Logger {
        return LoggerFactory.getInstance().getLogger(
            "WATCH_DOG", "AuthenticationManager"
        )
    }

    lateinit var preference: AppPreferences


    fun cancelPrompt() {
        biometricPrompt?.cancelAuthentication()
    }


    interface AuthListener {
        fun onSuccess(result: BiometricPrompt.AuthenticationResult)
        /**
         * Default no-op bodies let implementers override only onSuccess.
         */
        fun onFailure() {}
        fun onCancel() {}
    }

    private var callback: AuthListener? = null
    private var biometricPrompt: BiometricPrompt? = null

    /**
     * The answer comes from AppLockGate.isPinEnabled, not from a BiometricManager capability
     * check.
     */
    fun canAuthenticate(): Boolean = AppLockGate.isPinEnabled(context)

    fun startPrompt(fragmentActivity: FragmentActivity, validationCallback: AuthListener) {
        // Each call builds a new prompt and replaces the previous listener.
        biometricPrompt = BiometricPrompt(fragmentActivity, BiometricCallback())
        callback = validationCallback
    }

    fun showBiometricPrompt() {
        // The flag is raised before authenticate; every callback below lowers it again.
        App.getInstance(context).bioReConfirmInProcess = true
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.identityVerification))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
            .build()
        biometricPrompt?.authenticate(promptInfo)
    }

    inner class BiometricCallback : BiometricPrompt.AuthenticationCallback() {
        /**
         * Every error, including the user dismissing the prompt, is reported to the listener as
         * onCancel.
         */
        override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
            super.onAuthenticationError(errMsgId, errString)
            logger.e("onAuthenticationError $errMsgId->$errString")
            callback?.onCancel()
            App.getInstance(context).bioReConfirmInProcess = false
        }

        /**
         * BiometricPrompt calls this for a rejected attempt while its dialog stays open for
         * retries.
         */
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            logger.i("onAuthenticationFailed  ")
            callback?.onFailure()
            App.getInstance(context).bioReConfirmInProcess = false
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            logger.i("onAuthenticationSucceeded $result")
            callback?.onSuccess(result)
            App.getInstance(context).bioReConfirmInProcess = false
        }
    }
}
