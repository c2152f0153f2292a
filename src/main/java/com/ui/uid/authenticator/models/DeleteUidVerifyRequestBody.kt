/*
 * Request body with a single passCode field; @Keep stops code shrinking from renaming it.
 */
package com.ui.uid.authenticator.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DeleteUidVerifyRequestBody(
    @SerializedName("passCode")
    val passCode: String
)
