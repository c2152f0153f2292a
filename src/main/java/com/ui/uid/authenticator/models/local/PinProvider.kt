package com.ui.uid.authenticator.models.local

import com.ui.uid.authenticator.core.Account2

/**
 * Algorithm and digits are strings that may be null or empty; genInsertAccount substitutes "SHA1"
 * and "6" in those cases.
 */
interface PinProvider { // Interface for providing OTP-related data

    // Retrieves the secret key used for generating OTPs. Nullable to handle cases where the key is not available.
    fun fetchSecret(): String?

    // Retrieves the type of OTP being used.
    fun fetchType(): Account2.OtpType

    // Retrieves the algorithm used to generate OTPs. Nullable if not set.
    fun fetchAlgorithm(): String?

    // Retrieves the number of digits in the OTP. This value is nullable in case the digits are not defined.
    fun fetchDigits(): String?

    // Retrieves the counter value for HOTP-based authentication.
    fun fetchCounter(add: Boolean): Int
}
