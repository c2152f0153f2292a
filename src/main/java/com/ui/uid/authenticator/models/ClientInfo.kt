/*
 * Gson model mapping a client's mobilesdk_app_id and nested Android client info from JSON.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class ClientInfo(
    @SerializedName("mobilesdk_app_id")
    val mobilesdkAppID: String,
    @SerializedName("android_client_info")
    val androidClientInfo: AndroidClientInfo
)
