/*
 * Carries a state token together with a list of VerifyBean messages.
 */
package com.ui.uid.authenticator.data

data class TransactionsResponse (
    val stateToken: String,
    val messages: List<VerifyBean>
)
