/*
 * Holds an approval flag, a one-time password and push_tx_id; @Keep stops code shrinking from
 * renaming them.
 */
package com.ui.uid.authenticator.models

import androidx.annotation.Keep

@Keep
data class ConfirmUISsoVerifyParam(
    val approved: Boolean,
    val oneTimePassword: String,
    val push_tx_id: String
)
