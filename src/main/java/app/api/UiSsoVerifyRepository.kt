/*
 * Wraps the push API's UI SSO calls so callers pass only the host, poll id and payload. Each
 * method forwards these with the user agent and returns the API's Observable unchanged, so nothing
 * is sent until the caller subscribes. uiVerifyApi must be set before the first call, or the
 * lateinit access throws.
 */
package app.api

import account.restore.AppUtils
import android.content.Context
import com.ui.uid.authenticator.models.ConfirmUISsoVerifyParam
import com.ui.uid.authenticator.models.RegisterSsoParam
import com.ui.uid.authenticator.models.RestoreUIPushBeen
import com.ui.uid.authenticator.models.RestoreUIPushResponse
import com.ui.uid.authenticator.models.SsoPushAccount
import com.ui.uid.authenticator.models.UISSOVerifyResult
import com.ui.uid.authenticator.models.UITransactionData
import com.ui.uid.authenticator.models.UpdatePushBody
import io.reactivex.Observable
import retrofit2.Response

/**
 * The UI SSO push calls of PushApi; each goes to the account's own host with the app's user agent.
 * uiVerifyApi is set through PushApiClientInjector.
 */
class UiSsoVerifyRepository(private val context: Context) {
    lateinit var uiVerifyApi: PushApi

    /**
     * A getter rather than a stored value, so the agent string is read from AppUtils again on
     * every call.
     */
    private val userAgent: String
        get() = AppUtils.getUserAgent(context)

    fun registerSso(host: String, pollId: String, param: RegisterSsoParam): Observable<SsoPushAccount> =
        uiVerifyApi.verifyPush(host, userAgent, pollId, param)

    fun confirmVerify(host: String?, pollId: String?, param: ConfirmUISsoVerifyParam): Observable<UISSOVerifyResult> =
        uiVerifyApi.approvePush(host, userAgent, pollId, param)

    fun getTransactions(host: String?, pollId: String?, token: String?): Observable<UITransactionData> =
        uiVerifyApi.fetchTransactions(host, userAgent, pollId, token)

    fun updatePushToken(host: String?, pollId: String?, body: UpdatePushBody): Observable<Response<Void>> =
        uiVerifyApi.updatePush(host, userAgent, pollId, body)

    /**
     * restorePush alone passes an extra argument to the API, and it is always true here.
     */
    fun restorePush(host: String, pollId: String, been: RestoreUIPushBeen): Observable<RestoreUIPushResponse> =
        uiVerifyApi.restorePush(host, userAgent, pollId, true, been)

    fun deleteAuthenticator(host: String?, pollId: String?, token: String?): Observable<Response<Void>> =
        uiVerifyApi.unregisterPush(host, userAgent, pollId, token)
}
