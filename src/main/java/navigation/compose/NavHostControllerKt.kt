/*
 * Creates NavHostControllers that already have the dialog, Compose and floating navigators, and
 * keeps one across recomposition and saved-state restore in Compose. rememberSaveable stores the
 * controller's saveState() output. On restore it builds a fresh controller through
 * createNavController and then feeds that state back into it.
 */
package navigation.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import navigation.NavDestination
import navigation.NavHostController
import navigation.Navigator

private fun Context.navControllerSaver(): Saver<NavHostController, *> = Saver(
    save = { navController: NavHostController ->
        navController.saveState()
    },
    restore = { savedState ->
        createNavController(this)
            .apply { restoreState(savedState) }
    }
)

/**
 * Return a new [NavHostController] for the given [context].
 */
public fun createNavController(context: Context): NavHostController {
    val navController = configureNavController(context)
    return navController
}

private fun configureNavController(context: Context): NavHostController {
    val navController = NavHostController(context)
    navController.navigatorProvider.addNavigator(DialogNavigator(navController.navigatorProvider))
    navController.navigatorProvider.addNavigator(ComposeNavigator())
    navController.navigatorProvider.addNavigator(FloatingNavigator())
    return navController
}

/**
 * Return a new [NavHostController] created from the given parameters.
 *
 * @param navigators navigator used for this [NavHostController]
 */
@Composable
public fun rememberNavController(vararg navigators: Navigator<out NavDestination>):
        NavHostController {
    val context = LocalContext.current
    // The vararg navigators are the remember keys, so passing a different set yields a new
    // controller instead of the remembered one.
    val navController = rememberSaveable(
        *navigators, saver = context.navControllerSaver()
    ) { createNavController(context) }
    // Runs on every composition and adds the caller's navigators on top of the three built-in
    // ones, including on a restored controller.
    for (navigator in navigators) {
        navController.navigatorProvider.addNavigator(navigator)
    }
    return navController
}
