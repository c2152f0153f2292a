/*
 * Optional device and app attributes for feedback; each field defaults to null when it is omitted.
 */
package com.ui.uid.authenticator.data

data class FeedbackAttrParam(
    val systemVersion: String? = null,
    val appVersion: String? = null,
    val clientModel: String? = null
)
