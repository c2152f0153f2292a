/*
 * Carries an Android package name, mapped to the JSON field package_name.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class AndroidClientInfo(
    @SerializedName("package_name")
    val packageName: String,
)
