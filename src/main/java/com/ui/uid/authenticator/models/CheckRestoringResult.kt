/*
 * Holds a transaction id and a result string read from JSON.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class CheckRestoringResult(
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("result")
    val result: String? = null
) : IResCheckResult {
    /**
     * The merge state is derived only from result and passed through a one-argument getMergeState
     * overload.
     */
    override fun getMergeState(): String? {
        return getMergeState(result)
    }
}
