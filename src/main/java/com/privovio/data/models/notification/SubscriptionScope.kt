/*
 * Gson-mapped delivery flags for email, notification and Slack; each stays null when its key is
 * absent.
 */
package com.privovio.data.models.notification

import com.google.gson.annotations.SerializedName

data class SubscriptionScope(
    @SerializedName("email") val email: Boolean? = null,
    @SerializedName("notification") val notification: Boolean? = null,
    @SerializedName("slack") val slack: Boolean? = null
)
