package com.privovio.data.models.notification

import w6.c_2

/**
 * Each channel flag stays null when absent, which differs from false.
 */
data class SubscriptionScope(
    @c_2("email") val email: Boolean? = null,
    @c_2("notification") val notification: Boolean? = null,
    @c_2("slack") val slack: Boolean? = null
)
