package com.ui.uid.authenticator.ui.verify

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.withState
import com.google.gson.Gson
import com.mapbox.mapboxsdk.maps.MapView
import com.ui.uid.authenticator.AccountVerifyManager
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.data.VerifyBean
import com.ui.uid.authenticator.inject.hilt.HiltMvRxViewModelFactory
import com.ui.uid.authenticator.models.VerifyRequestInfo
import account.restore.VerifyManager
import app.core.ToastHelper
import app.prefs.AppPreferences
import app.mvrx.base.StatefulViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import store.AccountLocalSource

/**
 * Answers one sign-in request: a re-confirm code where the request asks for one, the biometric
 * step where it asks for that, then the approval or denial through AccountVerifyManager.
 */
class VerifyViewModel(
    initState: VerifyViewState,
    accountStore: Account2,
    accountLocalSource: AccountLocalSource,
    private val appToast: ToastHelper,
    gson: Gson,
    private val accountManager: AccountVerifyManager,
    appPreference: AppPreferences,
    verifyManager: VerifyManager
) : StatefulViewModel<VerifyViewState>(initState) {

    companion object :
        MvRxViewModelFactory<VerifyViewModel, VerifyViewState> by HiltMvRxViewModelFactory(VerifyViewModel::class.java, null)

    // The code the user tapped or typed, sent with the approval.
    private var confirmCode: String? = null

    fun currentState(): VerifyViewState = withState(this) { it }

    /**
     * True when the biometric step must follow; a request without it is approved here at once.
     */
    fun handleConfirm(code: String?): Boolean {
        val data = currentState().data
        if (data.isNeedReConfirm() && code.isNullOrEmpty()) {
            appToast.showStringRes(false, R.string.verify_code_empty)
            return false
        }
        confirmCode = code
        if (!data.needBio()) {
            onConfirmClicked()
            return false
        }
        return true
    }

    fun onConfirmClicked() = answer(true, confirmCode)

    fun confirmDefault(allow: Boolean) = answer(allow, null)

    private fun answer(allow: Boolean, code: String?) {
        accountManager.verifyRequest(VerifyRequestInfo(currentState().data, allow, code))
        setState { copy(answered = true) }
    }

    fun formatTime(context: Context, time: String?): String? {
        val millis = time?.toLongOrNull() ?: return time
        val pattern = context.getString(if (DateFormat.is24HourFormat(context)) R.string.date_time_formatter else R.string.date_time_12h_formatter)
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }

    /**
     * The map shows only for a request with coordinates; otherwise the no-location image does.
     */
    fun updateLocation(data: VerifyBean, noLocation: ImageView, map: MapView, container: View) {
        val known = !data.latitude.isNullOrEmpty() && !data.longitude.isNullOrEmpty()
        noLocation.visibility = if (known) View.GONE else View.VISIBLE
        container.visibility = if (known) View.VISIBLE else View.GONE
    }
}
