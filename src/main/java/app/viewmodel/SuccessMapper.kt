package app.viewmodel

import Jb.f_2
import f3.Z_2

internal class SuccessMapper<T, V>(
	private val mapper: (T) -> V,
	private val successMetaData: ((T) -> Any?)?
) : f_2<T, f3.c_2<V>> {
	override fun apply(
		data: T
	) = Z_2(
		mapper(
			data
		)
	).apply {
		// Metadata comes from the unmapped input, and is null when no function is given.
		b(successMetaData?.invoke(data))
	}
}
