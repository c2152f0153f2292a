/*
 * Wraps a transaction ID and a result string, and reports success only when the result exactly
 * equals SUCCESS.
 */
package com.ui.uid.authenticator.data

import android.text.TextUtils

data class ActiveResponse(val transactionId: String?, val result: String?) {

    /**
     * TextUtils.equals is null-safe, so a null result returns false instead of throwing.
     */
    fun isSucceed(): Boolean {
        return TextUtils.equals(result, "SUCCESS")
    }

}
