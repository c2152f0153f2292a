/*
 * Wraps a list of VerifyBean transactions, with @Keep preserving its members.
 */
package com.ui.uid.authenticator.models

import androidx.annotation.Keep

import com.ui.uid.authenticator.data.VerifyBean

@Keep
data class UITransactionData(val transactions: List<VerifyBean>)
