/*
 * Wraps any throwable in a Fail, so an error handler can emit it as an Async value.
 */
package app.viewmodel

import io.reactivex.rxjava3.functions.Function
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Async

internal object FailureMapper : Function<Throwable, Async<Nothing>> {
	override fun apply(
		throwable: Throwable
	) = Fail<Nothing>(
		throwable
	)
}
