/*
 * Holds an MFA check response read by Gson, which accepts snake_case or camelCase token keys, and
 * turns its status into an RxJava stream of one state token. SUCCESS emits the stored token, or
 * TOKEN_PASS when it is null; DENY fails the stream; MFA_REQUIRED serializes this object back to
 * JSON and shows an MfaPopFragment whose callback completes or fails the stream. A null or any
 * other status emits TOKEN_PASS.
 */
package com.privovio.base.func.webview

import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import mfa.InitCallback
import mfa.MfaPopFragment

@Keep
data class MfaProcessResult(
    @SerializedName("policy")
    val policy: JsonElement?,

    @SerializedName(value = "state_token", alternate = ["stateToken"])
    val stateToken: String?,

    @SerializedName(value = "state_token_expired_at", alternate = ["stateTokenExpiredAt"])
    val stateTokenExpiredAt: Int?,

    @SerializedName("status")
    val status: String?
) {

    companion object {
        const val STATUS_SUCCESS = "SUCCESS"
        const val STATUS_DENY = "DENY"
        const val STATUS_MFA_REQUIRED = "MFA_REQUIRED"

        const val TOKEN_PASS = ""
    }

    fun isDeny(): Boolean {
        return status == STATUS_DENY
    }

    fun needProcess2Mfa(): Boolean {
        return status == STATUS_MFA_REQUIRED
    }

    fun processWithResult(
        url: String,
        fragmentManager: FragmentManager,
        initCallback: InitCallback
    ): Observable<String> {
        when (status) {
            STATUS_SUCCESS -> {
                return Observable.just(stateToken ?: TOKEN_PASS)
            }

            STATUS_DENY -> {
                return Observable.error(Exception(STATUS_DENY))
            }

            STATUS_MFA_REQUIRED -> {
                // The block runs only on subscription, so the fragment is shown then, and again on
                // each new subscription; show must be called on the main thread.
                return Observable.create { emitter ->
                    val sresult = Gson().toJson(this)
                    MfaPopFragment(
                        url, sresult, object : MfaPopFragment.Callback {
                            override fun onSuccess(stateToken: String) {
                                // A successful MFA emits one token and then completes.
                                emitter.onNext(stateToken)
                                emitter.onComplete()
                            }

                            override fun onFailure() {
                                // The error message is fixed, so subscribers cannot tell failure
                                // causes apart from it.
                                emitter.onError(Exception("vpn mfa"))
                            }
                        }, initCallback
                    ).show(fragmentManager, "MfaPopFragment")
                }
            }

            else -> {
                return Observable.just(TOKEN_PASS)
            }
        }
    }
}
