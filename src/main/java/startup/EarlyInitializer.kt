package startup

import log.AppLog
import timber.log.Timber

/** Runs first (App.attachBaseContext): lines logged through Timber (their stack traces included) go to the app's log (Logcat and log file). */
object EarlyInitializer {
    fun initialize() {
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = AppLog.write(priority, message)
        })
    }
}
