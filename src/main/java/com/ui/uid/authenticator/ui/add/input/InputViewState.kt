/*
 * Immutable screen state: key info, null until set, plus a finish flag.
 */
package com.ui.uid.authenticator.ui.add.input

import app.addinput.AccountKeyInfo
import com.airbnb.mvrx.MvRxState

data class InputViewState(
    val keyInfo: AccountKeyInfo? = null,
    val requestFinish: Boolean = false,
) : MvRxState
