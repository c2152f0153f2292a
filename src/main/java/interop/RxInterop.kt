/*
 * Adapts RxJava 2 sources to RxJava 3 types.
 */
package interop

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** RxJava 2 sources (the network layer) as RxJava 3 types. */
object RxInterop {
    /**
     * Only the first item counts; an empty source ends in an error.
     */
    fun <T : Any> toSingle(source: io.reactivex.Observable<T>): Single<T> = Single.create { emitter ->
        val d = source.firstOrError().subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
        // Disposing downstream disposes the RxJava 2 subscription; tryOnError drops errors that
        // arrive after that.
        emitter.setCancellable { d.dispose() }
    }

    fun toCompletable(source: io.reactivex.Completable): Completable = Completable.create { emitter ->
        val d = source.subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
        emitter.setCancellable { d.dispose() }
    }

    /**
     * Returns the source unchanged.
     */
    fun wrapCompletable(source: Completable): Completable = source
}
