package clock

/** Wall-clock time of the app. */
open class Clock {

    open fun currentTimeMillis(): Long = System.currentTimeMillis()

    companion object {
        fun currentTimeMillis(): Long = System.currentTimeMillis()
    }
}
