package log

import android.util.Log
import logging.LogConfig
import logging.Logger

/** The static logger for code without a logger of its own. */
object AppLog : Logger("AppLog", LogConfig.instance()) {
    fun logCat(msg: String) = Log.d("AppLog", msg)
    fun logError(t: Throwable, msg: String) = e(t, msg)
    fun logWriter(): Logger = this
}
