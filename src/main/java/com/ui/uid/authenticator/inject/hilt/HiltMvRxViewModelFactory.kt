/*
 * Builds MvRx view models through Hilt. Each create call gets a component builder from the
 * application's entry points, calls buildService, and reads a map of factories keyed by view model
 * class. The factory for the requested class makes the view model from the given state. The
 * optional block then runs with the context and the new view model before it is returned.
 */
package com.ui.uid.authenticator.inject.hilt

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.hilt.EntryPoints
import assisted.AssistedViewModelFactory as StateViewModelFactory
import viewmodel.ModuleProvider
import viewmodel.ViewModelFactoryMap

class HiltMvRxViewModelFactory<VM : BaseMvRxViewModel<S>, S : MvRxState>(
    private val viewModelClass: Class<out BaseMvRxViewModel<S>>,
    private val block: ((ViewModelContext, VM) -> Unit)? = null
) : MvRxViewModelFactory<VM, S> {
    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        val module = EntryPoints.get(viewModelContext.app(), ModuleProvider::class.java).serviceComponentBuilder()
        val providers = EntryPoints.get(module.buildService(), ViewModelFactoryMap::class.java).getHiltMap()
        // The safe cast yields null when no entry matches, and that null reaches the cast on the
        // next line.
        val mvRxViewModelFactory = providers.get(viewModelClass) as? StateViewModelFactory<VM, S>
        // Fails with a cast error when no factory is bound for the requested view model class
        val viewModel = mvRxViewModelFactory?.create(state) as VM
        block?.invoke(viewModelContext, viewModel)
        return viewModel
    }

    /**
     * Defers entirely to the MvRx default, so no state is built here.
     */
    override fun initialState(context: ViewModelContext): S? {
        return super.initialState(context)
    }
}
