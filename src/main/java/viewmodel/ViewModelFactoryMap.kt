package viewmodel

import factory.StateViewModelFactory

interface ViewModelFactoryMap {

    /**
     * Both factory type arguments are star-projected, so a looked-up factory must be cast before
     * use.
     */
    fun factories(): Map<Class<out com.airbnb.mvrx.BaseMvRxViewModel<*>>, StateViewModelFactory<*, *>>
}
