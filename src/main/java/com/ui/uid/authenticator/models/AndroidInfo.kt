/*
 * Pairs an Android package name with a certificate hash, using snake_case JSON names.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class AndroidInfo(
    @SerializedName("package_name")
    val packageName: String,
    @SerializedName("certificate_hash")
    val certificateHash: String,
)
