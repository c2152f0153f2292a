package com.ui.uid.authenticator.ui.about

import app.core.AuthenticationManager
import biometric.BiometricAuth

/**
 * Only a successful authentication runs the deferred action.
 */
class AboutActivityAuthCallback : AuthenticationManager.AuthListener {
    private val runnable: Runnable

    constructor(runnable: Runnable) {
        this.runnable = runnable
    }

    override fun onSuccess(result: BiometricAuth.Result) {
        runnable.run()
    }


}
