/*
 * Keeps cloud sync settings in the "cloud_sunc" prefs store: whether sync is enabled, whether sync
 * runs from the cloud, and the last sync time. Each getter falls back to false or 0L when its key
 * is absent, and isSyncEnabled only forwards to isCloudSyncEnabled.
 */
package app.prefs

import app.storage.PrefsBase
import com.google.gson.Gson

class CloudSyncStore(
    private val gson: Gson
) : PrefsBase("cloud_sunc") {

    fun isCloudSyncEnabled(): Boolean =
        getBoolean("enableCloudSync", false)
    fun setCloudSyncEnabled(value: Boolean) {
            put("enableCloudSync", value)
        }

    fun isSyncEnabled(): Boolean = isCloudSyncEnabled()

    fun isSyncFromCloud(): Boolean =
        getBoolean("KEY_SYNC_FROM_CLOUD_V2", false)
    fun setSyncFromCloud(value: Boolean) {
            put("KEY_SYNC_FROM_CLOUD_V2", value)
        }

    fun getLastSyncTime(): Long =
        getLong("KEY_LAST_SYNC_TIME", 0L)
    fun setLastSyncTime(value: Long) {
            put("KEY_LAST_SYNC_TIME", value)
        }

    companion object
}
