/*
 * Declares access to a map from MvRx view model classes to assisted factories.
 */
package viewmodel

import assisted.AssistedViewModelFactory as StateViewModelFactory

interface ViewModelFactoryMap {

    fun getHiltMap(): Map<Class<out com.airbnb.mvrx.BaseMvRxViewModel<*>>, StateViewModelFactory<*, *>>
}
