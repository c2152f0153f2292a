/*
 * Error text whose English value comes from the optional en-US key; fetchEnUS returns that value,
 * or null when the key is missing.
 */
package com.ui.uid.authenticator.models

import com.privovio.data.interfaces.MulLanText

import com.google.gson.annotations.SerializedName

data class ErrorMessage(
    var id: String,
    @SerializedName("en-US")
    val enName: String? = null
) : MulLanText {
    override fun fetchEnUS(): String? = enName
}
