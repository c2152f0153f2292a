/*
 * Holds the immutable MvRx state for the main screen: the accounts, search results, selection,
 * layout, pins, timer phase, one-shot requests wrapped in Async, cloud sync status and the SSO
 * account. Every default describes an empty, idle screen, with cloud sync disabled.
 */
package com.ui.uid.authenticator.ui.main

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.ui.authentication.SsoAccount
import app.core.ToastHelper

data class MainViewState(
    val list: List<Account> = emptyList(),
    /** Grows on each store update: the store edits Account objects in place, so list alone may compare equal. */
    val updateIndex: Int = 0,
    val searchMode: Boolean = false,
    val searchList: List<Account> = emptyList(),
    val activeAccount: Account? = null,
    val gridLayout: Boolean = false,
    val pinMap: Map<Long, String> = emptyMap(),
    val phase: Double = 0.0,
    val timerRequest: Async<Any> = Uninitialized,
    val openUriRequest: Async<Boolean> = Uninitialized,
    val snackRequest: Async<ToastHelper.SnackEvent> = Uninitialized,
    val uiEffectRequest: Async<UiEffect> = Uninitialized,
    val cloudSyncState: CloudSyncState = CloudSyncState.DisabledState,
    val ssoAccount: SsoAccount? = null,
) : MvRxState {
    /**
     * The boundary is inclusive: a phase of 0.8 or 0.85 gives true, and 0.79 gives false.
     */
    val isNearlyComplete: Boolean get() = phase >= 0.8

    /**
     * These are the effects carried by uiEffectRequest, and EmptyEffect is the variant that asks
     * for nothing.
     */
    sealed class UiEffect {
        object EmptyEffect : UiEffect()
        data class GoToAccountSettingEffect(val skipSetting: Boolean) : UiEffect()

        data object GoToCloudSyncEffect : UiEffect()
    }

    /**
     * Starts as DisabledState by default.
     */
    sealed class CloudSyncState {
        data object DisabledState : CloudSyncState()

        data object IdleState : CloudSyncState()

        data object SyncingState : CloudSyncState()

        data object SuccessState : CloudSyncState()

        data object FailedState : CloudSyncState()
    }
}
