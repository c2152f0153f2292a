/*
 * Immutable screen state for the authentication flow, seeded from AuthenticationArgument. It holds
 * the current display mode and tracks a UI effect, a cloud sync enable and a cloud backup download
 * as Async values.
 */
package com.ui.uid.authenticator.ui.authentication

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.Async

data class AuthenticationViewState(
    val skipSetting: Boolean,
    val authenticationState: AuthenticationState = AuthenticationState.IdleState,
    val uiEffectRequest: Async<UiEffect> = Uninitialized,
    val enableCloudSyncRequest: Async<Unit> = Uninitialized,
    val cloudBackupDownloadRequest: Async<Any> = Uninitialized,
) : MvRxState {

    /**
     * Builds the initial state from the parcelled argument, and every other field keeps its
     * default.
     */
    constructor(argument: AuthenticationArgument) : this(
        skipSetting = argument.skipSetting
    )

    sealed class UiEffect {
        data object Close : UiEffect()
    }

    sealed class AuthenticationState {
        object IdleState : AuthenticationState()
        data class ShowUser(val ssoAccount: SsoAccount) : AuthenticationState()
        data object ShowAuth : AuthenticationState()
    }
}
