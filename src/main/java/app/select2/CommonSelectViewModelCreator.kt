/*
 * Builds a CommonSelectViewModel on demand, scoped to the fragment's host activity and keyed by
 * the string from nameProvider. It also ties the view model's state changes to redraws of the
 * fragment. lifecycleAwareLazy calls invoke to create the property's value.
 */
package app.select2

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.privovio.base.func.select.CommonSelectState
import com.privovio.base.func.select.CommonSelectViewModel
import com.airbnb.mvrx.ActivityViewModelContext
import kotlin.reflect.KClass

class CommonSelectViewModelCreator(
    private val fragment: Fragment,
    private val kClass: KClass<CommonSelectViewModel>,
    private val nameProvider: () -> String
) : () -> CommonSelectViewModel {
    override fun invoke(): CommonSelectViewModel {
        val viewModelContext = ActivityViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider())
        val viewModel = MvRxViewModelProvider.get(kClass.java, CommonSelectState::class.java, viewModelContext, nameProvider())
        // This subscription requires the fragment to also implement MvRxView, because the cast
        // runs on every state emission.
        viewModel.subscribe(fragment) { (fragment as MvRxView).postInvalidate() }
        return viewModel
    }
}
