/*
 * Forwards lazily built messages to AppLog's writer, dropping them when none is set.
 */
package logging

import log.AppLog as LogProvider
import logging.Logger as LogWriter

private val includeThreadName = false

private fun logger(): LogWriter? = LogProvider.logWriter()

private fun withThreadName(message: String) =
    if (includeThreadName) "[${Thread.currentThread().name}] $message"
    else message


fun logError(message: () -> String, error: Throwable?) {
    // With no writer, the safe call skips its arguments, so message() is never run.
    logger()?.error(withThreadName(message()), error)
}

fun logDebug(message: () -> String) {
    logger()?.debug(withThreadName(message()))
}

fun logWarning(message: () -> String, error: Throwable? = null) {
    logger()?.warn(withThreadName(message()), error)
}
