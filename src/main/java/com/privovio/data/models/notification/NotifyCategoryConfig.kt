/*
 * Holds a notification category read from JSON through Gson key mappings, with its display name as
 * a localized text object whose en-US value is exposed through MulLanText.
 */
package com.privovio.data.models.notification

import com.privovio.data.interfaces.MulLanText
import com.google.gson.annotations.SerializedName

data class NotifyCategoryConfig(
    @SerializedName("client")
    val client: List<String>? = null,
    @SerializedName("display_name")
    val displayName: DisplayName? = null,
    @SerializedName("name")
    val name: String? = null
) {
    data class DisplayName(
        @SerializedName("en-US")
        val enUS: String? = null
    ) : MulLanText {
        override fun fetchEnUS(): String? {
            return enUS
        }
    }
}
