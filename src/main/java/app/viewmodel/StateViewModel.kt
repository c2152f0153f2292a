@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)
package app.viewmodel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksBlockExecutions
import com.airbnb.mvrx.Async

open class StateViewModel<S : MvRxState>(
	initialState: S
) : BaseMvRxViewModel<S>(
	initialState
) {
	private val disposables = CompositeDisposable()

	protected fun Disposable.addDisposable() = also {
		disposables.add(
			it
		)
	}

	fun Completable.executeCompletable(
		stateReducer: S.(Async<Unit>) -> S
	) = toSingle {
		Unit
	}.executeSingle(
		stateReducer = stateReducer
	)

	fun <T : Any, V> Observable<T>.executeObservable(
		mapper: (T) -> V,
		successMetaData: ((T) -> Any?)?,
		stateReducer: S.(Async<V>) -> S
	): Disposable {
		// The config may block the execution, optionally after showing the loading state
		when (config.onExecute(this@StateViewModel)) {
			MavericksBlockExecutions.No -> Unit
			// stateReducer still gets Loading() on this path, but nothing is subscribed or added to
			// disposables.
			MavericksBlockExecutions.WithLoading -> {
				setState {
					stateReducer(Loading())
				}
				return Disposable.disposed()
			}
			else -> return Disposable.disposed()
		}

		// This runs before subscribing, so the Loading() reducer call always comes ahead of any mapped
		// result or failure.
		setState {
			stateReducer(Loading())
		}

		return map(
			SuccessMapper(
				mapper = mapper,
				successMetaData = successMetaData
			)
		).onErrorReturn(
			FailureMapper
		).subscribe(object : Consumer<Async<V>> {
			override fun accept(data: Async<V>) {
				this@StateViewModel.setState {
					stateReducer(data)
				}
			}
		}).addDisposable()
	}

	fun <T : Any> Single<T>.executeSingle(
		stateReducer: S.(Async<T>) -> S
	) = toObservable().executeObservable(
		mapper = {
			it // Identity
		},
		successMetaData = null,
		stateReducer = stateReducer
	)

	override fun onCleared() {
		super.onCleared()
		// Disposes every chain registered through addDisposable, after super.onCleared() has run.
		disposables.dispose()
	}
}
