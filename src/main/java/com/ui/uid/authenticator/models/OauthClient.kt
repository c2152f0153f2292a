/*
 * Gson model of an OAuth client: its id, a numeric client_type and an optional android_info, which
 * is null when the key is absent.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class OauthClient(
    @SerializedName("client_id")
    val clientID: String,
    @SerializedName("client_type")
    val clientType: Long,
    @SerializedName("android_info")
    val androidInfo: AndroidInfo? = null
)
