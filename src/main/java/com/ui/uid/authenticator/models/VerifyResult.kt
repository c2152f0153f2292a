package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

// Model representing the result of a verification process
// This class contains the verification result, expiration time, and transaction details.

class VerifyResult {

    /**
     * All three fields start as null, so callers must handle an unset result, expiry or
     * transaction ID.
     */
    @SerializedName("result")
    var result: String? = null // Stores the verification result as a string

    @SerializedName("expiredAt")
    var expiredAt: String? = null // Stores the expiration timestamp of the verification process

    @SerializedName("transactionId")
    var transactionId: String? = null // Stores the transaction identifier for the verification
}
