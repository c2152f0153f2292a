package com.ui.uid.authenticator.data

import w6.c_2

/**
 * api is the only nullable field; every other endpoint value is non-null.
 */
data class EndPointResponse(
    val api: String?,
    val cloud: String,
    val env: String,
    val login: String,
    val portal: String,
    @c_2("refresh_token_key")
    val refreshTokenKey: String,
    @c_2("token_key")
    val tokenKey: String
)
