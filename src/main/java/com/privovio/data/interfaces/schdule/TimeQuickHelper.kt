/*
 * Turns epoch timestamps and "HH:mm" or "HH:mm:ss" strings into display ranges, seconds-of-day
 * values and dates. String parsing goes through getSecondInDay(String), which fills
 * timeSecondCache per instance and then hands the parsed Calendar to getSecondInDay(Calendar);
 * featCalendar2Time builds on that result. The range formatters use companion-level per-thread
 * SimpleDateFormat instances. Callers set the time zone on a formatter each time they fetch it,
 * because the same per-thread object keeps whatever zone it was last given.
 */
package com.privovio.data.interfaces.schdule

import android.content.Context
import com.privovio.data.utils.BaseDataUtils
import com.privovio.data.utils.J7SuppliedThreadLocal
import com.ui.uid.authenticator.R.string as Strings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * 时间相关函数
 * 1、getHolidayRange 将起止时间转换成相对range
 * 2、getRangeStr 将时间戳转换为相对的时间字符串
 * 3、getSecondInDay 将 HH:mm 或 HH:mm:ss 转换为 second in day
 * 4、featCalendar2Time 将 HH:mm 或 HH:mm:ss 转换为 Time
 */
data class TimeQuickHelper(
    val timeSecondCache: MutableMap<String, Long> = mutableMapOf(),
    val timeInfoCache: MutableMap<String, VisitorTimeInterface> = mutableMapOf()
) {

    companion object {
        /**
         * Default zone name for getHolidayRange when the caller gives none.
         */
        const val UTC = "UTC"

        // 每个线程各自持有一个 SimpleDateFormat，避免多线程共用
        val HH_MM_SS: J7SuppliedThreadLocal<SimpleDateFormat> by lazy {
            J7SuppliedThreadLocal { SimpleDateFormat("HH:mm:ss", Locale.US) }
        }
        val HH_MM: J7SuppliedThreadLocal<SimpleDateFormat> by lazy {
            J7SuppliedThreadLocal { SimpleDateFormat("HH:mm", Locale.US) }
        }
        val MMM_DD: J7SuppliedThreadLocal<SimpleDateFormat> by lazy {
            J7SuppliedThreadLocal { SimpleDateFormat("MMM dd", Locale.US) }
        }
        val MMM_DD_YYYY: J7SuppliedThreadLocal<SimpleDateFormat> by lazy {
            J7SuppliedThreadLocal { SimpleDateFormat("MMM dd, yyyy", Locale.US) }
        }
        val MMM_DD_HH_MM: J7SuppliedThreadLocal<SimpleDateFormat> by lazy {
            J7SuppliedThreadLocal { SimpleDateFormat("MMM dd, HH:mm", Locale.US) }
        }
        val MMM_DD_YYYY_HH_MM: J7SuppliedThreadLocal<SimpleDateFormat> by lazy {
            J7SuppliedThreadLocal { SimpleDateFormat("MMM dd yyyy, HH:mm", Locale.US) }
        }
    }

    /**
     * Writes the string's hour, minute and second into the given calendar and returns its time, so
     * the calendar itself is changed; its date and milliseconds stay as they were. For "13:45:10",
     * 49510 seconds splits into hour 13, remainder 2710, minute 45 and second 10. A null or empty
     * string gives midnight.
     */
    fun featCalendar2Time(calendar: Calendar, hourString: String?): Date {
        val unitHour = TimeUnit.HOURS.toSeconds(1)
        val unitMin = TimeUnit.MINUTES.toSeconds(1)
        val startSecond = getSecondInDay(hourString)
        val hour = startSecond / unitHour
        val startHourRem = startSecond % unitHour
        val min = startHourRem / unitMin
        val second = startHourRem % unitMin
        calendar[Calendar.HOUR_OF_DAY] = hour.toInt()
        calendar[Calendar.MINUTE] = min.toInt()
        calendar[Calendar.SECOND] = second.toInt()
        return calendar.time
    }

    fun getHolidayRange(dayInfo: HolidayInterface, timeZone: TimeZone = TimeZone.getTimeZone(UTC)): String {
        val startCalendar = Calendar.getInstance(timeZone)
        startCalendar.timeInMillis = BaseDataUtils.getToMillSecond(dayInfo.fetchStartTime())
        val endCalendar = Calendar.getInstance(timeZone)
        // Stepping one unit back from the end lets an end that lands exactly on the next day's
        // start count as the same day, so the result is one date rather than a range.
        endCalendar.timeInMillis = BaseDataUtils.getToMillSecond(dayInfo.fetchEndTime() - 1) // 这里注意减1
        return if ((startCalendar[Calendar.YEAR] == endCalendar[Calendar.YEAR])
            && (startCalendar[Calendar.DAY_OF_YEAR] == endCalendar[Calendar.DAY_OF_YEAR])
        ) {
            MMM_DD_YYYY.get().apply { this.timeZone = timeZone }.format(startCalendar.time)
        } else {
            MMM_DD.get().apply { this.timeZone = timeZone }.let {
                "${it.format(startCalendar.time)} - ${
                    it.format(
                        endCalendar.time
                    )
                }"
            }
        }
    }

    /**
     * @param startSecond 秒
     */
    fun getRangeStr(
        context: Context,
        startSecond: Long,
        endSecond: Long,
        timeZone: TimeZone,
        sdfMonth: SimpleDateFormat,
        sdfYear: SimpleDateFormat,
        sdfTime: SimpleDateFormat
    ): String {
        // These caller-owned formatters are changed in place, so their zone stays set after the
        // call returns.
        sdfMonth.timeZone = timeZone
        sdfYear.timeZone = timeZone
        sdfTime.timeZone = timeZone
        val startCalendar = Calendar.getInstance(timeZone)
        startCalendar.timeInMillis = BaseDataUtils.getToMillSecond(startSecond)
        val endCalendar = Calendar.getInstance(timeZone)
        endCalendar.timeInMillis = BaseDataUtils.getToMillSecond(endSecond)
        val currentYear = Calendar.getInstance(timeZone)
        // This compares both ends with the current year, not with each other. If either end is in
        // another year, both are printed with sdfYear.
        val sameYear: Boolean = (currentYear[Calendar.YEAR] == startCalendar[Calendar.YEAR]) &&
                (currentYear[Calendar.YEAR] == endCalendar[Calendar.YEAR])
        return when {
            !sameYear -> {
                context.getString(
                    Strings.uum_time_range_arrow,
                    sdfYear.format(startCalendar.time),
                    sdfYear.format(endCalendar.time)
                )
            }

            (startCalendar[Calendar.DAY_OF_YEAR] == endCalendar[Calendar.DAY_OF_YEAR]) -> {
                context.getString(
                    Strings.uum_time_range_arrow,
                    sdfMonth.format(startCalendar.time),
                    sdfTime.format(endCalendar.time)
                )
            }

            else -> {
                context.getString(
                    Strings.uum_time_range_arrow,
                    sdfMonth.format(startCalendar.time),
                    sdfMonth.format(endCalendar.time)
                )
            }
        }
    }

    /**
     * @param hourString HH:mm 或 HH:mm:ss
     */
    fun getSecondInDay(hourString: String?): Long {
        // Returns 0 for null or empty input, and that result is not cached.
        if (hourString.isNullOrEmpty()) return 0
        var ret = timeSecondCache[hourString]
        if (ret == null) {
            val timeZone = TimeZone.getDefault()
            // Picks the format by length: "9:05" or "09:05" (five or fewer characters) uses HH:mm,
            // and "09:05:30" uses HH:mm:ss.
            val sdf = if (hourString.length <= 5) {
                HH_MM
            } else {
                HH_MM_SS
            }.get().apply { this.timeZone = timeZone }
            val date = sdf.parse(hourString) ?: return 0
            // The string is parsed and read back in the same default zone, so the calendar fields
            // match the digits in the text.
            val start: Calendar = Calendar.getInstance(timeZone)
            start.time = date
            ret = getSecondInDay(start)
            // Parsed values are cached by their exact string, so "9:05" and "09:05" are stored as
            // separate entries.
            timeSecondCache[hourString] = ret
        }
        return ret
    }

    /**
     * 日历当天已过的秒数
     */
    fun getSecondInDay(calendar: Calendar): Long {
        // HOUR_OF_DAY runs from 0 to 23 and milliseconds are ignored. For 09:05:30 the result is
        // 32400 + 300 + 30 = 32730.
        val hour: Long = calendar[Calendar.HOUR_OF_DAY].toLong()
        val min: Long = calendar[Calendar.MINUTE].toLong()
        val sec: Long = calendar[Calendar.SECOND].toLong()
        return TimeUnit.HOURS.toSeconds(hour) + TimeUnit.MINUTES.toSeconds(min) + TimeUnit.SECONDS.toSeconds(sec)
    }

}
