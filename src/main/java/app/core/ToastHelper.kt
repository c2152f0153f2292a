/*
 * Shows user messages two ways: plain texts go through one shared Toast on the main thread, while
 * snack bar requests are published as SnackEvent values on a BehaviorSubject for a UI subscriber
 * to render. Throwables are mapped to text: timeouts and connection failures to fixed resources,
 * server responses through ErrorCodeUtils, anything else to the given default or a generic failure
 * string. Empty texts and resource id 0 are dropped. The subject starts with, and is reset to, an
 * empty SnackEvent.
 */
package app.core

import log.AppLog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.cmpts.VerifyException
import com.ui.uid.authenticator.cmpts.retrofit.RetrofitResponseException
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class ToastHelper(private val context: Context, private val errorCodeUtils: ErrorCodeUtils) {


    data class SnackEvent(
        val draRes: Int = 0,
        val str: String? = null,
        val subStr: String? = null,
        val listener: View.OnClickListener? = null,
        val requestExitMain: Boolean = false
    )

    /**
     * A new subscriber first receives the latest event, so clear pushes an empty event to stop an
     * old snack bar from being shown again.
     */
    val eventSubject: BehaviorSubject<SnackEvent> = BehaviorSubject.createDefault(SnackEvent())

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Calls from other threads are posted to the main looper, where Toast has to be used.
     */
    private fun showOnMainThread(succeed: Boolean?, str: String?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AppLog.log("app toast setView in main")
            showToast(context, succeed, str)
        } else {
            AppLog.log("app toast setView post")
            mainHandler.post {
                showToast(context, succeed, str)
            }
        }
    }


    /**
     * The single lazily built Toast is reused, so new text replaces whatever it is showing.
     */
    private fun showToast(context: Context, succeed: Boolean?, str: String?) {
        toast.setText(str)
        toast.show()
    }

    fun clear() {
        eventSubject.onNext(SnackEvent())
    }

    fun getIconRes(succeed: Boolean?): Int {
        return if (succeed == true) R.drawable.ic_snackbar_icon_ok else R.drawable.ic_snackbar_icon_warning
    }

    fun getErrorText(t: Throwable?, defaultMsg: String?): String {
        // Timeouts are checked first; e.g. UnknownHostException falls to the second branch and
        // shows networkError.
        return if (t is TimeoutException || t is SocketTimeoutException) {
            context.getString(R.string.requestTimeout)
        } else if (t is ConnectException || t is UnknownHostException) {
            context.getString(R.string.networkError)
        } else if (t is RetrofitResponseException) {
            // A null message becomes an empty string, which showText then ignores.
            errorCodeUtils.getExceptionMessage(t) ?: ""
        } else if (defaultMsg.isNullOrEmpty()) {
            context.getString(R.string.failure)
        } else {
            defaultMsg
        }
    }

    /**
     * True means a toast was shown, so the caller can skip its own handling.
     */
    fun handleError(throwable: Throwable): Boolean {
        if (isNetworkError(throwable)) {
            showError(throwable)
            return true
        }
        return false
    }

    fun isNetworkError(throwable: Throwable): Boolean {
        // IOException also covers SocketTimeoutException, ConnectException and
        // UnknownHostException, so any I/O failure counts here.
        return throwable is TimeoutException || throwable is IOException
    }

    private val toast by lazy {
        Toast.makeText(context, "", Toast.LENGTH_LONG)
    }

    fun showMessageRes(msgRes: Int?) {
        // Null and 0 both mean no message.
        val res = msgRes ?: 0
        if (res == 0) {
            return
        }
        showOnMainThread(null, context.getString(res))
    }

    fun showText(message: String?) {
        if (!message.isNullOrEmpty()) {
            showOnMainThread(null, message)
        }
    }

    fun showError(t: Throwable?, defaultMsg: String? = null) {
        showText(getErrorText(t, defaultMsg))
    }

    fun showVerifyError(exception: Throwable?, defMsg: Int) {
        // A non-empty VerifyException message wins; every other case shows defMsg.
        if (exception is VerifyException) {
            val errorMsg: String? = exception.message
            if (!errorMsg.isNullOrEmpty()) {
                showMessageWithState(false, errorMsg)
            } else {
                showStringRes(false, defMsg)
            }
        } else {
            showStringRes(false, defMsg)
        }
    }

    fun showStringRes(succeed: Boolean, msgRes: Int?) {
        val res = msgRes ?: 0
        if (res == 0) {
            return
        }
        showOnMainThread(succeed, context.getString(res))
    }

    fun showMessageWithState(succeed: Boolean, message: String?) {
        if (!message.isNullOrEmpty()) {
            showOnMainThread(succeed, message)
        }
    }

    fun showResult(succeed: Boolean, strRes: Int, requestExitMain: Boolean = false) {
        // succeed picks the ok or warning icon through getIconRes.
        showSnackBar(getIconRes(succeed), context.getString(strRes), requestExitMain = requestExitMain)
    }

    fun showSnackBar(
        draRes: Int = 0,
        str: String? = null,
        subStr: String? = null,
        listener: View.OnClickListener? = null,
        requestExitMain: Boolean = false
    ) {
        eventSubject.onNext(SnackEvent(draRes, str, subStr, listener, requestExitMain))
    }
}
