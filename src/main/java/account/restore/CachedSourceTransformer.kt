package account.restore

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.Semaphore

/**
 * A transformer that:
 *  1. populates from the cache before running the upstream source, if available
 *  2. defers the upstream source until the returned observable is subscribed (and deferred again after trying to load from the cache if unavailable)
 *  3. shares the upstream source and multi-casts the response to multiple subscribers as long as overlapping requests exist
 *  4. stores the emitted value in the cache, for use with subsequent subscriptions.
 */
class CachedSourceTransformer<T : Any>(
	private val cache: TimedValueCache<T>
) : SingleTransformer<T, T> {

	// can be cleared once complete
	private var sharedSource: Single<T>? = null
	private val lock = Semaphore(1)

	/**
	 * The cache is read first; getValue returns null when nothing is stored or the entry has
	 * expired.
	 */
	override fun apply(upstream: Single<T>): SingleSource<T> = Maybe.fromCallable { getCache().getValue() }
		.switchIfEmpty(deferUpstream(upstream))

	private fun deferUpstream(upstream: Single<T>): Single<T> = Single.defer { loadOrShare(upstream) }

	private fun loadOrShare(upstream: Single<T>): Single<T> {
		// A single permit makes the check-and-create step atomic, so overlapping subscriptions
		// reuse one shared source instead of each building its own.
		lock.acquireUninterruptibly()
		val shared = sharedSource ?: upstream
			.doOnSuccess(CacheStoreConsumer(this@CachedSourceTransformer))
			.doFinally { sharedSource = null }
			.cache()
			.also { sharedSource = it }
		lock.release()
		return shared
	}

	private fun getCache(): TimedValueCache<T> {
		return cache
	}

	private class CacheStoreConsumer<T : Any>(private val transformer: CachedSourceTransformer<T>) :
		Consumer<T> {
		override fun accept(it: T) {
			// Every emitted value overwrites the cache and restarts its timeout.
			transformer.getCache().setValue(it)
		}
	}
}
