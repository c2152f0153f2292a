/*
 * Turns server error codes into localized messages held in an ErrorCodeStore, and refreshes that
 * store from a remote language-pack file. A refresh fetches the resource domains, joins web_file
 * with the pack path, downloads a map of code to multilingual text and stores each entry's local
 * text. scheduleUpdateCheck refreshes after a 2-second delay only when the store is empty or more
 * than a day old, and any lookup miss also starts a refresh. updateDisposable allows only one
 * refresh at a time, and both lateinit fields must be set before any call.
 */
package app.core

import app.api.VerifyRepository
import logging.Logger
import logging.LoggerFactory
import app.prefs.ErrorCodeStore
import rx.LogErrorConsumer as LoggingObserver
import app.ui.common.RxHelper
import com.ui.uid.authenticator.cmpts.retrofit.RetrofitResponseException
import com.privovio.data.interfaces.MulLanText
import com.privovio.data.models.JsonResult
import com.privovio.data.models.app.ResourceDomains
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ErrorCodeUtils {

    lateinit var verifyRepository: VerifyRepository

    lateinit var errorPreference: ErrorCodeStore

    private val logger: Logger by lazy {
        createLogger()
    }

    private fun createLogger(): Logger {
        return LoggerFactory.getInstance().getLogger(
            "VERIFY", "ApiErrorCodeUtils"
        )
    }

    private var updateDisposable: Disposable? = null

    fun getErrorMessage(key: String): String? {
        return errorPreference.getErrorCode(key)
    }

    fun getExceptionMessage(exception: RetrofitResponseException?): String? {
        logger.i("getWithException ${exception?.code}")
        // A null exception yields an empty string rather than null.
        if (exception == null) {
            return ""
        }
        // exception.code must be non-null here.
        val errorCode = exception.code!!
        var errorMsg = getErrorMessage(errorCode)
        if (!errorMsg.isNullOrEmpty()) {
            return errorMsg;
        }
        // Fallback key, e.g. "E_S1234" with no exact entry becomes "E_S"; a code containing both
        // markers ends as "E_C" because that check runs last.
        var errorKey = errorCode;
        if (errorKey.contains("E_S")) {
            errorKey = "E_S";
        }
        if (errorKey.contains("E_C")) {
            errorKey = "E_C"
        }
        errorMsg = getErrorMessage(errorKey)
        // The refresh runs asynchronously, so a missed code can resolve on a later call; this call
        // falls back to the exception's own msg.
        fetchErrorCodes()
        return if (errorMsg.isNullOrEmpty()) {
            exception.msg
        } else {
            errorMsg
        }
    }

    fun scheduleUpdateCheck() {
        RxHelper.applySchedulers(Observable.timer(2, TimeUnit.SECONDS))
            .doOnNext(this::checkUpdateOnTimer)
            .subscribe(LoggingObserver<Long?>(logger, "requestCheckUpdate", verbose = true))
    }

    private fun checkUpdateOnTimer(l: Long?) {
        val timeUpdate = System.currentTimeMillis() - errorPreference.errorCodeUpdateTime
        // Example: updated 25 hours ago gives 90,000,000 ms, above 86,400,000, so a fetch starts.
        val needUpdateTime = timeUpdate > TimeUnit.DAYS.toMillis(1)
        val noCode = errorPreference.isStorageEmpty
        val goInto = needUpdateTime || noCode
        if (goInto) {
            fetchErrorCodes()
        }
    }

    fun fetchErrorCodes() {
        val disposable = updateDisposable
        // doOnSubscribe stores the subscription and doFinally clears it, so calls made while a
        // fetch is in flight return without starting another.
        if (disposable != null && !disposable.isDisposed) {
            return
        }
        RxHelper.applySchedulers(verifyRepository.simpleResourceDomains2)
            .flatMap(this::parseResourceDomains)
            .doOnSubscribe(this::setUpdateDisposable)
            .doFinally { updateDisposable = null }
            .subscribe(LoggingObserver<Map<String, MulLanText?>?>(logger, "update error code", verbose = true))
    }

    private fun parseResourceDomains(it: JsonResult<*>): Observable<Map<String, MulLanText?>?> {
        val resourceDomains = it.data as ResourceDomains?
        val webFile = resourceDomains?.web_file
        val url = UiHelper.joinPaths(webFile, "/language-packs.json")
        // An empty web_file ends the chain with an error, which the logging observer records.
        return if (!webFile.isNullOrEmpty()) RxHelper.applySchedulers(verifyRepository.getEnvDomains(url))
            .doOnNext(this::saveErrorCodes)
        else
            Observable.error(Exception())
    }

    private fun saveErrorCodes(map: Map<String, MulLanText?>) {
        val t0 = System.currentTimeMillis()
        for (e in map) {
            errorPreference.setErrorCode(e.key, RxHelper.getLocalText(e.value))
        }
        // The timestamp moves only when entries arrived, so an empty pack leaves the store due for
        // another fetch.
        if (map.isNotEmpty()) {
            errorPreference.errorCodeUpdateTime = System.currentTimeMillis()
        }
        logger.i("update error code use time " + (System.currentTimeMillis() - t0))
    }


    private fun setUpdateDisposable(it: Disposable) {
        updateDisposable = it
    }


}
