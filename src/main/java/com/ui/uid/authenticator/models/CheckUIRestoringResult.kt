/*
 * Holds a push transaction id and a status string read from JSON.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class CheckUIRestoringResult(
    @SerializedName("push_tx_id")
    val pushTxId: String? = null,
    @SerializedName("status")
    val status: String? = null

) : IResCheckResult {
    /**
     * The merge state is derived only from status and passed through a one-argument getMergeState
     * overload.
     */
    override fun getMergeState(): String? {
        return getMergeState(status)
    }
}
