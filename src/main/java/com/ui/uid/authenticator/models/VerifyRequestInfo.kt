package com.ui.uid.authenticator.models

import com.ui.uid.authenticator.data.VerifyBean

/**
 * A transfer needs both a UISSO account and a messageType of exactly "transfer", compared
 * case-sensitively.
 */
data class VerifyRequestInfo(
    val data: VerifyBean, // Holds the data related to the verification request
    val allow: Boolean, // Indicates whether the verification is approved
    val confirmStr: String? = null // Optional string for confirmation (default is null)
) {
    // Function to check if the verification is a UISSO transfer
    fun isUISSSOTransfer(): Boolean {
        if (!data.isUISSOAccount()) return false // If not a UISSO account, return false
        return data.messageType == "transfer" // Check if the message type is "transfer"
    }
}
