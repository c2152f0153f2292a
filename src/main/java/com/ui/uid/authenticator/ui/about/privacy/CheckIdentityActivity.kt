/*
 * Keeps this screen up until a biometric check passes. onCreate registers authListener through
 * authenticationManager.startPrompt. The first onResume then posts a delayed showBiometricPrompt
 * call. On success the listener hands off to accountManager, records the unlock in preferences and
 * finishes with RESULT_OK. On failure or cancel it reveals the description and tvCheck, and
 * tapping tvCheck requests the prompt again. The back key is swallowed, so only a successful check
 * or a missing biometric capability ends the screen.
 */
package com.ui.uid.authenticator.ui.about.privacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.biometric.BiometricPrompt
import androidx.core.view.isVisible
import com.ui.uid.authenticator.AccountVerifyManager
import app.core.AuthenticationManager
import app.core.EdgeToEdge
import ui.binding.ImageTwoTextBinding
import javax.inject.Inject
import log.AppLog
import logging.Logger
import logging.LoggerFactory
import app.prefs.AppPreferences
import push.PushHttpService

class CheckIdentityActivity : CheckIdentityBaseActivity<ImageTwoTextBinding>() {

    lateinit var appPreference: AppPreferences
        @Inject set

    lateinit var authenticationManager: AuthenticationManager
        @Inject set

    lateinit var router: PushHttpService
        @Inject set

    lateinit var accountManager: AccountVerifyManager
        @Inject set

    private val logger: Logger by lazy { createLogger() }

    private fun createLogger() = LoggerFactory.get().create("ui", "CheckIdentityActivity")

    override fun shouldFitSystemWindows() = false

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Lets onResume post the delayed prompt only once; later resumes, such as when the prompt
     * closes, post nothing.
     */
    private var firstResume = true

    private fun setPromptVisible(visible: Boolean) {
        binding.tvDesc.isVisible = visible
        binding.tvCheck.isVisible = visible
    }

    /**
     * Requests the prompt and hides the retry text while it is up; authListener shows that text
     * again on failure or cancel.
     */
    private fun cancelAuthentication() {
        authenticationManager.showBiometricPrompt()
        setPromptVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.info("onCreate")
        EdgeToEdge.enable(this)
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener is in place before onResume posts the first
        // showBiometricPrompt.
        authenticationManager.startPrompt(this, authListener)

        binding.tvCheck.setOnClickListener {
            cancelAuthentication()
        }
    }

    private val authListener = object : AuthenticationManager.AuthListener {
        override fun onSuccess(result: BiometricPrompt.AuthenticationResult) {

            // The account hand-off runs before the unlock flag, the result and finish.
            accountManager.handleNextTransaction(this@CheckIdentityActivity, "auth succeed")

            appPreference.setLastUnlockSucceed(true)
            setResult(Activity.RESULT_OK)
            finish()
        }

        override fun onFailure() {
            super.onFailure()
            setPromptVisible(true)
        }

        override fun onCancel() {
            super.onCancel()
            setPromptVisible(true)
        }

    }

    /**
     * Consuming KEYCODE_BACK with true stops the default handling that would finish the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 禁用返回键
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLog.log("onNewIntent")
    }

    override fun onResume() {
        super.onResume()
        if (authenticationManager.canAuthenticate()) {
            if (!firstResume) return
            firstResume = false

            // Runs 500 ms after the first resume; the isFinishing check drops the prompt if the
            // activity began closing meanwhile.
            mainHandler.postDelayed({
                if (isFinishing) return@postDelayed
                cancelAuthentication()
            }, 500)
        } else {
            // No result is set on this path, so the caller receives the default RESULT_CANCELED.
            finish()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) = ImageTwoTextBinding.inflate(inflater)
}
