package app.viewmodel

import Gb.b_2
import Gb.o_2
import Gb.u_2
import Hb.a_2
import Hb.c_2
import Jb.e_2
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
	private val disposables = a_2()

	protected fun c_2.addDisposable() = also {
		disposables.a(
			it
		)
	}

	fun b_2.executeCompletable(
		stateReducer: S.(Async<Unit>) -> S
	) = L {
		Unit
	}.executeSingle(
		stateReducer = stateReducer
	)

	fun <T, V> o_2<T>.executeObservable(
		mapper: (T) -> V,
		successMetaData: ((T) -> Any?)?,
		stateReducer: S.(Async<V>) -> S
	): c_2 {
		// The config may block the execution, optionally after showing the loading state
		when (g().e(this@StateViewModel)) {
			MavericksBlockExecutions.No -> Unit
			// stateReducer still gets Loading() on this path, but nothing is subscribed or added to
			// disposables.
			MavericksBlockExecutions.WithLoading -> {
				n {
					stateReducer(Loading())
				}
				return Hb.b_2.a()
			}
			else -> return Hb.b_2.a()
		}

		// This runs before subscribing, so the Loading() reducer call always comes ahead of any mapped
		// result or failure.
		n {
			stateReducer(Loading())
		}

		return o(
			SuccessMapper(
				mapper = mapper,
				successMetaData = successMetaData
			)
		).p(
			FailureMapper
		).s(object : e_2<Async<V>> {
			override fun accept(data: Async<V>) {
				this@StateViewModel.n {
					stateReducer(data)
				}
			}
		}).addDisposable()
	}

	fun <T> u_2<T>.executeSingle(
		stateReducer: S.(Async<T>) -> S
	) = D().executeObservable(
		mapper = {
			it // Identity
		},
		successMetaData = null,
		stateReducer = stateReducer
	)

	override fun l() {
		super.l()
		// Disposes every chain registered through addDisposable, after super.l() has run.
		disposables.dispose()
	}
}
