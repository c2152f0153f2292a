/*
 * Gson maps the snake_case JSON keys of a restore-push reply onto four optional string fields,
 * each null when absent.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class RestorePushResponse(
    @SerializedName("device_id")
    val deviceId: String? = null,
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("workspace_id")
    val workspaceId: String? = null
)
