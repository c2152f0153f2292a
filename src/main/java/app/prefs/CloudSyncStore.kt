package app.prefs

import app.storage.PrefsBase
import com.google.gson.Gson

class CloudSyncStore(
    private val gson: Gson
) : PrefsBase("cloud_sunc") {

    var isCloudSyncEnabled: Boolean
        get() = getBoolean("enableCloudSync", false)
        set(value) {
            put("enableCloudSync", value)
        }

    var isSyncFromCloud: Boolean
        get() = getBoolean("KEY_SYNC_FROM_CLOUD_V2", false)
        set(value) {
            put("KEY_SYNC_FROM_CLOUD_V2", value)
        }

    /**
     * Reads 0 until a sync time has been stored.
     */
    var lastSyncTime: Long
        get() = getLong("KEY_LAST_SYNC_TIME", 0L)
        set(value) {
            put("KEY_LAST_SYNC_TIME", value)
        }

    companion object
}
