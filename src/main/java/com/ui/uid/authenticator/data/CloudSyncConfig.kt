/*
 * Gson model that maps the JSON keys device_id and list onto deviceId and a list of strings.
 */
package com.ui.uid.authenticator.data

import com.google.gson.annotations.SerializedName

data class CloudSyncConfig(
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("list")
    val list: List<String>
)
