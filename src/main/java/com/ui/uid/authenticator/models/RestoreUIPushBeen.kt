/*
 * Gson-serialized request body that pairs a push token with a one-time code.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class RestoreUIPushBeen(
    @SerializedName("oneTimePassword") var oneTimePassword: String? = null,
    @SerializedName("token") var token: String? = null,
    @SerializedName("application") var application: String = "ui_verify_gcm",
) {
    companion object {
        /**
         * Starts from the no-argument constructor, so application keeps its default
         * "ui_verify_gcm" while the two arguments fill the other fields.
         */
        fun genRestoreBean(fcmToken: String, code: String): RestoreUIPushBeen {
            return RestoreUIPushBeen().also {
                it.oneTimePassword = code
                it.token = fcmToken
            }
        }
    }
}
