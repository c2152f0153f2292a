/*
 * SSO push account record, kept under @Keep, whose toString shows only prefixes of secret, id and
 * token.
 */
package com.ui.uid.authenticator.models

import androidx.annotation.Keep

@Keep
data class SsoPushAccount(
    val secret: String?,
    val type: String?,
    val name: String?,
    val id: String?,
    val created: String?,
    val last_success: String?,
    val status: String?,
    val token: String?
) {

    // Only the first characters of the sensitive values are shown
    override fun toString(): String {
        // A null field prints as "*****null" through the string template.
        return "Secret: *****${secret?.substring(0, 5)}," +
                "Id: *****${id?.substring(0, 5)}," +
                "Token: *****${token?.substring(0, 5)}"
    }
}
