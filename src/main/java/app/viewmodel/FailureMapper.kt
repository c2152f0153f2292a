package app.viewmodel

import Jb.f_2
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Async

/**
 * Typed Nothing so one instance serves chains of any value type.
 */
internal object FailureMapper : f_2<Throwable, Async<Nothing>> {
	override fun apply(
		throwable: Throwable
	) = Fail<Nothing>(
		throwable
	)
}
