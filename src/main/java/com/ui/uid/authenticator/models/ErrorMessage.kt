package com.ui.uid.authenticator.models

import com.privovio.data.interfaces.MulLanText

import w6.c_2

/**
 * id stays mutable; enName defaults to null, so fetchEnUS may return null.
 */
data class ErrorMessage(
    var id: String,
    @c_2("en-US")
    val enName: String? = null
) : MulLanText {
    override fun fetchEnUS(): String? = enName
}
