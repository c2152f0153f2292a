/*
 * Gson reads the oneTimePassword JSON array into an optional list of strings.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class UISSOVerifyResult(
    @SerializedName("oneTimePassword")
    val oneTimePassword: List<String>? = null
)
