/*
 * Carries a state token, user, device and secret, each possibly null.
 */
package com.ui.uid.authenticator.data

data class SecretResponse (
    val stateToken: String?,
    val userId: String?,
    val deviceId: String?,
    val secret: String?
)
