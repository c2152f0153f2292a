// Stand-in for TrueTime's RxJava client (com.github.instacart:truetime-android, not served by Maven Central;
// NTP can't be reached here): it answers with the system time, with only the members App calls.
package com.instacart.library.truetime

import io.reactivex.Single
import java.util.Date

class TrueTimeRx private constructor() {
    fun initializeRx(ntpPool: String): Single<Date> = Single.fromCallable { Date() }

    companion object {
        @JvmStatic fun build() = TrueTimeRx()
    }
}
