/*
 * Holds the name, application, setup code and token for an SSO registration.
 */
package com.ui.uid.authenticator.models

import androidx.annotation.Keep

@Keep
data class RegisterSsoParam(
    val name: String?,
    val application: String?,
    val setup_code: String?,
    val token: String?
)
