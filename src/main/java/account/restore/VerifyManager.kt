/*
 * Handles enrollment, restore, polling and answering of push and single-sign-on verification
 * requests for authenticator accounts. Public methods mostly return RxJava streams whose network
 * calls run on the IO scheduler through RxHelper.doOnIO or subscribeOn. Results are written back
 * to the account store and to AppPreferences, which also holds the per-user device id and the key
 * CryptoUtil uses. Push server payloads arrive as Base64 of encrypted JSON, so decryptResponse or
 * an inline decrypt must succeed before Gson can parse them. Polling first runs accounts through
 * the migrate transformer so host URL and workspace id are filled before any transaction call.
 * Every lateinit collaborator must be assigned before any method runs.
 */
package account.restore

import com.google.android.gms.common.GoogleApiAvailability
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import app.core.AccountDisplay
import app.core.ToastHelper
import android.content.Context
import android.net.Uri
import android.util.Base64
import com.google.gson.Gson
import com.ui.uid.authenticator.cmpts.VerifyException
import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.core.Account2.OtpType
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.data.ActiveResponse
import com.ui.uid.authenticator.data.MigrateDataResponse
import com.ui.uid.authenticator.data.SecretResponse
import com.ui.uid.authenticator.data.TransactionsRequest
import com.ui.uid.authenticator.data.TransactionsResponse
import com.ui.uid.authenticator.data.VerifyBean
import com.ui.uid.authenticator.models.ConfirmUISsoVerifyParam
import com.ui.uid.authenticator.models.PushActivateEntity
import com.ui.uid.authenticator.models.PushVerifyEntity
import com.ui.uid.authenticator.models.RestorePushBeen
import com.ui.uid.authenticator.models.RestorePushResponse
import com.ui.uid.authenticator.models.RestoreUIPushBeen
import com.ui.uid.authenticator.models.RestoreUIPushResponse
import com.ui.uid.authenticator.models.UpdatePushBody
import com.ui.uid.authenticator.models.UpdatePushTokenRequest
import com.ui.uid.authenticator.models.VerifyRequestInfo
import com.ui.uid.authenticator.models.VerifyResult
import com.ui.uid.authenticator.models.VerifyResultInfo
import com.ui.uid.authenticator.models.local.AccountInfo
import com.ui.uid.authenticator.models.local.PinProvider
import com.ui.uid.authenticator.models.local.SaveKeyParams
import com.privovio.data.models.JsonResult
import crypto.CryptoUtil
import com.ui.uid.authenticator.cmpts.event.AccountSavedEvent
import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import logging.Logger
import logging.LoggerFactory
import network.ResultTransformer
import network.checkResult
import okhttp3.MediaType
import okhttp3.RequestBody
import com.ui.uid.authenticator.core.Account2 as Db
import otp.OtpSource
import app.prefs.AppPreferences
import push.PushHttpService
import app.api.UiSsoVerifyRepository
import app.api.VerifyRepository
import retrofit2.HttpException
import app.ui.common.RxHelper
import java.nio.charset.StandardCharsets
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class VerifyManager {
    /**
     * Created on first use, so building a VerifyManager does no logging setup.
     */
    private val logger: Logger by lazy { LoggerFactory.getInstance().getLogger("VERIFY", "VerifyModel") }

    /**
     * Injected collaborators; reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gson: Gson

    lateinit var context: Context

    lateinit var appPreference: AppPreferences

    lateinit var mPushHttpService: PushHttpService

    lateinit var mVerifyRepository: VerifyRepository

    lateinit var mUIVerifyRepository: UiSsoVerifyRepository

    lateinit var mPlayServiceHelper: ToastHelper

    lateinit var mOtpProvider: OtpSource

    lateinit var accountDb: Account2

    /**
     * Same type as accountDb through the Db import alias; this class uses it for lookup by request
     * data and for deleting accounts.
     */
    lateinit var accountDbK: Db

    private fun isPlayServicesAvailable(): Boolean {
        // Zero is the success result of the Play services availability check; any other status
        // counts as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
    }

    /**
     * Deferred so the account lookup and device id check run at subscription, not at call time. It
     * fails when no stored account matches the request data or when no device id is saved for the
     * request's user. checkResult turns an unsuccessful server result into an error, and a success
     * always maps to VerifyResultInfo(request, true, false).
     */
    fun verifyPush(request: VerifyRequestInfo): Observable<VerifyResultInfo> {
        return Observable.defer {
            val account = accountDbK.findAccount(request.data) ?: throw Exception()
            if (appPreference.getDeviceId(request.data.userId).length == 0) {
                throw Exception()
            }
            RxHelper.doOnIO(checkResult(requestVerify(request.data, request.allow, account, request.confirmStr)))
                .map { VerifyResultInfo(request, true, false) }
        }
    }

    /**
     * Offline accounts are emitted as parsed, with no network call; any other URI goes through
     * enablePush, which resolves the host, gets a push token, registers and activates the factor.
     */
    fun enableRegisterFromUri(uri: Uri): Observable<SaveKeyParams> {
        return Observable.defer {
            val params = parseVerifyUri(uri)
            if (params.isOfflineAccount()) {
                logger.i("param.isOfflineAccount confirm")
                Observable.just(params)
            } else {
                logger.i("enable push logic run")
                enablePush(params).subscribeOn(Schedulers.io())
            }
        }
    }

    /**
     * The request's authenticator_id is matched against each stored account's pollId; an empty id
     * or no match fails the stream before any network call.
     */
    fun verifyUiSso(request: VerifyRequestInfo): Observable<VerifyResultInfo> {
        return Observable.defer {
            val id = request.data.authenticator_id
            if (id.isNullOrEmpty()) {
                throw NullPointerException("pollId is nul or empty")
            }
            val account = accountDb.getAccounts()?.firstOrNull { it.pollId == id }
                ?: throw NullPointerException("no account found for current pollId $id")
            val code = AccountDisplay.generateCode(account, mOtpProvider, accountDb)
            val push_tx_id = request.data.push_tx_id
            // A missing push_tx_id is sent as an empty string rather than failing.
            val verifyData = ConfirmUISsoVerifyParam(request.allow, code, push_tx_id ?: "")
            RxHelper.doOnIO(mUIVerifyRepository.confirmVerify(account.getHost(), account.getPollId(), verifyData))
                .map { VerifyResultInfo(request, true, false) }
        }
    }

    /**
     * Polls every push account for pending transactions and collects them into one list. Each
     * account's failures become an empty list, so one bad account does not fail the whole Single.
     * The Single succeeds when the inner stream completes, with whatever was gathered.
     */
    fun getWaitingTransactions(): Single<List<VerifyBean>> {
        return Single.create<List<VerifyBean>> { emitter ->
            val list = ArrayList<VerifyBean>()
            // A null account list throws here, and Single.create passes that exception to the
            // emitter as an error.
            val accounts = accountDb.getAccounts()!!
            // Accounts with a recorded error are skipped, which is how handleAccountError and the
            // retry limit stop further polling of an account.
            val pushAccounts = accounts.filter { account ->
                !account.issuer.isNullOrEmpty() && !account.fid.isNullOrEmpty() && account.error.isNullOrEmpty()
            }
            logger.i("transactions  ${accounts.size}->${pushAccounts.size}")
            Observable.fromIterable(pushAccounts)
                .compose(createMigrateTransformer())
                .flatMap { account ->
                    // Accounts with 1..3 failures retry their push restore; more than 3 are marked as failed.
                    val errorCount = account.errorCount
                    // Zero failures pass straight through; only counts 1 to 3 trigger a restore
                    // attempt.
                    if (errorCount > 0 && errorCount <= 3) {
                        val restore: Observable<Account> = if (AccountDisplay.isPushAccount(account)) {
                            migrateAccount(account)
                        } else if (AccountDisplay.isUiSsoAccount(account)) {
                            restoreUiSsoPush(account)
                        } else {
                            Observable.just(account)
                        }
                        // A failed restore returns the same account with one more failure, and the
                        // account is saved either way. For example errorCount 3 failing becomes 4,
                        // and the next poll takes the branch below and marks the account failed.
                        restore
                            .onErrorReturn {
                                account.errorCount++
                                account
                            }
                            .map { restored ->
                                accountDb.updateAccount(restored, false)
                                restored
                            }
                    } else if (errorCount > 3) {
                        // Setting error removes this account from later polls through the filter
                        // above; it still continues to the transaction step this time.
                        Observable.just(account).map { failed ->
                            logger.i("retry too many for account $failed")
                            failed.error = "retry too many"
                            accountDb.updateAccount(failed, false)
                            failed
                        }
                    } else {
                        Observable.just(account)
                    }
                }
                .flatMap { account ->
                    val deviceId = appPreference.getDeviceId(account.uid)
                    // Without a saved device id the server call cannot be made, so this account
                    // contributes nothing.
                    if (deviceId.length == 0) {
                        logger.i("can not find device Id, ignore. id=${account.uid}")
                        Observable.just(emptyList<VerifyBean>())
                    } else {
                        // The code comes from the account's own secret, digits and algorithm; a
                        // null code throws on the next line and ends as an empty list.
                        val code = mOtpProvider.generateCode(account.secret, account.digits, account.algorithm)
                        RxHelper.doOnIO(mVerifyRepository.getTransactions(account.hostUrl, deviceId, account.fid, TransactionsRequest(account.uid, code!!)))
                            .map { result ->
                                if (result.isSuccess) {
                                    val data = result.data
                                    // A null payload is decrypted as an empty string rather than
                                    // skipped.
                                    val response = gson.fromJson(decryptResponse(data ?: ""), TransactionsResponse::class.java)
                                    val stateToken = response.stateToken
                                    // Each message gets the response's state token because
                                    // verifyPush later sends pushData.stateToken with the answer.
                                    for (bean in response.messages) {
                                        bean.stateToken = stateToken
                                    }
                                    response.messages
                                } else {
                                    // Known server error codes are stored on the account before
                                    // the exception, which the onErrorReturn below turns into an
                                    // empty list.
                                    handleAccountError(result.code, account)
                                    throw VerifyException(99)
                                }
                            }
                            .onErrorReturn { throwable ->
                                logger.e(throwable, "onErrorReturn Transactions")
                                emptyList()
                            }
                    }
                }
                .onErrorReturn { throwable ->
                    logger.e(throwable, "onErrorReturn total")
                    emptyList()
                }
                .doOnComplete {
                    logger.i("=doOnComplete=")
                    // Items are appended in onNext and the whole list is emitted only at
                    // completion.
                    emitter.onSuccess(list)
                }
                .subscribe({ transactions ->
                    logger.i("=subscribe=")
                    if (transactions != null) {
                        list.addAll(transactions)
                    }
                }, { throwable ->
                    logger.e(throwable, "=Throwable= total")
                    emitter.onError(throwable)
                })
        }
    }

    /**
     * Polls single-sign-on accounts the same way; only accounts with pollId, host and
     * authenticator token and no recorded error are asked.
     */
    fun getWaitingSsoTransactions(): Single<List<VerifyBean>> {
        return Single.create<List<VerifyBean>> { emitter ->
            val list = ArrayList<VerifyBean>()
            val accounts = accountDb.getAccounts().filter { account ->
                !account.pollId.isNullOrEmpty() && !account.host.isNullOrEmpty() &&
                    !account.uISsoAuthenticatorToken.isNullOrEmpty() && account.error.isNullOrEmpty()
            }
            // Every returned transaction is copied with authenticator_id set to the account's
            // pollId, which verifyUiSso and handleSsoTransfer later use to find the account.
            Observable.fromIterable(accounts)
                .flatMap { account ->
                    RxHelper.doOnIO(mUIVerifyRepository.getTransactions(account.host, account.pollId, account.uISsoAuthenticatorToken))
                        .map { result ->
                            result.transactions.map { bean -> bean.copy(authenticator_id = account.pollId) }
                        }
                        .onErrorReturn { throwable ->
                            val code = (throwable as? HttpException)?.code()
                            // A non-HTTP error gives a null code, passed on as the text "null",
                            // which mapUiErrorCode ignores; an HTTP 401 or 404 marks the account.
                            logger.e(throwable, "onErrorReturn Transactions $code")
                            handleUiAccountError(code.toString(), account)
                            emptyList()
                        }
                }
                .onErrorReturn { throwable ->
                    logger.e(throwable, "onErrorReturn total")
                    emptyList()
                }
                .doOnComplete {
                    logger.i("=doOnComplete=")
                    emitter.onSuccess(list)
                }
                .subscribe({ transactions ->
                    logger.i("=subscribe=")
                    if (transactions != null) {
                        list.addAll(transactions)
                    }
                }, { throwable ->
                    logger.e(throwable, "=Throwable= total")
                    emitter.onError(throwable)
                })
        }
    }

    /**
     * Returns 0 when the secret is null, without saving or posting anything; otherwise the saved
     * event is posted before the store write, and the store's return value is passed back.
     */
    fun saveAccount(params: SaveKeyParams): Long {
        var result = 0L
        if (params.secret != null) {
            this.logger.i("secret saved")
            EventBus.getDefault().post(AccountSavedEvent(params))
            result = accountDb.saveAccount(params)
        } else {
            this.logger.e("Trying to save an empty secret key")
        }
        return result
    }

    fun deleteAccount(account: Account?): Observable<JsonResult<String>> {
        // Only accounts with fid and uid get a server delete. On error AccountRetry refreshes the
        // host URL through the refresh transformer and repeats the call. doFinally removes the
        // local account whether the server call succeeds, fails or is disposed, but only once the
        // stream is subscribed.
        if (account != null && !account.fid.isNullOrEmpty() && !account.uid.isNullOrEmpty()) {
            return mVerifyRepository.deleteFactor(account.hostUrl, account.fid, appPreference.getDeviceId(account.uid), AccountDisplay.generateCode(account, mOtpProvider))
                .onErrorResumeNext(AccountRetry(account, createAccountRefreshTransformer()) { refreshed ->
                    mVerifyRepository.deleteFactor(refreshed.hostUrl, refreshed.fid, appPreference.getDeviceId(refreshed.uid), AccountDisplay.generateCode(account, mOtpProvider))
                })
                .doFinally { accountDbK.deleteAccount(account) }
        }
        // Accounts without server ids, including a null account, are removed locally at once and a
        // fake success is returned.
        accountDbK.deleteAccount(account)
        logger.i("deleted account")
        return Observable.just(JsonResult.genFakeSuccess(""))
    }

    /**
     * Re-registers a push account: gets a push token for its apiDomain, sends a restore request
     * with the next OTP code, saves the returned device id and resets errorCount to 0. Any failure
     * is passed to the caller, where getWaitingTransactions counts it.
     */
    fun migrateAccount(account: Account): Observable<Account> {
        return mPushHttpService.getFcmToken(account.apiDomain)
            .map { token ->
                account.fcmToken = token
                account
            }
            .flatMap { info ->
                val been = RestorePushBeen.genRestoreBean(context, info, restoreCode(info))
                checkResult(RxHelper.doOnIO(mVerifyRepository.restorePush(info.hostUrl ?: "", info.fid ?: "", been)))
                    .map { result ->
                        val data = result.data
                        if (data != null) {
                            logger.i("restorePush userId=${data.userId?.length},deviceId=${data.deviceId?.length}")
                            appPreference.saveDeviceId(data.userId, data.deviceId)
                        }
                        info.errorCount = 0
                        info
                    }
            }
    }

    /**
     * Runs endpoint lookup, push token fetch and restore in that order, since restore needs the
     * resolved host and the token; it returns the info together with the raw server result.
     */
    fun restorePushInfo(inputParam: AccountInfo): Observable<Pair<AccountInfo, JsonResult<RestorePushResponse>>> {
        return fetchEndpointInfo(inputParam)
            .flatMap { info -> ensureFcmToken(info) }
            .flatMap { info ->
                val been = RestorePushBeen.genRestoreBean(context, info, restoreProviderCode(info))
                checkResult(RxHelper.doOnIO(mVerifyRepository.restorePush(info.fetchHostUrl() ?: "", info.fetchFid() ?: "", been)))
                    .map { result ->
                        val data = result.data
                        if (data != null) {
                            val userId = data.userId
                            val deviceId = data.deviceId
                            this.logger.i("restorePush userId=${(userId?.length)},deviceId=${(deviceId?.length)}")
                            this.appPreference.saveDeviceId(data.userId, data.deviceId)
                        }
                        info to result
                    }
            }
    }

    /**
     * Fails with VerifyException(71) before any call when env or wid is empty, and again when the
     * server returns no api URL; otherwise the URL is set as the info's host.
     */
    fun fetchEndpointInfo(info: AccountInfo): Observable<AccountInfo> {
        val env = info.fetchEnv()
        val wid = info.fetchWid()
        return if (env == null || env.isEmpty() || wid == null || wid.isEmpty()) {
            Observable.error(VerifyException(71))
        } else RxHelper.doOnIO(checkResult(mVerifyRepository.getEndPointAddr(env, wid))).map { result ->
            val url = result.data?.api
            if (url.isNullOrEmpty()) {
                throw VerifyException(71)
            }
            info.setHostUrl(url)
            info
        }
    }

    fun updatePushTokenAsync(account: Account, tokenCreator: () -> Observable<String>): Completable {
        // The code is generated when this method is called, not when the Completable is
        // subscribed, and a null code throws inside the stream.
        val code = mOtpProvider.generateCode(account.secret, account.digits, account.algorithm)
        return RxHelper.doOnIO(tokenCreator())
            .flatMap { token ->
                mVerifyRepository.updatePushToken(account.hostUrl, appPreference.getDeviceId(account.uid), account.fid, UpdatePushTokenRequest(code!!, appPreference.getClientInfo(), token))
                    .doOnNext { result -> logger.i("updatePushToken complete $result") }
            }
            .ignoreElements()
    }

    /**
     * Sends the new push token with the account's next OTP code to the single-sign-on host for its
     * pollId.
     */
    fun updateUiPushTokenAsync(account: Account, tokenCreator: () -> Observable<String>): Completable {
        return RxHelper.doOnIO(tokenCreator())
            .flatMap { token ->
                mUIVerifyRepository.updatePushToken(account.host, account.pollId, UpdatePushBody(token, restoreCode(account)))
                    .subscribeOn(Schedulers.io())
                    .doOnNext { response -> logger.i("updateUIPushToken $response") }
            }
            .ignoreElements()
    }

    fun startUiSsoRestore(inputParam: AccountInfo): Observable<Pair<AccountInfo, RestoreUIPushResponse>> {
        // ensureFcmToken always sets a token before emitting, the placeholder text included, so
        // the non-null assertion below holds on that path.
        return RxHelper.doOnIO(ensureFcmToken(inputParam))
            .flatMap { info ->
                val been = RestoreUIPushBeen.genRestoreBean(info.fetchFcmToken()!!, restoreProviderCode(info))
                RxHelper.doOnIO(mUIVerifyRepository.restorePush(info.fetchUISSOHost() ?: "", info.fetchUISSOPoolId() ?: "", been))
                    .map { response ->
                        val newToken = response.token
                        this.logger.i("restoreUISsoPush ${response.status}")
                        // The token returned by restore replaces the stored single-sign-on token
                        // through setUISSONewToken.
                        info.setUISSONewToken(newToken)
                        info to response
                    }
            }
    }

    fun restoreUiSsoPush(account: Account): Observable<Account> {
        // Unlike migrateAccount, the token is fetched for the app-wide env rather than the
        // account's domain.
        val withToken = mPushHttpService.getFcmToken(appPreference.getEnv()).map { token ->
            account.fcmToken = token
            account
        }
        return RxHelper.doOnIO(withToken)
            .flatMap { info ->
                val been = RestoreUIPushBeen.genRestoreBean(info.fcmToken, restoreCode(info))
                RxHelper.doOnIO(mUIVerifyRepository.restorePush(info.host ?: "", info.pollId ?: "", been))
                    .map { response ->
                        val token = response.token
                        this.logger.i("restoreUISsoPush ${response.status}")
                        // The returned token becomes the account's authenticator token and the
                        // failure count is reset; the caller saves the account.
                        info.uISsoAuthenticatorToken = token
                        info.errorCount = 0
                        info
                    }
            }
    }

    fun deleteUiSsoAccount(account: Account): Observable<Response<Void>> {
        // The local account is deleted in doFinally, so it goes even if the server delete fails.
        return RxHelper.doOnIO(mUIVerifyRepository.deleteAuthenticator(account.host, account.pollId, account.uISsoAuthenticatorToken))
            .doFinally { accountDbK.deleteAccount(account) }
    }

    fun handleSsoTransfer(info: VerifyRequestInfo, list: List<Account>?) {
        // Only transfer requests count here. The matching account gets the error "transfer", which
        // keeps it out of getWaitingSsoTransactions.
        if (!info.isUISSSOTransfer()) {
            return
        }
        // A null list or no account with that pollId leaves everything unchanged.
        val findAccountWithPollId = list?.firstOrNull { it.pollId == info.data.authenticator_id }
        if (findAccountWithPollId != null) {
            handleUiAccountError("transfer", findAccountWithPollId)
        }
    }

    /**
     * Three outcomes: push disabled in settings gives a placeholder token with no network call,
     * available Play services gives a real token for the param's env or the app env, and anything
     * else fails with VerifyException(70).
     */
    fun ensureFcmToken(param: AccountInfo): Observable<AccountInfo> {
        if (appPreference.isPushDisabled()) {
            param.setFcmToken("disable because app setting")
            return Observable.just(param)
        }
        if (isPlayServicesAvailable()) {
            val env = param.fetchEnv() ?: appPreference.getEnv()
            return mPushHttpService.getFcmToken(env).map { fcm ->
                param.setFcmToken(fcm)
                param
            }
        }
        return Observable.error(VerifyException(70))
    }

    /**
     * Only codes that mapErrorCode recognizes are stored; for example E_C_MFA_FACTOR_NOT_FOUND is
     * saved verbatim on the account, while any other code leaves the account untouched.
     */
    private fun handleAccountError(code: String, account: Account) {
        val error = mapErrorCode(code)
        if (error == null || error.length == 0) return
        logger.i("account error detect- $error")
        account.error = error
        accountDb.updateAccount(account, false)
    }

    private fun handleUiAccountError(code: String, account: Account) {
        // The mapped value is logged before the empty check, so ignored codes still produce an
        // error log line.
        val error = mapUiErrorCode(code)
        logger.e("ui account error handle $error")
        if (error == null || error.length == 0) return
        account.error = error
        accountDb.updateAccount(account, false)
    }

    /**
     * "401" becomes "code_401", "404" becomes "code_404", "transfer" is kept, and anything else,
     * null included, returns null so no error is recorded.
     */
    fun mapUiErrorCode(errorCode: String?): String? {
        when (errorCode) {
            null -> return null
            "401","404"-> return "code_$errorCode"
            "transfer"-> return "transfer"
            else -> return null
        }
    }

    /**
     * Returns the code itself for the four listed push factor and device codes and null for every
     * other code.
     */
    fun mapErrorCode(errorCode: String): String? {
        return when (errorCode) {
            "E_C_MFA_FACTOR_NOT_FOUND","E_U_MFA_PUSH_DEVICE_NOT_FOUND","E_U_MFA_FACTOR_NOT_ACTIVATED","E_U_MFA_FACTOR_PUSH_DEVICE_INVALID" -> errorCode
            else -> null
        }
    }

    /**
     * Restore, push token update and verify bodies use these getNextCode values, while polling,
     * migration and delete use the current generated code.
     */
    fun restoreCode(account: Account): String {
        return mOtpProvider.getNextCode(account, true)
    }

    fun restoreProviderCode(provider: PinProvider): String {
        return mOtpProvider.getNextCode(provider, true)
    }

    // Updates the host URL from the account's API domain and workspace when it changed.
    private fun createAccountRefreshTransformer(): ObservableTransformer<Account, Account> {
        // Only accounts with both apiDomain and workSpaceId are looked up; the store is written
        // only when the returned api is non-empty and differs from hostUrl. A lookup error is
        // passed on to the caller.
        return ObservableTransformer { upstream ->
            upstream.flatMap { account ->
                if (!account.apiDomain.isNullOrEmpty() && !account.workSpaceId.isNullOrEmpty()) {
                    mVerifyRepository.getEndPointAddr(account.apiDomain, account.workSpaceId)
                        .map { result ->
                            val api = result.data?.api
                            if (!api.isNullOrEmpty() && api != account.hostUrl) {
                                account.hostUrl = api
                                accountDb.updateAccount(account, false)
                            }
                            account
                        }
                        .subscribeOn(Schedulers.io())
                } else {
                    Observable.just(account)
                }
            }
        }
    }

    // Fills in a default host URL where needed and migrates accounts that have no workspace id yet.
    private fun createMigrateTransformer(): ObservableTransformer<Account, Account> {
        return ObservableTransformer { upstream ->
            upstream
                .map { account ->
                    if (!account.apiDomain.isNullOrEmpty() && !account.hostUrl.isNullOrEmpty()) {
                        account
                    } else {
                        val hostUrl = appPreference.getHostUrl()
                        account.hostUrl = hostUrl
                        if (hostUrl.startsWith("https://core-api-gw")) {
                            account.hostUrl = account.hostUrl.replace("https://core-api-gw", "https://api-gw")
                        }
                        account
                    }
                }
                .flatMap { account ->
                    if (!account.workSpaceId.isNullOrEmpty()) {
                        Observable.just(account)
                    } else {
                        val deviceId = appPreference.getDeviceId(account.uid)
                        // On success the server's device id, env and workspace id are saved, the
                        // account is written to the store and the push service is told about the
                        // env.
                        mVerifyRepository.migrateData(account.hostUrl, account.fid, deviceId, mOtpProvider.generateCode(account.secret, account.digits, account.algorithm))
                            .map { result ->
                                logger.i("result reach")
                                if (result.isSuccess) {
                                    val data = result.data
                                    val response = gson.fromJson(decryptResponse(data ?: ""), MigrateDataResponse::class.java)
                                    appPreference.saveDeviceId(account.uid, response.deviceId)
                                    account.apiDomain = response.env
                                    account.workSpaceId = response.workspaceId
                                    accountDb.updateAccount(account, false)
                                    logger.i("result succeed")
                                    mPushHttpService.onEnvChanged(response.env)
                                    account
                                } else {
                                    logger.i("result failed")
                                    // A failed migration records a known error code and throws,
                                    // but the onErrorReturn below still emits the unchanged
                                    // account; with workSpaceId still empty the migration is tried
                                    // again on the next call.
                                    handleAccountError(result.code, account)
                                    throw VerifyException(100)
                                }
                            }
                            .onErrorReturn { throwable ->
                                logger.warn("onErrorReturn migrateData", throwable)
                                account
                            }
                    }
                }
        }
    }

    /**
     * Base64 decode without line wrapping, decryption with the key from preferences, then UTF-8
     * text for Gson.
     */
    private fun decryptResponse(encryptedData: String): String {
        val bytes = CryptoUtil.decryptData(Base64.decode(encryptedData, Base64.NO_WRAP), appPreference.getEncryptKey())
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Builds SaveKeyParams from an enrollment URI. The scheme is compared lowercased, so OTPAUTH
     * is accepted as otpauth. Path "/Acme:alice" with no issuer parameter gives user "alice" and
     * issuer "Acme".
     */
    private fun parseVerifyUri(uri: Uri): SaveKeyParams {
        val scheme = uri.scheme?.lowercase(Locale.getDefault())
        logger.i("parseSecret $scheme")
        if ("otpauth" != scheme && "uiverify" != scheme) {
            throw VerifyException(3, "Invalid or missing scheme in uri")
        }
        val path = uri.path
        val user = parseUser(path)
        val issuer = parseIssuer(uri)
        logger.i("path/user/issuer $path/$user/$issuer")
        if (user == null) {
            throw VerifyException(3, "Missing user id in uri")
        }
        // A missing secret becomes an empty string; saveAccount checks only for null.
        val secret = uri.getQueryParameter("secret") ?: ""
        logger.i("secret length/hash ${secret.length}/${secret.hashCode()}")
        val fid = uri.getQueryParameter("fid")
        val wid = uri.getQueryParameter("wid")
        val providerId = uri.getQueryParameter("p")
        val tempToken = uri.getQueryParameter("t")
        val server = uri.getQueryParameter("s")
        // A missing or empty env falls back to the app's env; missing or empty algorithm, digits
        // and period become empty strings.
        val env = uri.getQueryParameter("env")?.takeIf { it.isNotEmpty() } ?: appPreference.getEnv()
        val algorithm = uri.getQueryParameter("algorithm")?.takeIf { it.isNotEmpty() } ?: ""
        val digits = uri.getQueryParameter("digits")?.takeIf { it.isNotEmpty() } ?: ""
        val period = uri.getQueryParameter("period")?.takeIf { it.isNotEmpty() } ?: ""
        val authority = uri.authority
        logger.i("envOrg=${uri.getQueryParameter("env")}")
        logger.i("envOrg=${uri.getQueryParameter("env")}")
        logger.i("fid=$fid,widUrl=$wid,providerId=$providerId,tempToken=${tempToken?.length}")
        logger.i("server=$server,env=$env,algorithm=$algorithm,digits=$digits")
        logger.i("period=$period,authority=$authority")
        val type: OtpType
        val counter: Int
        // totp uses the default counter. hotp reads the counter parameter, and a missing or
        // non-numeric value falls back to the same default. Any other authority fails.
        if (authority == "totp") {
            type = OtpType.TOTP
            counter = Account2.DEFAULT_HOTP_COUNTER
        } else {
            if (authority != "hotp") {
                throw VerifyException(3, "Invalid or missing authority in uri")
            }
            type = OtpType.HOTP
            counter = uri.getQueryParameter("counter")?.toIntOrNull() ?: Account2.DEFAULT_HOTP_COUNTER
        }
        val params = SaveKeyParams(user, secret, type, counter, issuer, fid, "", "", "", "", server, env, algorithm, digits, period)
        // wid, pid and tempToken are not constructor arguments and are set afterwards; enablePush
        // reads wid and tempToken.
        params.wid = wid
        params.pid = providerId
        params.tempToken = tempToken
        return params
    }

    /**
     * Registration must run before activation: activation needs the device id saved by
     * registration and may use the secret and state token it returned.
     */
    private fun enablePush(param: SaveKeyParams): Observable<SaveKeyParams> {
        logger.i("pushEnableLogic enter->")
        return RxHelper.doOnIO(mVerifyRepository.getEndPointAddr(param.env, param.wid))
            .map { result ->
                logger.i("getEndPointAddr ${param.env}, ${result.isSuccess}, url = ${result.data?.api}")
                if (!result.isSuccess) {
                    logger.e(result.msg)
                    throw VerifyException(71)
                }
                // A success without an api URL leaves the host as an empty string instead of
                // failing.
                param.hostUrl = result.data?.api ?: ""
                param
            }
            .flatMap { params ->
                if (appPreference.isPushDisabled()) {
                    // With push disabled the placeholder token is registered and the Play services
                    // check is skipped.
                    params.fcmToken = "disable because app setting"
                    Observable.just(params)
                } else {
                    if (!isPlayServicesAvailable()) {
                        logger.e("Constants.ParseError.INVALID_GOOGLE_PLAY_SERVER")
                        throw VerifyException(70)
                    }
                    logger.i("checkPlayServicesAvailable pass")
                    val env = params.env ?: appPreference.getEnv()
                    mPushHttpService.getFcmToken(env).map { fcm ->
                        params.fcmToken = fcm
                        params
                    }
                }
            }
            .flatMap { params ->
                val entity = PushActivateEntity(context, params.wid, params.fcmToken, appPreference)
                logger.i("registerRsaPush====>: ${params.issuer}")
                mVerifyRepository.registerPush(params.hostUrl, params.fid, params.tempToken, entity)
                    .map { result ->
                        logger.i("getSecretByWorkspaceId result ${result.isSuccess}")
                        if (!result.isSuccess) {
                            logger.e("registerPushVerify: ${result.msg}")
                            throw VerifyException(71, result.msg)
                        }
                        // Only non-empty fields in the decrypted response replace values from the
                        // URI, so an absent field keeps the parsed value.
                        val bytes = CryptoUtil.decryptData(Base64.decode(result.data, Base64.NO_WRAP), appPreference.getEncryptKey())
                        val response = gson.fromJson(String(bytes, Charsets.UTF_8), SecretResponse::class.java)
                        logger.i("userId=${response.userId?.length},deviceId=${response.deviceId?.length},secret=${response.secret?.length},token=${response.stateToken?.length}")
                        if (!response.userId.isNullOrEmpty()) {
                            params.uid = response.userId
                        }
                        if (!response.deviceId.isNullOrEmpty()) {
                            // The device id is saved under params.uid after it may have been
                            // replaced with the server's userId, so later lookups by that user
                            // find it.
                            appPreference.saveDeviceId(params.uid, response.deviceId)
                        }
                        if (!response.secret.isNullOrEmpty()) {
                            params.secret = response.secret
                        }
                        if (!response.stateToken.isNullOrEmpty()) {
                            params.tempToken = response.stateToken
                        }
                        params
                    }
                    .doOnError { throwable -> logger.error("registerPushVerify: ", throwable) }
                    .subscribeOn(Schedulers.io())
            }
            .flatMap { params ->
                val code = mOtpProvider.generateCode(params.secret, params.digits, params.algorithm)
                logger.i("request activateVerifyFactor ${code.length}")
                mVerifyRepository.activateVerifyFactor(params.hostUrl, params.fid, params.tempToken, appPreference.getDeviceId(params.uid), code)
                    .map { result ->
                        logger.i("getDeviceIdAdapter result ${result.isSuccess}")
                        if (!result.isSuccess) {
                            logger.e("registerPushVerify: ${result.msg}")
                            throw VerifyException(71, result.msg)
                        }
                        val bytes = CryptoUtil.decryptData(Base64.decode(result.data, Base64.NO_WRAP), appPreference.getEncryptKey())
                        val response = gson.fromJson(String(bytes, Charsets.UTF_8), ActiveResponse::class.java)
                        logger.i("getDeviceIdAdapter parse data ${response.isSucceed()}")
                        // Both the transport result and the decrypted activation response must
                        // report success, or the enrollment fails with VerifyException(71).
                        if (!response.isSucceed()) {
                            logger.e("registerPushVerify: ${result.msg}")
                            throw VerifyException(71, result.msg)
                        }
                        logger.i(response.transactionId.toString())
                        params
                    }
                    .subscribeOn(Schedulers.io())
            }
    }

    /**
     * Runs the account through the migrate transformer first so hostUrl is filled before the
     * verify call.
     */
    private fun requestVerify(pushData: VerifyBean, allow: Boolean, account: Account, confirmStr: String?): Observable<JsonResult<VerifyResult>> {
        return Observable.just(account)
            .compose(createMigrateTransformer())
            .flatMap { acc ->
                val entity = PushVerifyEntity(pushData.transactionId, pushData.session, restoreCode(account), confirmStr, allow)
                val json = gson.toJson(entity)
                val bytes = json.toByteArray(StandardCharsets.UTF_8)
                val encrypted = Base64.encodeToString(CryptoUtil.encryptData(bytes, appPreference.getEncryptKey()), Base64.NO_WRAP)
                val deviceId = appPreference.getDeviceId(pushData.userId)
                val type = "application/json; charset=UTF-8".toMediaTypeOrNull()
                val body = RequestBody.create(type, encrypted!!)
                // On error AccountRetry refreshes the host URL and resends the same body and state
                // token; ResultTransformer then checks the result before the encrypted data is
                // decrypted.
                mVerifyRepository.verifyPush(acc.hostUrl, deviceId, pushData.factorId, pushData.stateToken, body)
                    .onErrorResumeNext(AccountRetry(account, createAccountRefreshTransformer()) { refreshed ->
                        mVerifyRepository.verifyPush(refreshed.hostUrl, deviceId, pushData.factorId, pushData.stateToken, body)
                    })
                    .compose(ResultTransformer())
                    .map { result ->
                        val decrypted = CryptoUtil.decryptData(Base64.decode(result.data, Base64.NO_WRAP), appPreference.getEncryptKey())
                        val verifyResult = gson.fromJson(String(decrypted, Charsets.UTF_8), VerifyResult::class.java)
                        // A new result carries the server's code and message with the decrypted
                        // VerifyResult as data.
                        val newResult = JsonResult<VerifyResult>()
                        newResult.code = result.code
                        newResult.msg = result.msg
                        newResult.data = verifyResult
                        newResult
                    }
            }
    }

    companion object {
        /**
         * The issuer query parameter wins when non-empty. Otherwise leading slashes are trimmed
         * from the path and the part before the first colon is returned, so "/Acme:alice" gives
         * "Acme". A path without a colon returns the query value as it was, which is null when the
         * parameter is absent.
         */
        fun parseIssuer(uri: Uri): String? {
            val issuer = uri.getQueryParameter("issuer")
            if (issuer == null || issuer.length == 0) {
                val path = uri.path?.trimStart('/')
                if (path == null || path.length == 0) {
                    return null
                }
                if (path.contains(":")) {
                    return path.split(":").first()
                }
            }
            return issuer
        }

        fun parseUser(path: String?): String? {
            // Takes the text after the last colon and trims leading slashes, so "/Acme:alice" and
            // "/alice" both give "alice"; a null path gives null.
            return path?.split(":")?.lastOrNull()?.trimStart('/')
        }
    }
}
