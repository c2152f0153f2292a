/*
 * MvRx view model that holds state of type S, starting from initialState.
 */
package app.mvrx.base

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState

open class StatefulViewModel<S : MvRxState>(initialState: S) : BaseMvRxViewModel<S>(initialState) {

}
