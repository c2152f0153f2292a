/*
 * Holds the settings that decide when and how the rating prompt appears, with defaults for most
 * fields.
 */
package app.rating

data class AppRateConfig(
    val appRateIntervalDays: Int = 30,
    val appRateLikeIntervalDays: Int = 90,
    val showGoogleAppRate: Boolean = false,
    val packageName: String,
    val isInternalUser: Boolean,
    val appName: String,
    val operationCount: Int = 3,
    val internalOperationCount: Int = 1,
    val debug: Boolean = false,
    val isPlayVersion: Boolean = false
)
