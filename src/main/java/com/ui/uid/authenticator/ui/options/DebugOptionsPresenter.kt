package com.ui.uid.authenticator.ui.options

import account.restore.VerifyManager
import android.content.Context
import app.api.VerifyRepository
import app.prefs.AppPreferences
import ucore.UCoreClient

/** The options screen's logic: which API domain the app talks to, a named environment or a custom address. */
class DebugOptionsPresenter {
    lateinit var context: Context
    lateinit var appPreference: AppPreferences
    lateinit var verifyRepository: VerifyRepository
    lateinit var deviceInfo: VerifyManager
    lateinit var coreClient: UCoreClient

    val domains = listOf("dogfood", "alpha", "ea", "proto", "mfa", "pii", "custom")

    fun currentDomain(): String = appPreference.getApiDomain()

    fun customDomain(): String = appPreference.getCustomApiDomain().orEmpty()

    fun selectDomain(env: String, customUrl: String? = null) {
        customUrl?.let { appPreference.setCustomApiDomain(it) }
        appPreference.setApiDomain(env)
    }
}
