package com.ui.uid.authenticator

import android.os.Looper
import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.models.local.SaveKeyParams
import org.robolectric.Shadows.shadowOf

/**
 * Adds a TOTP account as the add screen does. The store then rewrites its whole list from the main thread
 * (AccountVerifyManager.updateAccounts); a second add before that rewrite ran could be undone by it, so this
 * waits until the new account has become the focus account.
 */
fun App.addTotpAccount(user: String, secret: String, issuer: String) {
    val focus = appPreference.getFocusAccountId()
    accountManager.addAccount(SaveKeyParams(user = user, secret = secret, type = Account2.OtpType.TOTP, issuer = issuer), null)
    repeat(500) { if (appPreference.getFocusAccountId() == focus) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
}
