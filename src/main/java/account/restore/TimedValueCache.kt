/*
 * Holds one value with its store time from the given clock, and hides it once the timeout has
 * passed.
 */
package account.restore

import android.os.SystemClock
import java.util.concurrent.TimeUnit

/**
 * A simple object that caches a value for the configured timeout period
 */
class TimedValueCache<T>(
	timeout: Long,
	unit: TimeUnit,
	private val timeProvider: () -> Long
) {

	constructor(timeout: Long, unit: TimeUnit) : this(timeout, unit, SystemClock::elapsedRealtime)

	private val timeoutMillis = unit.toMillis(timeout)

	private var storedAt: Long = -1L
	private var value: T? = null

	fun getValue(): T? {
		if (value == null) return null
		// For example, with a 5 s timeout and a store time of 1000, a read at 6000 returns the
		// value and a read at 6001 returns null.
		if (storedAt + timeoutMillis < timeProvider()) return null
		return value
	}

	fun setValue(value: T?) {
		this.value = value
		storedAt = timeProvider()
	}
}
