package account.restore

import Gb.l_2
import Gb.u_2
import Gb.y_2
import Gb.z_2
import Jb.e_2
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
) : z_2<T, T> {

	// can be cleared once complete
	private var sharedSource: u_2<T>? = null
	private val lock = Semaphore(1)

	/**
	 * The cache is read first; getValue returns null when nothing is stored or the entry has
	 * expired.
	 */
	override fun a(upstream: u_2<T>): y_2<T> = l_2.c { getCache().getValue() }
		.j(deferUpstream(upstream))

	private fun deferUpstream(upstream: u_2<T>): u_2<T> = u_2.i { loadOrShare(upstream) }

	private fun loadOrShare(upstream: u_2<T>): u_2<T> {
		// A single permit makes the check-and-create step atomic, so overlapping subscriptions
		// reuse one shared source instead of each building its own.
		lock.acquireUninterruptibly()
		val shared = sharedSource ?: upstream
			.m(CacheStoreConsumer(this@CachedSourceTransformer))
			.j { sharedSource = null }
			.f()
			.also { sharedSource = it }
		lock.release()
		return shared
	}

	private fun getCache(): TimedValueCache<T> {
		return cache
	}

	private class CacheStoreConsumer<T : Any>(private val transformer: CachedSourceTransformer<T>) :
		e_2<T> {
		override fun accept(it: T) {
			// Every emitted value overwrites the cache and restarts its timeout.
			transformer.getCache().setValue(it)
		}
	}
}
