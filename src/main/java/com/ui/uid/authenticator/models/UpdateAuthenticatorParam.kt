/*
 * Request parameters for updating an authenticator, where every field may be null.
 */
package com.ui.uid.authenticator.models

import androidx.annotation.Keep

@Keep
data class UpdateAuthenticatorParam(val oneTimePassword: String?, val name: String?, val token: String?)
