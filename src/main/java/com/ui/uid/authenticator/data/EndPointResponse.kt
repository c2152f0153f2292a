/*
 * Gson model for the endpoint response; only api is declared nullable, and the two token keys map
 * from snake_case JSON names.
 */
package com.ui.uid.authenticator.data

import com.google.gson.annotations.SerializedName

data class EndPointResponse(
    val api: String?,
    val cloud: String,
    val env: String,
    val login: String,
    val portal: String,
    @SerializedName("refresh_token_key")
    val refreshTokenKey: String,
    @SerializedName("token_key")
    val tokenKey: String
)
