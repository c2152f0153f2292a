/*
 * Decides, for one instant, whether a weekly schedule with holiday overrides allows opening. Both
 * public methods first test the instant against the holidays from fetchHolidayWrapper. If one
 * matches, only the shared holiday slots decide and the weekday lists are skipped; otherwise the
 * list for the calendar's day of week is used. judge answers only whether a slot contains the
 * instant. isAnyTimeCanOpenInDay also accepts a slot starting later that day and returns it
 * wrapped in a ShowParam. Slot times are compared as second-of-day values from the supplied
 * TimeQuickHelper.
 */
package com.privovio.data.interfaces.schdule

import com.privovio.data.utils.BaseDataUtils
import java.util.Calendar
import java.util.TimeZone

interface ScheduleInfoInterface {
    fun fetchSunday(): List<ScheduleDayInfo>?
    fun fetchMonday(): List<ScheduleDayInfo>?
    fun fetchTuesday(): List<ScheduleDayInfo>?
    fun fetchWednesday(): List<ScheduleDayInfo>?
    fun fetchThursday(): List<ScheduleDayInfo>?
    fun fetchFriday(): List<ScheduleDayInfo>?
    fun fetchSaturday(): List<ScheduleDayInfo>?
    fun fetchHolidayWrapper(): HolidayWrapper?


    private fun canOpenInWithTime(
        secondInDay: Long,
        info: List<ScheduleDayInfo>?,
        helper: TimeQuickHelper
    ): ScheduleDayInfo? {
        // Picks the first slot, in list order, whose inclusive range holds secondInDay. Failing
        // that, it picks the first slot in list order that starts later. For example, slots
        // 09:00–12:00 and 14:00–18:00 give the 14:00 slot at 13:00 and null at 19:00. Conversion
        // errors are not caught here.
        if (info.isNullOrEmpty()){
            return null
        }
        info.forEach { dayInfo->
            val startSecondInDay = helper.getSecondInDay(dayInfo.fetchStartTime())
            val endSecondInDay = helper.getSecondInDay(dayInfo.fetchEndTime())
            if (startSecondInDay<=secondInDay && secondInDay<=endSecondInDay){
                return@canOpenInWithTime dayInfo
            }
        }
        // List order, not the earliest start, decides which upcoming slot is returned.
        return info.firstOrNull { dayInfo ->
            val startSecondInDay = helper.getSecondInDay(dayInfo.fetchStartTime())
            secondInDay < startSecondInDay
        }
    }

    /**
     * secondInDay and the weekday come from targetCa in its own zone; timeZone is used only to
     * shift the timestamp for the holiday test.
     */
    fun isAnyTimeCanOpenInDay(targetCa: Calendar, timeZone: TimeZone, helper: TimeQuickHelper): ShowParam? {
        val toTargetSecond = BaseDataUtils.getToSecond(targetCa.timeInMillis)
        val secondInDay = helper.getSecondInDay(targetCa)
        val holidayWrapper = fetchHolidayWrapper()
        if (holidayWrapper != null) {
            // Adds the zone's raw offset, which excludes daylight saving and is converted from
            // milliseconds; UTC+8 adds 28800000 / 1000 = 28800 seconds.
            val zoneTimestamp = toTargetSecond + timeZone.rawOffset / 1000
            val holidayList = holidayWrapper.fetchHolidayList()
                ?.filter { it -> zoneTimestamp < it.fetchEndTime() && it.fetchStartTime() <= zoneTimestamp }
            // Once a holiday matches, the method returns from this branch even when no slot fits,
            // so it gives null rather than falling back to the weekday schedule.
            if (!holidayList.isNullOrEmpty()) {
                //有假期
                return holidayList.mapNotNull {
                    // The active-time list does not depend on the holiday, so each iteration finds
                    // the same slot; the result is either the first matching holiday paired with
                    // it, or null.
                    val holidayActiveTime = holidayWrapper.fetchHolidayActiveTime()
                    val canOpenInWithTime =
                        if (holidayActiveTime == null) null
                        else canOpenInWithTime(secondInDay, holidayActiveTime,helper)
                    return@mapNotNull if (canOpenInWithTime != null) {
                        ShowParam(
                            ShowParam.TYPE_HOLIDAY,
                            canOpenInWithTime,
                            it
                        )
                    } else {
                        null
                    }
                }.firstOrNull()
            }
        }
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, and that value becomes the ShowParam
        // type.
        val weekDayIndex = targetCa.get(Calendar.DAY_OF_WEEK)
        val canOpenInWithTime = when (weekDayIndex) {
            Calendar.SUNDAY -> canOpenInWithTime(secondInDay, fetchSunday(),helper)
            Calendar.MONDAY -> canOpenInWithTime(secondInDay, fetchMonday(),helper)
            Calendar.TUESDAY -> canOpenInWithTime(secondInDay, fetchTuesday(),helper)
            Calendar.WEDNESDAY -> canOpenInWithTime(secondInDay, fetchWednesday(),helper)
            Calendar.THURSDAY -> canOpenInWithTime(secondInDay, fetchThursday(),helper)
            Calendar.FRIDAY -> canOpenInWithTime(secondInDay, fetchFriday(),helper)
            Calendar.SATURDAY -> canOpenInWithTime(secondInDay, fetchSaturday(),helper)
            else -> null
        }
        return if (canOpenInWithTime == null) {
            null
        } else {
            ShowParam(weekDayIndex, canOpenInWithTime)
        }
    }
    /**
     * 判断 targetMill 所在的那一天 是否有任一时间段满足 有则返回true
     */
    fun judge(targetMill: Long, timeZone: TimeZone, helper: TimeQuickHelper):Boolean {
        // The Calendar is set in timeZone, so secondInDay and the weekday are computed for that
        // zone.
        val targetCa = Calendar.getInstance(timeZone).also { it.timeInMillis = targetMill }
        val toTargetSecond = BaseDataUtils.getToSecond(targetMill)
        val secondInDay = helper.getSecondInDay(targetCa)
        val holidayWrapper = fetchHolidayWrapper()
        if (holidayWrapper != null) {
            val zoneTimestamp = toTargetSecond + timeZone.rawOffset / 1000
            val holidayList = holidayWrapper.fetchHolidayList()?.filter {
                // Both holiday bounds are inclusive here.
                val judge = zoneTimestamp <= it.fetchEndTime() && it.fetchStartTime() <= zoneTimestamp
                judge
            }

            // A matching holiday ends the check: a null or empty active-time list gives false
            // without trying the weekday lists.
            if (!holidayList.isNullOrEmpty()) {
                //有假期
                //假期是一样时间的 所以 只要取一个就好
                return holidayWrapper.fetchHolidayActiveTime()?.any {dayInfo->
                    dayInfo.judge(secondInDay,helper)
                }?:false
            }
        }
        // Only containment counts here; a slot that starts later that day gives false, although
        // isAnyTimeCanOpenInDay would return it.
        return when (targetCa.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> {
                fetchSunday()?.any {dayInfo-> dayInfo.judge(secondInDay,helper) }?:false
            }
            Calendar.MONDAY -> {
                fetchMonday()?.any {dayInfo-> dayInfo.judge(secondInDay,helper) }?:false
            }
            Calendar.TUESDAY -> {
                fetchTuesday()?.any {dayInfo-> dayInfo.judge(secondInDay,helper) }?:false
            }
            Calendar.WEDNESDAY -> {
                fetchWednesday()?.any {dayInfo-> dayInfo.judge(secondInDay,helper) }?:false
            }
            Calendar.THURSDAY -> {
                fetchThursday()?.any {dayInfo-> dayInfo.judge(secondInDay,helper) }?:false
            }
            Calendar.FRIDAY -> {
                fetchFriday()?.any {dayInfo-> dayInfo.judge(secondInDay,helper) }?:false
            }
            Calendar.SATURDAY -> {
                fetchSaturday()?.any {dayInfo-> dayInfo.judge(secondInDay,helper) }?:false
            }
            else -> false
        }
    }
}
