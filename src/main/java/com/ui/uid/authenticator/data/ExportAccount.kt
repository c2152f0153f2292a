/*
 * Account record: email and secret are required, issuer is nullable, and counter and type are
 * integers.
 */
package com.ui.uid.authenticator.data

data class ExportAccount(val email: String, val secret: String, val counter: Int, val type: Int, val issuer: String?)
