/*
 * Sends log lines to Logcat and then, through the shared LogConfig callback, to a file.
 * LoggerFactory builds loggers named "module/tag", each wired to LogConfig.instance(), and App can
 * swap the builder. LogConfig writes nothing until setup gives it a path; after that it appends
 * each line at or above its level.
 */
package logging

import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A tagged logger: each line goes to Logcat and then to [callback] (the log file, see [LogConfig]). */
open class Logger(private val category: String, private val callback: Callback? = null) {

    fun interface Callback {
        fun onLog(priority: Int, tag: String, message: String, t: Throwable?)
    }

    /**
     * Logcat gets the message with the stack trace appended, while the callback gets the bare text
     * with the Throwable passed separately; a null message becomes an empty string.
     */
    fun write(priority: Int, message: String?, t: Throwable? = null) {
        val text = message.orEmpty()
        Log.println(priority, category, if (t == null) text else text + "\n" + Log.getStackTraceString(t))
        callback?.onLog(priority, category, text, t)
    }

    /**
     * The many aliases all end in write; only the priority and the optional Throwable differ.
     */
    fun verbose(msg: String) = write(Log.VERBOSE, msg)
    fun d(msg: String) = write(Log.DEBUG, msg)
    fun debug(msg: String) = d(msg)
    fun log(msg: String) = d(msg)
    fun i(msg: String) = write(Log.INFO, msg)
    fun info(msg: String) = i(msg)
    fun info(t: Throwable, msg: String) = write(Log.INFO, msg, t)
    fun warn(msg: String, t: Throwable? = null) = write(Log.WARN, msg, t)
    fun e(msg: String?) = write(Log.ERROR, msg)
    fun e(t: Throwable, msg: String? = null) = write(Log.ERROR, msg, t)
    fun error(msg: String, t: Throwable? = null) = write(Log.ERROR, msg, t)
    fun error(t: Throwable, msg: String) = e(t, msg)
    fun exception(t: Throwable, msg: String) = e(t, msg)
    fun failure(msg: String, t: Throwable) = e(t, msg)
}

typealias LoggerImpl = Logger

/** Hands out loggers; App may replace how they are made ([setLoggerFactory]). */
object LoggerFactory {
    /**
     * The default builds a plain Logger; a builder set later applies only to loggers obtained
     * after the call.
     */
    private var factory: (String, Logger.Callback?) -> Logger = ::Logger

    @JvmStatic fun getInstance() = this
    fun instance() = this
    fun get() = this
    fun provider() = this
    @get:JvmName("instanceValue") val instance get() = this

    fun setLoggerFactory(factory: (String, Logger.Callback?) -> Logger) {
        this.factory = factory
    }

    /**
     * The module and tag join into one category, for example "sync" and "Net" give "sync/Net".
     */
    fun getLogger(module: String, tag: String): Logger = factory("$module/$tag", LogConfig.instance())
    fun newLogger(module: String, tag: String) = getLogger(module, tag)
    fun create(module: String, tag: String) = getLogger(module, tag)
}

/** Appends every line at or above the level set by [setup] to the log file the settings screen exports. */
class LogConfig private constructor() : Logger.Callback {
    /**
     * Stays null until setup runs, so earlier lines reach only Logcat.
     */
    private var file: File? = null
    private var level = Log.VERBOSE
    /**
     * SimpleDateFormat is not thread-safe; the synchronized onLog is its only user.
     */
    private val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    fun setup(path: String, level: Int) {
        // The parent folders are created so that the first append can make the file.
        file = File(path).also { it.parentFile?.mkdirs() }
        this.level = level
    }

    /**
     * Synchronized so that lines from different threads neither interleave in the file nor share
     * the formatter at once.
     */
    @Synchronized
    override fun onLog(priority: Int, tag: String, message: String, t: Throwable?) {
        val out = file ?: return
        if (priority < level) return
        // The index is the Android priority: VERBOSE 2 gives V, DEBUG 3 gives D, and so on up to
        // ASSERT 7 giving A; values out of range are clamped into 0..7.
        val line = "${time.format(Date())} ${"??VDIWEA"[priority.coerceIn(0, 7)]}/$tag: $message"
        // A write failure is swallowed, so logging never throws into the caller.
        runCatching { out.appendText(line + (t?.let { "\n" + Log.getStackTraceString(it) } ?: "") + "\n") }
    }

    companion object {
        private val config = LogConfig()
        @JvmStatic fun instance() = config
    }
}
