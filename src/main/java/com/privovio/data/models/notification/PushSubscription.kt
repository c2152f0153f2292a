/*
 * Records one push subscription as Gson-mapped JSON fields: category, category name, scope and
 * topic, each left null when its key is absent.
 */
package com.privovio.data.models.notification

import com.google.gson.annotations.SerializedName

data class PushSubscription(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("scope")
    val scope: SubscriptionScope? = null,
    @SerializedName("topic")
    val topic: String? = null
)
