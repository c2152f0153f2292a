/*
 * Shows a lock screen that asks the user to prove their identity and closes with RESULT_OK once
 * the prompt reports success. onCreate marks the app lock state as checking and picks the button
 * wording from whether biometrics are available. Tapping that text builds and launches a
 * BiometricPrompt, whose outcome arrives in the inner AuthCallback. Only a success cancels the
 * prompt, sets the result and calls finish, which clears the checking flag again. The back key is
 * swallowed, so back does not leave this screen.
 */
package com.ui.uid.authenticator.ui.privacy

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.util.ActivityHelper
import common.ui.base.BaseActivity

class CheckIdentityActivity : BaseActivity() {
    private lateinit var tvCheck: TextView
    /**
     * Kept as a field so cancelPrompt, called from the callback, can reach it; stays null until
     * the first tap on tvCheck.
     */
    private var biometricPrompt: BiometricPrompt? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_check_identity
    }

    private fun cancelPrompt() {
        this.biometricPrompt?.cancelAuthentication()
    }

    private fun showPrompt() {
        // The executor runs each Runnable inline on the thread that hands it over, with no queue
        // or thread switch; a fresh prompt replaces the stored one on every tap.
        biometricPrompt = BiometricPrompt(this, {
            it.run()
        }, AuthCallback())
        // Read into a local val once so the nullable property is not re-read between the
        // assignment and the call.
        val biometricPrompt = biometricPrompt
        biometricPrompt?.authenticate(
            BiometricPrompt.PromptInfo.Builder().apply {
                b(getString(R.string.verify_biometric_title))
                a(getString(R.string.verify_biometric_description))
                a(true)
            }.build())
    }

    // Always passes false, whatever is requested
    override fun setPrivacyCheckEnabled(enabled: Boolean) {
        super.setPrivacyCheckEnabled(false)
    }

    override fun finish() {
        // Resetting the flag here rather than in the success path means every exit through finish
        // undoes the flag set in onCreate.
        App.getLockState(this).setChecking(false)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set first, before window setup and super.onCreate; finish is where it is cleared.
        App.getLockState(this).setChecking(true)
        ActivityHelper.setupWindow(this)
        super.onCreate(savedInstanceState)
        tvCheck = findViewById(R.id.tvCheck)
        // Any result other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, falls
        // back to the passcode wording.
        when (BiometricManager.from(this).canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                tvCheck.text = getString(R.string.open_with_identity_fingerprint)
            }
            else -> {
                tvCheck.text = getString(R.string.open_with_identity_passcode)
            }
        }
        tvCheck.setOnClickListener {
            showPrompt()
        }
    }

    /**
     * disable backpress button
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key before the base handling sees it; every other key
        // passes through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Errors and failed attempts are only logged and the activity stays open, so after an error
     * the user must tap tvCheck again to start a new prompt.
     */
    inner class AuthCallback : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(
            errorCode: Int,
            errString: CharSequence
        ) {
            super.onAuthenticationError(errorCode, errString)
            Log.e("fingers", "onAuthenticationError")
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            cancelPrompt()
            Log.e("fingers", "onAuthenticationSucceeded")
            setResult(Activity.RESULT_OK)
            finish()
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            Log.e("fingers", "onAuthenticationFailed  ")
        }
    }
}
