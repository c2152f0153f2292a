/*
 * Builds view models for the sign-up flow. Each one gets the shared session view model and a new
 * AuthRepository for the application. A request for an unrecognised class throws
 * IllegalArgumentException.
 */
package ui.sso.register

import repository.AuthRepository
import account.ApiEndpoints
import account.ApiEndpointsImpl
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ui.core.ui.sso.SSOAccountVM
import viewmodel.BaseViewModel
import androidx.savedstate.SavedStateRegistryOwner

class AccountViewModelFactory(
    private val app: Application,
    private val sessionVM: SSOAccountVM,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val vm: BaseViewModel = when {
            // isAssignableFrom also matches supertypes, so a request for BaseViewModel returns a
            // RegisterViewModelImpl.
            modelClass.isAssignableFrom(RegisterViewModel::class.java) -> {
                RegisterViewModelImpl(sessionVM, AuthRepository(app))
            }
            modelClass.isAssignableFrom(ApiEndpoints::class.java) -> {
                ApiEndpointsImpl(sessionVM, AuthRepository(app))
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
        // The cast is unchecked and relies on the branch above having matched modelClass.
        @Suppress("UNCHECKED_CAST")
        return vm as T
    }
}
