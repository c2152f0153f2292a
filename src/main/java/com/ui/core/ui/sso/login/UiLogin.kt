/*
 * Shows the login screen inside a fragment, backed by a view model factory built from the session
 * view model. It hosts a one-destination navigation graph, resets the session state when that
 * destination enters and leaves composition, and collects login effects while the fragment is
 * started. Navigate effects go to the caller's onMfaRequired callback, and Dismissed effects go
 * back to the view model.
 */
package com.ui.core.ui.sso.login

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.savedstate.SavedStateRegistryOwner
import com.ui.core.ui.sso.SSOAccountVM
import loginui.LoginViewModelFactory
import app.ui.login.UiLoginLayout
import navigation.AppScaffold
import navigation.navViewModel
import storage.LocalStorage
import viewmodel.ProvideViewModelFactory

@Composable
fun Fragment.UiLogin(
  sessionVM: SSOAccountVM,
  onMfaRequired: (LoginViewModel.Effect.Navigate) -> Unit,
  showForgotPassword: Boolean = true,
  showCreateAccount: Boolean = true,
  altActionLabel: String? = null,
  onExtraAction: (() -> Unit)? = null
) {
  // The remembered lambda is rebuilt only when the fragment or session view model changes, and the
  // factory is built only when a view model is requested.
  val factoryProducer = remember(this, sessionVM) {
    { owner: SavedStateRegistryOwner, args: Bundle ->
      createSavedStateViewModel(this@UiLogin, sessionVM, owner, args)
    }
  }

  ProvideViewModelFactory(this, factoryProducer) {
    val route = LoginRoutes.Login.route
    AppScaffold(requireActivity(), { LoginBackStackEntry() }, route) { navController ->
      Surface(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colors.background) {
        NavHost(navController, route) {
          composable(LoginRoutes.Login.route) { backStackEntry ->
            val loginViewModel = navViewModel(backStackEntry, LoginViewModel::class.java)

            // When onExtraAction is null, clicking the alternate action does nothing.
            UiLoginLayout(
              viewModel = loginViewModel,
              showForgotPassword = showForgotPassword,
              altActionLabel = altActionLabel,
              altActionOnClick = { onExtraAction?.invoke() },
              showCreateAccount = showCreateAccount,
            )

            // The constant key runs this once on entry, and the DisposableEffect below resets
            // again on exit, so each visit starts and ends with a cleared session state.
            LaunchedEffect("login") {
              sessionVM.resetState()
            }

            DisposableEffect("login") { onDispose { sessionVM.resetState() } }

            // repeatOnLifecycle stops collecting when the fragment falls below STARTED and resumes
            // on return, so effects are not handled while it is stopped.
            LaunchedEffect(navController) {
              this@UiLogin.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.effects.collect { effect ->
                  when (effect) {
                    LoginViewModel.Effect.Dismissed -> loginViewModel.onDismissed()
                    is LoginViewModel.Effect.Navigate -> onMfaRequired(effect)
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}

// Builds the login view model factory; empty arguments are seeded from the fragment's arguments.
private fun createSavedStateViewModel(
  fragment: Fragment,
  sessionVM: SSOAccountVM,
  savedStateRegistryOwner: SavedStateRegistryOwner,
  arguments: Bundle,
): ViewModelProvider.Factory {
  val args = fragment.arguments
  return LoginViewModelFactory(
    context = fragment.requireContext(),
    accessTokenFacade = sessionVM,
    storage = LocalStorage(fragment.requireContext()),
    owner = savedStateRegistryOwner,
    defaultArgs = arguments.also {
      // The incoming bundle is changed in place, and a non-empty bundle keeps its own values
      // without the fragment arguments.
      if (it.isEmpty && args != null) it.putAll(args)
    }
  )
}
