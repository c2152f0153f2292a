/*
 * Holds the state of the manual key entry screen. setKeyInfo turns an entered key and the chosen
 * label into an AccountKeyInfo and stores it in InputViewState, and the view model is built
 * through the Hilt-backed companion factory.
 */
package com.ui.uid.authenticator.ui.add.input

import logging.LoggerFactory
import android.content.Context
import app.addinput.AccountKeyInfo
import app.core.ToastHelper
import app.viewmodel.StateViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.ui.uid.authenticator.AccountVerifyManager
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.core.Account2 as AccountDb
import com.ui.uid.authenticator.inject.hilt.HiltMvRxViewModelFactory
import com.ui.uid.authenticator.ui.manager.edit.EditParams

class InputViewModel(
    private val initState: InputViewState,
    private val context: Context,
    private val accountDb: AccountDb,
    private val appToast: ToastHelper,
    private val accountManager: AccountVerifyManager
) : StateViewModel<InputViewState>(initState) {

    private val logger =
        LoggerFactory.getInstance().getLogger("VERIFY", "InputViewModel")

    val draftTarget = EditParams("", "", "")
    var editTarget: EditParams? = null

    init {
        logger.i("init $this")
    }

    // The time-based choice selects TOTP, anything else HOTP.
    fun setKeyInfo(key: String, chooseBase: String) {
        // The label is compared with the localized R.string.base_totp text, so it must match that
        // resource exactly in the current locale. For example, any other label, including an empty
        // string, yields HOTP.
        val otpType =
            if (chooseBase == context.getString(R.string.base_totp)) AccountDb.OtpType.TOTP else AccountDb.OtpType.HOTP
        setState { copy(keyInfo = AccountKeyInfo(key, otpType)) }
    }

    companion object :
        MvRxViewModelFactory<InputViewModel, InputViewState> by HiltMvRxViewModelFactory(
            InputViewModel::class.java, null
        )
}
