package otp

import android.content.Context
import clock.Clock

/** The clock the one-time codes count their time steps by. */
class TotpClock(context: Context, private val clock: Clock) {

    fun nowMillis(): Long = clock.currentTimeMillis()

    companion object {
        @JvmStatic
        fun secondsToMillis(seconds: Long): Long = seconds * 1000
    }
}
