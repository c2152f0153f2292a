/*
 * Gson-parsed reply to a push restore whose status string feeds the merge-state check shared
 * through IResCheckResult.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class RestoreUIPushResponse(
    @SerializedName("push_tx_id")
    val pushTxId: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("status")
    val status: String? = null
) : IResCheckResult {
    override fun getMergeState(): String? {
        return getMergeState(status)
    }
}
