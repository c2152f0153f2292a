/*
 * Adds a cache-backed transformer to any Single via compose.
 */
package account.restore

import io.reactivex.rxjava3.core.Single

fun <T : Any> Single<T>.composeWithCache(cache: TimedValueCache<T>): Single<T> =
	compose(CachedSourceTransformer(cache))
