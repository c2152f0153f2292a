/*
 * Converts between seconds and milliseconds, and formats a time zone's standard offset as a label
 * such as "(UTC+05:30)".
 */
package com.privovio.data.utils

import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object BaseDataUtils {

    fun getToMillSecond(second: Long): Long = TimeUnit.SECONDS.toMillis(second)

    fun getToSecond(millis: Long): Long = TimeUnit.MILLISECONDS.toSeconds(millis)

    fun getUtcString(timeZone: TimeZone?): String {
        if (timeZone == null) return ""
        // For a rawOffset of 19800000 ms, hour is 5 and minute is 330 % 60 = 30; -12600000 gives
        // "-03:30".
        val hour = abs(timeZone.rawOffset) / 1000 / 60 / 60
        val minute = abs(timeZone.rawOffset / 1000 / 60) % 60
        val symbol = if (timeZone.rawOffset >= 0) "+" else "-"
        return String.format("(UTC%s%02d:%02d)", symbol, hour, minute)
    }
}
