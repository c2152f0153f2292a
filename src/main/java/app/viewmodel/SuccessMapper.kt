/*
 * Maps each stream item to a Success holding the mapper's result, tagged with metadata computed
 * from the raw item.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)
package app.viewmodel

import io.reactivex.rxjava3.functions.Function
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Async

internal class SuccessMapper<T : Any, V>(
	private val mapper: (T) -> V,
	private val successMetaData: ((T) -> Any?)?
) : Function<T, Async<V>> {
	override fun apply(
		data: T
	) = Success(
		mapper(
			data
		)
	).apply {
		// With no successMetaData, metadata is set to null.
		metadata = successMetaData?.invoke(data)
	}
}
