/*
 * Describes a push topic read from JSON by Gson: its category, client and service lists,
 * conditions, required plan category and privilege, and three localized texts. Each text is a
 * small class holding only the en-US entry and returning it from MulLanText's fetchEnUS, so
 * callers can read any of the three the same way.
 */
package com.privovio.data.models.notification

import com.privovio.data.interfaces.MulLanText
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing JSON key leaves that field null.
 */
data class PushTopicConfig(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("category_display_name")
    val categoryDisplayName: CategoryDisplayName? = null,
    @SerializedName("client")
    val client: List<String>? = null,
    @SerializedName("conditions")
    val conditions: List<String>? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("display_name")
    val displayName: DisplayName? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("required_plan_category")
    val requiredPlanCategory: String? = null,
    @SerializedName("required_privilege")
    val requiredPrivilege: String? = null,
    @SerializedName("service")
    val service: List<String>? = null
) {
    data class CategoryDisplayName(
        @SerializedName("en-US")
        val enUS: String? = null
    ) : MulLanText{
        /**
         * Returns the en-US value as stored, which is null when the JSON had no such key.
         */
        override fun fetchEnUS(): String? {
            return enUS
        }
    }

    data class Description(
        @SerializedName("en-US")
        val enUS: String? = null
    ): MulLanText{
        override fun fetchEnUS(): String? {
            return enUS
        }
    }

    data class DisplayName(
        @SerializedName("en-US")
        val enUS: String? = null
    ): MulLanText{
        override fun fetchEnUS(): String? {
            return enUS
        }
    }
}
