package com.ui.uid.authenticator.ui.authentication

import com.airbnb.mvrx.MvRxState
import f3.b0_2
import f3.c_2

/**
 * Secondary constructor lets MvRx build the initial state from the screen argument; every field
 * except skipSetting starts at its default.
 */
data class AuthenticationViewState(
    val skipSetting: Boolean,
    val authenticationState: AuthenticationState = AuthenticationState.IdleState,
    val uiEffectRequest: c_2<UiEffect> = b0_2.e,
    val enableCloudSyncRequest: c_2<Unit> = b0_2.e,
    val cloudBackupDownloadRequest: c_2<Any> = b0_2.e,
) : MvRxState {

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
