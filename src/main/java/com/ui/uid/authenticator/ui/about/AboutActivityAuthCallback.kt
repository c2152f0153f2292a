/*
 * Wraps an action so that it runs only when biometric authentication reports success; this class
 * overrides no other callback.
 */
package com.ui.uid.authenticator.ui.about

import app.core.AuthenticationManager
import androidx.biometric.BiometricPrompt

class AboutActivityAuthCallback : AuthenticationManager.AuthListener {
    private val runnable: Runnable

    constructor(runnable: Runnable) {
        this.runnable = runnable
    }

    override fun onSuccess(result: BiometricPrompt.AuthenticationResult) {
        runnable.run()
    }


}
