package assisted

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState

/** Makes one view model class from its initial state (the generated component holds one per class). */
interface AssistedViewModelFactory<VM : BaseMvRxViewModel<S>, S : MvRxState> {
    fun create(state: S): VM
}
