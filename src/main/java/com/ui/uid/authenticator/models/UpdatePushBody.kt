/*
 * Request body that pairs a non-null push token with a one-time password.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class UpdatePushBody(
    @SerializedName("token")
    val token: String,
    @SerializedName("oneTimePassword")
    val oneTimePassword: String
)
