/*
 * Immutable cloud screen state; signOutRequest starts Uninitialized and tracks the logout call's
 * progress.
 */
package com.ui.uid.authenticator.ui.cloud

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class CloudViewState(
    val avatar: String? = "", // photo or avatar
    val mail: String = "",
    val lastSyncTime: String = "",
    val signOutRequest: Async<Unit> = Uninitialized,
): MvRxState
