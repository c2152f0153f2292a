/*
 * Declares the three suspend actions that the lost-access layout launches from its buttons.
 */
package sso.mfa.accesslost

import screen.ScreenModel

public abstract class LostAccountAccessViewModel : ScreenModel() {

    abstract suspend fun requestSupport()

    abstract suspend fun createAccount()

    abstract suspend fun requestRecovery()

}
