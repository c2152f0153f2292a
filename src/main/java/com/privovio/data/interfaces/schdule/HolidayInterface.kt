package com.privovio.data.interfaces.schdule

/**
 * Start and end are compared inclusively against epoch seconds shifted by the zone's raw offset.
 */
interface HolidayInterface {
   fun fetchName(): String
   fun fetchStartTime():Long
   fun fetchEndTime():Long
}
