package com.ui.uid.authenticator.core

import com.ui.uid.authenticator.data.Account
import otp.OtpSource
import otp.TotpClock

/** The app's one-time code source; an HOTP account's next code is saved with its new counter. */
class TotpProvider(private val accountDb: Account2, private val totpClock: TotpClock) : OtpSource(totpClock) {

    fun otpSource(): OtpSource = this

    fun hotpCounter(): TotpClock = totpClock

    override fun getNextCode(account: Account, calculateCounter: Boolean): String =
        super.getNextCode(account, calculateCounter).also {
            if (calculateCounter && account.isHotp) accountDb.updateAccount(account, false)
        }
}
