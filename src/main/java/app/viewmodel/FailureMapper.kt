package app.viewmodel

import Jb.f_2
import f3.l_2

/**
 * Typed Nothing so one instance serves chains of any value type.
 */
internal object FailureMapper : f_2<Throwable, f3.c_2<Nothing>> {
	override fun apply(
		throwable: Throwable
	) = l_2<Nothing>(
		throwable
	)
}
