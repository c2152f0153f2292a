/*
 * Supplies holiday periods and one slot list applied to each holiday.
 */
package com.privovio.data.interfaces.schdule

interface HolidayWrapper {
    fun fetchHolidayList(): List<HolidayInterface>?
    fun fetchHolidayActiveTime():  List<ScheduleDayInfo>?
}
