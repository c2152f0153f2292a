/*
 * Bundles the feedback info and attribute objects into one payload; either part may be null.
 */
package com.ui.uid.authenticator.data

data class FeedbackDataParam(
    val info: FeedbackInfoParam? = null,
    val attribute: FeedbackAttrParam? = null
)
