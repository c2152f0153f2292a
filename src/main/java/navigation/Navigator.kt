/*
 * Declares a navigation contract: navigate accepts a NavTarget, navTargets returns an RxJava
 * Observable of NavTarget values, and each Destination is identified by its route string.
 */
package navigation

import io.reactivex.rxjava3.core.Observable as Stream

interface Navigator {

    sealed class NavTarget {

        data class NavigateTo(val dest: Destination) : NavTarget()

        data class NavigateBackTo(val dest: Destination) : NavTarget()

        object NavigateUp : NavTarget()

        class SetResult<T>(val key: String, val result: T) : NavTarget()

        data class OpenWebBrowser(val url: String) : NavTarget()
    }

    fun navigate(navTarget: NavTarget)

    fun navTargets(): Stream<NavTarget>

    interface Destination {
        fun route(): String
    }
}
