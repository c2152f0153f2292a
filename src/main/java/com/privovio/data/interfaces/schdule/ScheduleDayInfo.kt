/*
 * One daily time slot held as start and end strings; its default methods turn those strings into
 * second-of-day values through the caller's TimeQuickHelper, then test or scale them.
 */
package com.privovio.data.interfaces.schdule

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

interface ScheduleDayInfo {
    fun fetchStartTime(): String

    fun fetchEndTime(): String

    /**
     * Both ends are inclusive; any exception thrown while converting either string is caught and
     * gives false.
     */
    fun judge(targetSecondInDay: Long,quickHelper: TimeQuickHelper): Boolean {
        return kotlin.runCatching {
            //转成一天内的秒数
            val startSecondInDay = quickHelper.getSecondInDay(fetchStartTime())
            val endSecondInDay = quickHelper.getSecondInDay(fetchEndTime())
            startSecondInDay <= targetSecondInDay && targetSecondInDay <= endSecondInDay

        }.getOrDefault(false)
    }

    companion object {
        val parser = SimpleDateFormat("HH:mm:ss", Locale.US)

    }
    /**
     * 获取 一天的百分比
     */
    fun getSecondInDayPercentage(time: String, quickHelper: TimeQuickHelper): Float {
        val dayTimeSecond = quickHelper.getSecondInDay(time).toFloat()
        // If getSecondInDay returns 43200, the result is 43200 / 86400 = 0.5; unlike judge,
        // conversion errors propagate.
        val daySecondFromMillis = TimeUnit.DAYS.toSeconds(1)
        return dayTimeSecond / daySecondFromMillis
    }
}
