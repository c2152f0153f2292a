/*
 * Holds error code strings under caller-chosen keys in the "ErrorCode" prefs store, alongside one
 * fixed key recording when they were last updated.
 */
package app.prefs

import android.content.Context
import app.storage.PrefsBase

class ErrorCodeStore(context: Context) : PrefsBase("ErrorCode") {

    /**
     * Reads 0L when no update time has been saved; the setter goes through
     * saveErrorCodeUpdateTime, so both paths write the same key.
     */
    var errorCodeUpdateTime: Long
        get() = getLongOrNull("KEY_ERROR_CODE_UPDATE_TIME_V2") ?: 0L
        set(value) {
            saveErrorCodeUpdateTime(value)
        }

    fun saveErrorCodeUpdateTime(time: Long): Boolean {
        return put("KEY_ERROR_CODE_UPDATE_TIME_V2", time)
    }

    fun setErrorCode(key: String, value: String?) = put(key, value)

    fun getErrorCode(key: String): String? {
        return getString(key)
    }

    val isStorageEmpty: Boolean get() {
        // At most one key, such as only the update time, counts as empty, and a null mmkv counts
        // as zero keys.
        return (mmkv?.allKeys()?.size ?: 0) <= 1
    }

    companion object
}
