package com.ui.uid.authenticator.models

/**
 * Pairs an outcome with its originating request; errorStr stays null unless a message is given.
 */
data class VerifyResultInfo(
    val request: VerifyRequestInfo, // Holds information about the verification request
    val succeed: Boolean, // Indicates whether the verification process was successful
    val enableRetry: Boolean, // Indicates whether a retry is allowed
    val errorStr: String? = null // Optional error message string if the verification failed
)
