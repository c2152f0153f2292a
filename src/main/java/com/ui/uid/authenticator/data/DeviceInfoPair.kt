/*
 * Packs a user ID and a device ID into one string joined by ":-:" and parses that string back into
 * a pair.
 */
package com.ui.uid.authenticator.data

data class DeviceInfoPair(val userId: String, val deviceId: String) {

    companion object {
        const val KEY_DEVICE_ID_SPLIT = ":-:"

        fun parse(cacheString: String): DeviceInfoPair? {
            val split = cacheString.split(KEY_DEVICE_ID_SPLIT)
            // Only exactly one separator is accepted: "u:-:d" parses, while "ud" or "u:-:d:-:x"
            // returns null, so an ID containing ":-:" cannot round-trip.
            if (split.size != 2) {
                return null
            }

            return DeviceInfoPair(userId = split.first(), deviceId = split.last())
        }
    }

    fun toCacheString(): String {
        return "$userId${KEY_DEVICE_ID_SPLIT}${deviceId}"
    }
}
