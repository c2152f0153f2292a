/*
 * Wraps a single key read from the JSON field current_key.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class APIKey(
    @SerializedName("current_key")
    val currentKey: String,
)
