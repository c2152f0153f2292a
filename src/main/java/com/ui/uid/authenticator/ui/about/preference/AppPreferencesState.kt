/*
 * Immutable screen state holding the lock switch, grid layout choice and privacy mechanism, plus
 * the one-off effect requested from the UI.
 */
package com.ui.uid.authenticator.ui.about.preference

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class AppPreferencesState(
    val authenticationEnable: Boolean = false,
    val gridLayout: Boolean = true,
    val privacyMechanism: String = "Immediately",
    val uiEffectRequest: Async<UiEffect> = Uninitialized
) : MvRxState
