package account.restore

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Each item is passed to action and then, unchanged, to Single.just.
 */
internal fun <T : Any> Single<T>.flatMapWithAction(action: (T) -> Completable): Single<T> = this.flatMap({
	action(it).onErrorComplete().andThen(Single.just(it))
})
