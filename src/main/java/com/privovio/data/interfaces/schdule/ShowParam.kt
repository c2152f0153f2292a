/*
 * Result of a schedule lookup: the slot, its type, and optionally the holiday.
 */
package com.privovio.data.interfaces.schdule

data class ShowParam(
    val type: Int,
    val info: ScheduleDayInfo,
    val holidayInfo: HolidayInterface? = null
) {
    companion object {
        const val TYPE_HOLIDAY = 1

    }
}
