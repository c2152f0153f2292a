/*
 * Feedback text fields, each optional and null by default, nested as the info part of
 * FeedbackDataParam.
 */
package com.ui.uid.authenticator.data

data class FeedbackInfoParam(
    val contact: String? = null,
    val client: String? = null,
    val platform: String? = null,
    val message: String? = null,
    val impact: String? = null
)
