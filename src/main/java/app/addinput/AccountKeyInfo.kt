/*
 * Holds an OTP secret together with its OTP type as one value.
 */
package app.addinput

import com.ui.uid.authenticator.core.Account2.OtpType

data class AccountKeyInfo(
    val secret: String,
    val type: OtpType,
)
