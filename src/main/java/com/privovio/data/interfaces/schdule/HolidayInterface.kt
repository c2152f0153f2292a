package com.privovio.data.interfaces.schdule

/** One holiday: its start and its exclusive end, in seconds since the epoch. */
interface HolidayInterface {
    fun fetchStartTime(): Long
    fun fetchEndTime(): Long
}
