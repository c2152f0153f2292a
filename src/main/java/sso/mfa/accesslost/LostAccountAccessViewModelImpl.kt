/*
 * Implements the screen's actions: support and recovery both dispatch the Help navigation event to
 * the activity controller, while account creation only calls the callback passed in at
 * construction.
 */
package sso.mfa.accesslost

import activity.ActivityController

internal class LostAccountAccessViewModelImpl(
    private val activityController: ActivityController,
    private val onCreateAccountClicked: () -> Unit,
) : LostAccountAccessViewModel() {

    override suspend fun requestSupport() {
        activityController.dispatch(
            ActivityController.Event.Navigation.Help,
        )
    }

    /**
     * Runs the callback directly; the suspend modifier comes from the base class, and nothing here
     * suspends.
     */
    override suspend fun createAccount() {
        onCreateAccountClicked()
    }

    override suspend fun requestRecovery() {
        activityController.dispatch(
            ActivityController.Event.Navigation.Help,
        )
    }
}
