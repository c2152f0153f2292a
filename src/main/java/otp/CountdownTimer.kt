package otp

import android.os.Handler
import android.os.Looper

/**
 * Ticks every [tickMillis] on the main thread: tells how long the current time step of
 * [otpSource] still lasts, and when a new step begins.
 */
class CountdownTimer(private val otpSource: OtpSource, private val clock: TotpClock, private val tickMillis: Long) {

    interface Listener {
        fun onCountdown(millisRemaining: Long)

        fun onCounterChanged()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: Listener? = null
    private var lastStep = -1L
    private val tick = object : Runnable {
        override fun run() {
            val period = TotpClock.secondsToMillis(otpSource.periodSeconds())
            val now = clock.nowMillis()
            val step = now / period
            if (step != lastStep) listener?.onCounterChanged()
            lastStep = step
            listener?.onCountdown((step + 1) * period - now)
            handler.postDelayed(this, tickMillis)
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun start() {
        handler.post(tick)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }
}
