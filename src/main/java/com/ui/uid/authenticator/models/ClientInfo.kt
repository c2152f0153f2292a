package com.ui.uid.authenticator.models

import w6.c_2

/**
 * Both fields are non-null, so each must be supplied when constructing.
 */
data class ClientInfo(
    @c_2("mobilesdk_app_id")
    val mobilesdkAppID: String,
    @c_2("android_client_info")
    val androidClientInfo: AndroidClientInfo
)
