package app.viewmodel

import Gb.b_2
import Gb.o_2
import Gb.u_2
import Hb.a_2
import Hb.c_2
import Jb.e_2
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import f3.p_2
import f3.r_2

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
		stateReducer: S.(f3.c_2<Unit>) -> S
	) = L {
		Unit
	}.executeSingle(
		stateReducer = stateReducer
	)

	fun <T, V> o_2<T>.executeObservable(
		mapper: (T) -> V,
		successMetaData: ((T) -> Any?)?,
		stateReducer: S.(f3.c_2<V>) -> S
	): c_2 {
		// The config may block the execution, optionally after showing the loading state
		when (g().e(this@StateViewModel)) {
			r_2.No -> Unit
			// stateReducer still gets p_2() on this path, but nothing is subscribed or added to
			// disposables.
			r_2.WithLoading -> {
				n {
					stateReducer(p_2())
				}
				return Hb.b_2.a()
			}
			else -> return Hb.b_2.a()
		}

		// This runs before subscribing, so the p_2() reducer call always comes ahead of any mapped
		// result or failure.
		n {
			stateReducer(p_2())
		}

		return o(
			SuccessMapper(
				mapper = mapper,
				successMetaData = successMetaData
			)
		).p(
			FailureMapper
		).s(object : e_2<f3.c_2<V>> {
			override fun accept(data: f3.c_2<V>) {
				this@StateViewModel.n {
					stateReducer(data)
				}
			}
		}).addDisposable()
	}

	fun <T> u_2<T>.executeSingle(
		stateReducer: S.(f3.c_2<T>) -> S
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
