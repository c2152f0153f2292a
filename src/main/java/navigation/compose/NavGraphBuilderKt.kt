/*
 * Adds a Compose screen to a navigation graph. It builds a ComposableDestinationBuilder bound to
 * the provider's ComposeNavigator, copies in the given arguments, deep links and transition
 * lambdas, then hands the builder to destination(). The pop transitions default to the enter and
 * exit ones, so passing only enterTransition also sets popEnterTransition.
 */
package navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import animation.AnimatedContentScope
import animation.SizeTransform
import navigation.NamedNavArgument
import navigation.NavBackStackEntry
import navigation.NavDeepLink
import navigation.NavGraphBuilder

public fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? =
        enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? =
        exitTransition,
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // The provider must already hold a ComposeNavigator; createNavController registers one.
    val composable = ComposableDestinationBuilder(
        provider.getNavigator(
            ComposeNavigator::class.java
        ), route, content
    )
    for (argument in arguments) {
        composable.argument(argument.name, argument.argument)
    }
    for (deepLink in deepLinks) {
        composable.deepLink(deepLink)
    }
    composable.enterTransition = enterTransition
    composable.exitTransition = exitTransition
    composable.popEnterTransition = popEnterTransition
    composable.popExitTransition = popExitTransition
    composable.sizeTransform = sizeTransform

    // Called last, so the graph receives the builder only after every setting above has been
    // applied.
    destination(composable)
}
