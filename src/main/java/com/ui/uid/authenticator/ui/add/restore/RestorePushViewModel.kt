/*
 * Registers itself as the push interceptor on AccountVerifyManager when created and removes that
 * registration when cleared. While registered it is offered push messages, and intercept only logs
 * each message type and returns true for every message. The companion factory creates the view
 * model through Hilt. When the hosting activity implements AddAccountProvider, the factory also
 * hands the view model that activity's AddAccountViewModel.
 */
package com.ui.uid.authenticator.ui.add.restore

import android.content.Context
import app.api.VerifyRepository
import app.core.ToastHelper
import app.prefs.AppPreferences
import app.viewmodel.StateViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.ui.uid.authenticator.AccountVerifyManager
import com.ui.uid.authenticator.core.Account2 as AccountDb
import com.ui.uid.authenticator.data.VerifyBean
import com.ui.uid.authenticator.inject.hilt.HiltMvRxViewModelFactory
import com.ui.uid.authenticator.ui.add.AddAccountViewModel
import account.restore.VerifyManager
import logging.LoggerFactory

class RestorePushViewModel(
    private val context: Context,
    private val initState: RestorePushState,
    private val accountDb: AccountDb,
    private val appToast: ToastHelper,
    private val verifyRepository: VerifyRepository,
    private val verifyModel: VerifyManager,
    private val appPreference: AppPreferences,
    private val accountManager: AccountVerifyManager
) : StateViewModel<RestorePushState>(initState), AccountVerifyManager.PushInterceptor {

    private val logger =
        LoggerFactory.getInstance().getLogger("VERIFY", "AddAccountViewModel")

    private var pendingMap = mutableMapOf<String, String>()

    /**
     * This is assigned only by the companion factory, and only when the activity is an
     * AddAccountProvider. Reading it in any other case throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addAccountViewModel: AddAccountViewModel

    init {
        accountManager.setPushInterceptor(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Passing null drops the registration, so the manager no longer holds this cleared view
        // model.
        accountManager.setPushInterceptor(null)
    }

    override fun intercept(bean: VerifyBean, data: Map<String, String>): Boolean {
        logger.i("onPushReceive type = ${bean.messageType}")
        return true
    }

    companion object :
        MvRxViewModelFactory<RestorePushViewModel, RestorePushState> by HiltMvRxViewModelFactory(
            RestorePushViewModel::class.java,
            { viewModelContext: ViewModelContext, vm: RestorePushViewModel ->
                // Share the hosting activity's AddAccountViewModel when it provides one.
                val activity = viewModelContext.activity
                if (activity is AddAccountProvider) {
                    vm.addAccountViewModel = activity.addAccountViewModel
                }
            }
        )
}
