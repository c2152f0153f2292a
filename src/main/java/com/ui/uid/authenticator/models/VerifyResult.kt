package com.ui.uid.authenticator.models

import w6.c_2

// Model representing the result of a verification process
// This class contains the verification result, expiration time, and transaction details.

class VerifyResult {

    /**
     * All three fields start as null, so callers must handle an unset result, expiry or
     * transaction ID.
     */
    @c_2("result")
    var result: String? = null // Stores the verification result as a string

    @c_2("expiredAt")
    var expiredAt: String? = null // Stores the expiration timestamp of the verification process

    @c_2("transactionId")
    var transactionId: String? = null // Stores the transaction identifier for the verification
}
