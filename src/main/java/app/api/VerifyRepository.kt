/*
 * Adapts the FactorApi calls to the shapes their callers use. Most methods forward the host URL,
 * ids and tokens as given. Some wrap a code or id in a request object, and one serializes its
 * request to JSON first. Each returns the API's Observable without subscribing, so no request is
 * made until the caller subscribes. The lateinit fields must be set before a method that reads
 * them runs.
 */
package app.api

import app.prefs.AppPreferences
import com.google.gson.Gson
import com.privovio.data.interfaces.MulLanText
import com.privovio.data.models.JsonResult
import com.privovio.data.models.app.ResourceDomains
import com.ui.uid.authenticator.data.ActiveRequest
import com.ui.uid.authenticator.data.EndPointRequest
import com.ui.uid.authenticator.data.EndPointResponse
import com.ui.uid.authenticator.data.MigrateDataRequest
import com.ui.uid.authenticator.data.TransactionsRequest
import com.ui.uid.authenticator.models.DeleteUidVerifyRequestBody
import com.ui.uid.authenticator.models.PushActivateEntity
import com.ui.uid.authenticator.models.RestorePushBeen
import com.ui.uid.authenticator.models.RestorePushResponse
import com.ui.uid.authenticator.models.UpdatePushTokenRequest
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The enterprise push factor calls of FactorApi, in the form VerifyManager and ErrorCodeUtils
 * call them. Fields are set through FactorApiInjector.
 */
class VerifyRepository {
    lateinit var appPreference: AppPreferences
    lateinit var gson: Gson
    lateinit var verifyApi: FactorApi

    /**
     * A property whose getter builds a new resource-domains Observable on each read, not a cached
     * result.
     */
    val simpleResourceDomains2: Observable<JsonResult<ResourceDomains>>
        get() = verifyApi.getResourceDomains()

    /**
     * map { it } passes each emitted map through as it is.
     */
    fun getEnvDomains(url: String): Observable<Map<String, MulLanText?>> = verifyApi.getErrorMessages(url).map { it }

    /**
     * A null wid is sent as an empty string inside EndPointRequest.
     */
    fun getEndPointAddr(env: String?, wid: String?): Observable<JsonResult<EndPointResponse>> =
        verifyApi.fetchEndpoints(env, EndPointRequest(wid ?: ""))

    /**
     * Mind the order: the API call takes tempToken before fid, the reverse of this method's
     * parameters.
     */
    fun registerPush(hostUrl: String?, fid: String?, tempToken: String?, entity: PushActivateEntity): Observable<JsonResult<String>> =
        verifyApi.enrollFactor(hostUrl, tempToken, fid, entity)

    /**
     * fid is passed on its own and again inside ActiveRequest with the code; only the copy in the
     * request turns null into an empty string.
     */
    fun activateVerifyFactor(hostUrl: String?, fid: String?, tempToken: String?, deviceId: String?, code: String): Observable<JsonResult<String>> =
        verifyApi.activateFactor(hostUrl, fid, tempToken, deviceId, ActiveRequest(fid ?: "", code))

    /**
     * The arguments are reordered: stateToken and factorId go before deviceId. The body is sent
     * exactly as the caller built it.
     */
    fun verifyPush(hostUrl: String?, deviceId: String?, factorId: String?, stateToken: String?, body: RequestBody): Observable<JsonResult<String>> =
        verifyApi.verifyFactor(hostUrl, stateToken, factorId, deviceId, body)

    fun getTransactions(hostUrl: String?, deviceId: String?, fid: String?, request: TransactionsRequest): Observable<JsonResult<String>> =
        verifyApi.fetchFactorTransactions(hostUrl, deviceId, fid, request)

    fun deleteFactor(hostUrl: String?, fid: String?, deviceId: String?, code: String): Observable<JsonResult<String>> =
        verifyApi.resetFactor(hostUrl, fid, deviceId, DeleteUidVerifyRequestBody(code))

    fun restorePush(hostUrl: String, fid: String, been: RestorePushBeen): Observable<JsonResult<RestorePushResponse>> =
        verifyApi.restoreFactor(hostUrl, fid, been)

    /**
     * Unlike the other methods, this one turns the request into JSON with the injected gson and
     * sends it as a UTF-8 application/json body, so gson must be set first.
     */
    fun updatePushToken(hostUrl: String?, deviceId: String?, fid: String?, request: UpdatePushTokenRequest): Observable<JsonResult<String>> =
        verifyApi.refreshFactorToken(hostUrl, deviceId, fid, gson.toJson(request).toRequestBody("application/json; charset=UTF-8".toMediaType()))

    fun migrateData(hostUrl: String?, fid: String?, deviceId: String?, code: String): Observable<JsonResult<String>> =
        verifyApi.migrateFactor(hostUrl, fid, deviceId, MigrateDataRequest(code))
}
