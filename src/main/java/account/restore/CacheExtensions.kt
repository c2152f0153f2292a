package account.restore

import Gb.u_2

/**
 * Each call builds a new transformer; only the cache instance is shared between calls.
 */
fun <T : Any> u_2<T>.composeWithCache(cache: TimedValueCache<T>): u_2<T> =
	g(CachedSourceTransformer(cache))
