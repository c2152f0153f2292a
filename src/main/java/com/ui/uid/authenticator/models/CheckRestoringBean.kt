/*
 * Holds the fields of a restore check. Every field defaults to null, so a caller can set any
 * subset, and each maps to a snake_case JSON name.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class CheckRestoringBean(
    @SerializedName("factor_id")
    val factorId: String? = null,
    @SerializedName("pass_code")
    val passCode: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("workspace_id")
    val workspaceId: String?=null
)
