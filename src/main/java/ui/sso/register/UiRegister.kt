/*
 * Builds a two-screen registration flow inside a fragment's Compose content: a register screen
 * backed by PasswordViewModel and a verify screen backed by ApiEndpoints. setComposeContent gets a
 * factory builder that fills empty saved-state arguments from the fragment's arguments and hands
 * them, with the shared SSOAccountVM, to AccountViewModelFactory. Each event PasswordViewModel
 * emits moves the NavHost from register to verify. The shared SSOAccountVM is reset whenever
 * either route enters or leaves composition, so its state does not carry from one screen to the
 * next.
 */
package ui.sso.register

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.ui.core.ui.sso.SSOAccountVM
import verify.ApiEndpoints
import verify.VerifyScreen
import theme.AppTheme
import navigation.NavArgs
import navigation.NavTarget
import navigation.NavigationHelpers
import compose.setComposeContent

@Composable
fun Fragment.UiRegister(sessionVM: SSOAccountVM, showBack: Boolean, showSkip: Boolean, email: String? = null, onDone: (() -> Unit)? = null) {
    setComposeContent(
        createSavedStateFactory = { owner, args ->
            createSavedStateFactory(this@UiRegister, sessionVM, owner, args)
        },
        content = {
            val startDestination = RegisterRoutes.Register.route
            val navigationActivity = this@UiRegister.requireActivity()
            val navController = rememberNavController()

            NavigationHelpers.scaffold(
                activity = navigationActivity,
                getNavRecentHost = { object : NavTarget() {} },
                title = startDestination,
                fnNavigationController = navController,
            ) { navController ->
                // Set up the top-level surface with theme color
                Surface(modifier = Modifier.fillMaxSize(), color = AppTheme.colors.surface.primary) {
                    // Register is the start route; verify is reached only through navigation
                    // triggered by view model events.
                    NavHost(navController, startDestination = startDestination) {
                        composable(RegisterRoutes.Register.route) { entry ->
                            val passwordViewModel = NavigationHelpers.viewModel(
                                PasswordViewModel::class.java, lifecycle = this@UiRegister.lifecycle
                            )

                            // Handle edit email argument if present
                            val editEmail = NavArgs.get<String>(entry, "editEmail")
                            // Only the presence of the editEmail argument matters, not its value.
                            // Because this runs in the composable body, onBack is called on every
                            // composition of this entry while the argument is set.
                            editEmail?.let { passwordViewModel.onBack() }

                            // Show the registration layout
                            UiRegisterLayout(passwordViewModel, showBack, email, onDone, showSkip)

                            // Reset the shared SSOAccountVM when entering and when leaving `register`.
                            val key = "register"
                            // The key is a constant, so this runs once when the entry enters
                            // composition, and onDispose below runs once when it leaves. That
                            // gives two resets per visit.
                            LaunchedEffect(key) {
                                sessionVM.reset()
                            }
                            DisposableEffect(key) {
                                onDispose { sessionVM.reset() }
                            }

                            // Navigate to `verify` for every event the view model emits while started
                            LaunchedEffect(navController) {
                                // Collection starts when the fragment reaches STARTED and is
                                // cancelled when it drops below STARTED. It restarts on the next
                                // start, so a stopped fragment never navigates.
                                this@UiRegister.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                    passwordViewModel.events.collect {
                                        // Each emitted event adds a verify entry to the back
                                        // stack.
                                        navController.navigate(RegisterRoutes.Verify.route)
                                    }
                                }
                            }
                        } // end `register` route composable

                        composable(RegisterRoutes.Verify.route) {
                            // Reset the shared SSOAccountVM when entering and when leaving `verify`.
                            val key = "verify"
                            LaunchedEffect(key) {
                                sessionVM.reset()
                            }
                            DisposableEffect(key) {
                                onDispose { sessionVM.reset() }
                            }

                            // Display verification screen
                            val apiEndpointsVM = NavigationHelpers.viewModel(
                                ApiEndpoints::class.java, lifecycle = this@UiRegister.lifecycle
                            )
                            // The verify screen uses only the ApiEndpoints view model; the
                            // SSOAccountVM is touched here only through the resets above.
                            VerifyScreen(apiEndpointsVM)
                        } // end `verify` route composable
                    }
                }
            }
        }
    ) // end setComposeContent
}

// Copies the fragment arguments into empty saved-state arguments before building the factory.
private fun createSavedStateFactory(fragment: Fragment, sessionVM: SSOAccountVM, owner: SavedStateRegistryOwner, args: Bundle ): ViewModelProvider.Factory {
    val db = fragment.arguments
    // requireActivity throws if the fragment is not attached, so this factory must be built while
    // the fragment has an activity.
    val provider = fragment.requireActivity().application
    // Fragment arguments are copied only when the incoming bundle is empty, and the copy happens
    // in place, so both branches return the same bundle. For example, empty args plus fragment
    // arguments {email=x} gives {email=x}. Non-empty args are used as they are. Null fragment
    // arguments leave the bundle empty.
    val newInstance = if (args.isEmpty) {
        db?.let { arg0 -> args.putAll(arg0) }
        args
    } else {
        args
    }
    val factory = AccountViewModelFactory(provider, sessionVM, owner, newInstance)
    return factory
}
