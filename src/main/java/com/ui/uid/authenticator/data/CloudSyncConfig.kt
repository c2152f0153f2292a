package com.ui.uid.authenticator.data

import w6.c_2

data class CloudSyncConfig(
    @c_2("device_id")
    val deviceId: String,
    @c_2("list")
    val list: List<String>
)
