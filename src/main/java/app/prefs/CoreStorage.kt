/*
 * Implements KeyValueStorage on top of the "U_CORE_STORAGE" prefs store, passing string values
 * through unchanged.
 */
package app.prefs

import app.core.KeyValueStorage
import log.AppLog
import app.storage.PrefsBase
import kotlinx.coroutines.flow.MutableStateFlow

class CoreStorage : KeyValueStorage {
    private val storage = PrefsBase("U_CORE_STORAGE")
    private val cookiesFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    override fun save(key: String, value: String?) {
        // Saving under "sessionCookies" also pushes the value into cookiesFlow before the write,
        // with null stored there as an empty string.
        if ("sessionCookies" == key) {
            cookiesFlow.value = value ?: ""
        }
        storage.put(key, value)
    }

    override fun load(key: String): String? {
        AppLog.info("getSting $key")
        return storage.getString(key)
    }

    companion object
}
