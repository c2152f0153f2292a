package com.ui.uid.authenticator.models

import androidx.annotation.Keep

import w6.c_2

@Keep
data class DeleteUidVerifyRequestBody(
    @c_2("passCode")
    val passCode: String
)
