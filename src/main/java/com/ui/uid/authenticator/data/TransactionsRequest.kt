/*
 * Pairs a user id with a pass code, both required.
 */
package com.ui.uid.authenticator.data

data class TransactionsRequest (
    val userId: String,
    val passCode: String
)
