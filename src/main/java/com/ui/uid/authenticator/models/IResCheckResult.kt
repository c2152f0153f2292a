/*
 * Defines four result states; implementers supply getMergeState(), and the overload with a
 * parameter maps any raw string onto one of them.
 */
package com.ui.uid.authenticator.models

interface IResCheckResult {

    companion object {

        const val RESULT_REJECTED = "REJECTED"
        const val RESULT_SUCCESS = "SUCCESS"
        const val RESULT_TIMEOUT = "TIMEOUT"
        const val RESULT_WAITING = "WAITING"
    }

    fun getMergeState(): String?

    /**
     * 若後端沒回傳時的預設值為 Timeout
     */
    fun getMergeState(state: String?): String {
        // Matching is exact and case-sensitive, so null, "success" or any unknown value yields
        // TIMEOUT.
        return when (state) {
            RESULT_REJECTED -> RESULT_REJECTED
            RESULT_SUCCESS -> RESULT_SUCCESS
            RESULT_WAITING -> RESULT_WAITING
            else -> RESULT_TIMEOUT
        }
    }
}
