package com.ui.uid.authenticator.models

import w6.c_2

/**
 * clientType is a Long; androidInfo is optional and defaults to null.
 */
data class OauthClient(
    @c_2("client_id")
    val clientID: String,
    @c_2("client_type")
    val clientType: Long,
    @c_2("android_info")
    val androidInfo: AndroidInfo? = null
)
