/*
 * Lists the accounts waiting to be imported, taken from the AddAccountViewModel state, and starts
 * the import when the restore button is tapped. The view model is shared at activity level, so
 * this fragment reads the same state the activity and the scan fragment work with. bindView builds
 * the RestorePushController and attaches its adapter to the list. updateBinding takes one state
 * snapshot and pushes its list into the controller. The controller is lateinit and set only in
 * bindView, so updateBinding must not run before bindView.
 */
package app.norrebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mvrx.base.BaseBindingFragment
import app.ui.binding.RestoreFragmentBinding
import app.ui.common.ViewUtils
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.withState
import com.ui.uid.authenticator.ui.add.AddAccountViewModel
import com.ui.uid.authenticator.ui.add.AddAccountViewState
import com.ui.uid.authenticator.ui.add.restore.RestorePushController
import kotlin.reflect.KProperty

class AddAccountRestoreFragment : BaseBindingFragment<RestoreFragmentBinding>() {

    /**
     * Resolved lazily on first access through RestoreViewModelDelegate, so the activity must
     * already be attached when it is first read.
     */
    private val viewModel: AddAccountViewModel by RestoreViewModelDelegate()
    /**
     * Reading this before bindView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: RestorePushController

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RestoreFragmentBinding {
        return RestoreFragmentBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: RestoreFragmentBinding) {
        // withState reads the current state once, synchronously, and sets up no subscription.
        // Later state changes reach the list only when updateBinding runs again.
        withState(viewModel) { onStateChanged(it) }
    }

    override fun setupContent() {
    }

    override fun bindView(binding: RestoreFragmentBinding, savedInstanceState: Bundle?) {
        binding.titleBar.apply {
            setTitle(2131952038)
            setShowLeftIcon(true)
        }
        // Created before setupList so that controller.adapter exists when the list is wired to it.
        controller = RestorePushController(binding.root.context)
        with(ViewUtils) {
            this@AddAccountRestoreFragment.setupList(binding.rvList, controller.adapter)
        }
        binding.restoreButton.setText(2131952312)
        binding.restoreButton.setOnClickListener(this::onRestoreClicked)
    }

    private fun onStateChanged(state: AddAccountViewState) {
        // Replaces the whole list with list2Import rather than merging it, then showContent
        // renders the result.
        controller.list = state.list2Import
        controller.showContent()
    }

    private fun onRestoreClicked(v: View) {
        // The fragment changes no state here; the import runs entirely in the shared view model.
        viewModel.onImportClick()
    }

    // Activity-scoped view model, shared with the hosting activity.
    private class RestoreViewModelDelegate : MavericksDelegateProvider<AddAccountRestoreFragment, AddAccountViewModel>() {

        /**
         * The lambda runs only on first access of viewModel. It uses an ActivityViewModelContext
         * and the class name as key, so every fragment in the same activity that asks this way
         * gets one shared instance. requireActivity throws if the fragment is detached at that
         * moment.
         */
        override operator fun provideDelegate(
            thisRef: AddAccountRestoreFragment,
            property: KProperty<*>
        ): Lazy<AddAccountViewModel> {
            val viewModelClass = AddAccountViewModel::class

            return Mavericks.viewModelDelegateFactory.createLazyViewModel(thisRef, property,
                viewModelClass, { viewModelClass.java.name }, AddAccountViewState::class,
                false) { stateFactory ->

                val activity = thisRef.requireActivity()
                val args = thisRef._fragmentArgsProvider()
                val viewModelContext = ActivityViewModelContext(activity, args)
                val initialState = MavericksViewModelProvider.get(viewModelClass.java, 
                    AddAccountViewState::class.java, viewModelContext,
                    viewModelClass.java.name, false, stateFactory)
                // initialState holds the view model returned by MavericksViewModelProvider.get,
                // and that is what the lazy delegate yields.
                return@createLazyViewModel initialState
            }
        }
    }
}
