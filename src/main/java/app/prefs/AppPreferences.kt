/*
 * Wraps the inherited prefs store and editor with typed getters and setters for app settings,
 * crypto keys, device identifiers and handled-transaction records. Device ids live in one string
 * set of DeviceInfoPair cache strings: saveDeviceId rewrites that set, getDeviceId reads it and
 * falls back to a legacy key named by the user id, and isDeviceIdAvailable checks that no entry
 * already uses an id. Handled transactions are stored as "time:-:id" strings that markHandled
 * writes and prunes and isHandled matches exactly. The last-back-home time is zeroed whenever the
 * boot-time check sees the wall-clock-minus-uptime offset move.
 */
package app.prefs

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import app.base.BasePreferences
import app.crypto.KeyPairUtils
import logging.Logger
import logging.LoggerFactory
import com.ui.uid.authenticator.data.DeviceInfoPair

class AppPreferences(context: Context) : BasePreferences(context, "app") {

    /**
     * Built on first use, so no logger is created until something is logged.
     */
    private val logger: Logger by lazy { LoggerFactory.getInstance().getLogger("ui", "AppPreference") }

    // True when the offset between wall clock and uptime moved, i.e. after a reboot or a clock change.
    private fun checkBootTimeChanged(): Boolean {
        val upTime = SystemClock.elapsedRealtime()
        val settingTime = System.currentTimeMillis()
        // Wall-clock time minus uptime estimates when the device booted, e.g. 1,000,000 minus
        // 5,000 gives 995,000; moving the clock forward one minute raises it by 60,000.
        val newDif = settingTime - upTime
        // With nothing stored the default 0 makes the difference roughly the current epoch millis,
        // so the first call after install reports a change.
        val oldDiff = prefs.getLong("KEY_BOOT_TIME_DIFF", 0L)
        val abs = Math.abs(newDif - oldDiff)
        logger.info("upTime=$upTime,settingTime=$settingTime,newDif=$newDif,oldDiff=$oldDiff,abs=$abs")
        // The new offset is saved on every call, so only the first caller after a reboot or clock
        // change sees true; a second call compares against the value just written.
        editor.putLong("KEY_BOOT_TIME_DIFF", newDif).apply()
        // The 100 ms tolerance absorbs drift between the two clock reads.
        return abs > 100L
    }

    private fun getLegacyDeviceId(userId: String): String {
        // Reads a value stored under the raw user id, with a missing or null value turned into "".
        return prefs.getString(userId, "") ?: ""
    }

    private fun findDeviceIdByUserId(userId: String): String? {
        // Entries that fail to parse are skipped, and the first entry whose user id matches wins;
        // saveDeviceId keeps at most one entry per user.
        val deviceInfos = prefs.getStringSet("KEY_DEVICE_ID_V2", HashSet()) ?: emptySet()
        for (deviceInfo in deviceInfos) {
            val pair = DeviceInfoPair.parse(deviceInfo)
            if (pair == null || !TextUtils.equals(userId, pair.userId)) {
                continue
            }
            return pair.deviceId
        }
        return null
    }

    fun isInterceptHttp(): Boolean {
        return prefs.getBoolean("KEY_INTERCEPT_HTTP", false)
    }

    fun isLastUnlockSucceed(): Boolean {
        return prefs.getBoolean("KEY_LAST_UNLOCK_SUCCEED", false)
    }

    fun isPlayVersion(): Boolean {
        // Defaults to true when the flag has never been written.
        return prefs.getBoolean("KEY_IS_PLAY_VERSION", true)
    }

    fun isUseDarkModeTheme(): Boolean {
        return prefs.getBoolean("KEY_USE_DARK_MODE_THEME", false)
    }

    fun isUseGridLayout(): Boolean {
        return prefs.getBoolean("KEY_USE_GRID_LAYOUT", true)
    }

    fun markHandled(time: String?, transactionId: String?) {
        if (!transactionId.isNullOrEmpty() && !time.isNullOrEmpty()) {
            // Builds a new set instead of changing the one read from prefs, keeping insertion
            // order.
            val transactionIdSet = prefs.getStringSet("KEY_TRANSACTIONID_SET", LinkedHashSet()) ?: LinkedHashSet()
            val newTransactionIds = LinkedHashSet<String>()
            newTransactionIds.addAll(transactionIdSet)
            // Entries use the form "time:-:id"; isHandled looks for the same string.
            newTransactionIds.add("$time:-:$transactionId")
            // Drops entries older than one day or without a readable timestamp.
            runCatching {
                // For example, an entry stamped 25 hours ago (90,000,000 ms) is removed. A time
                // that is not epoch millis also removes the new entry, so isHandled then returns
                // false for it. If anything throws, the set is saved unpruned.
                newTransactionIds.removeAll(
                    newTransactionIds.filterNot { entry ->
                        val savedTime = entry.split(":-:").firstOrNull()?.toLongOrNull()
                        savedTime != null && System.currentTimeMillis() - savedTime <= 86400000L
                    }.toSet()
                )
            }
            editor.remove("KEY_TRANSACTIONID_SET").apply()
            editor.putStringSet("KEY_TRANSACTIONID_SET", newTransactionIds).apply()
        }
    }

    fun setClientUniqueId(id: String) {
        editor.putString("client-unique-id", id).apply()
    }

    fun setFingerprint(id: String?) {
        editor.putString("KEY_FINGERPRINT", id).apply()
    }

    fun setPrivateKey(key: String?) {
        editor.putString("key_private_key", key).apply()
    }

    fun setPublicKey(key: String?) {
        editor.putString("key_public_key", key).apply()
    }

    fun setSelectedAccountId(accountId: Long) {
        editor.putLong("KEY_USE_LAST_CHOOSE_ACCOUNT_ID", accountId).apply()
    }

    fun setAlreadyOpen(isAlreadyOpen: Boolean) {
        editor.putBoolean("KEY_ALREADY_OPEN", isAlreadyOpen).apply()
    }

    fun setApiDomain(s: String?) {
        editor.putString("api_domain_v3", s).apply()
    }

    fun setRestorePush(enable: Boolean) {
        editor.putBoolean("KEY_RESOTORE_PUSH", enable).apply()
    }

    fun setCustomApiDomain(s: String?) {
        editor.putString("api_domain_custom_v3", s).apply()
    }

    fun setDeviceFingerprint(id: String?) {
        editor.putString("KEY_DEVICE_FP_V2", id).apply()
    }

    fun saveDeviceId(userId: String?, deviceId: String?) {
        if (!userId.isNullOrEmpty() && !deviceId.isNullOrEmpty()) {
            val deviceInfos = prefs.getStringSet("KEY_DEVICE_ID_V2", HashSet()) ?: emptySet()
            val newDeviceInfos = HashSet<String>()
            for (deviceInfo in deviceInfos) {
                val pair = DeviceInfoPair.parse(deviceInfo)
                // Drops this user's old entry and any entry that fails to parse, so each user
                // keeps exactly one device id.
                if (pair != null && pair.userId != userId) {
                    newDeviceInfos.add(deviceInfo)
                }
            }

            // toCacheString produces the form that DeviceInfoPair.parse reads back in the lookup
            // methods.
            newDeviceInfos.add(DeviceInfoPair(userId, deviceId).toCacheString())
            editor.putStringSet("KEY_DEVICE_ID_V2", newDeviceInfos).apply()
        }
    }

    fun setDeviceUuid(id: String?) {
        editor.putString("KEY_DEVICE_UUID_V2", id).apply()
    }

    fun setDisablePush(disable: Boolean) {
        editor.putBoolean("KEY_DISABLE_PUSH", disable).apply()
    }

    fun setFollowSystemTheme(followSystemTheme: Boolean) {
        editor.putBoolean("KEY_FOLLOW_SYSTEM_THEME", followSystemTheme).apply()
    }

    fun setInterceptHttp(enable: Boolean) {
        prefs.edit().putBoolean("KEY_INTERCEPT_HTTP", enable).apply()
    }

    fun setPlayVersion(isPlayVersion: Boolean) {
        editor.putBoolean("KEY_IS_PLAY_VERSION", isPlayVersion).apply()
    }

    fun setPrivacyScreen(isOpen: Boolean) {
        editor.putBoolean("KEY_PRIVACY_SCREEN", isOpen).apply()
    }

    fun setLastBackHomeTime(time: Long) {
        // When the boot offset moved, 0 is stored instead of the given time. This call also
        // consumes the change signal for the next getter.
        val changedTime = if (checkBootTimeChanged()) 0L else time
        logger.info("setLastBackHomeTime $time->$changedTime")
        editor.putLong("KEY_LAST_BACK_HOME_TIME", changedTime).apply()
    }

    fun setLastUnlockSucceed(success: Boolean) {
        editor.putBoolean("KEY_LAST_UNLOCK_SUCCEED", success).apply()
    }

    fun setPrivacyMechanism(mechanism: String?) {
        editor.putString("KEY_PRIVACY_MECHANISM", mechanism).apply()
    }

    fun setRetrofitInitKey(host: String?) {
        editor.putString("KEY_RETROFIT_INIT_KEY", host).apply()
    }

    fun isHandled(time: String?, transactionId: String?): Boolean {
        if (!transactionId.isNullOrEmpty() && !time.isNullOrEmpty()) {
            // The match must use the exact same time string that markHandled stored, so "123" and
            // "0123" count as different entries.
            val transactionIdSet = prefs.getStringSet("KEY_TRANSACTIONID_SET", emptySet()) ?: emptySet()
            return transactionIdSet.contains("$time:-:$transactionId")
        }
        return false
    }

    fun getSelectedAccountId(): Long {
        return prefs.getLong("KEY_USE_LAST_CHOOSE_ACCOUNT_ID", 0L)
    }

    fun setUseDarkModeTheme(useDarkModeTheme: Boolean) {
        editor.putBoolean("KEY_USE_DARK_MODE_THEME", useDarkModeTheme).apply()
    }

    fun setUseGridLayout(enable: Boolean) {
        editor.putBoolean("KEY_USE_GRID_LAYOUT", enable).apply()
    }

    fun isAlreadyOpen(): Boolean {
        return prefs.getBoolean("KEY_ALREADY_OPEN", false)
    }

    fun getApiDomain(): String {
        // Returns "qa" when no domain has been saved.
        return prefs.getString("api_domain_v3", "qa") ?: "qa"
    }

    fun getClientUniqueId(): String {
        return prefs.getString("client-unique-id", "") ?: ""
    }

    fun getCustomApiDomain(): String? {
        return prefs.getString("api_domain_custom_v3", "https://api-gateway.example")
    }

    fun getDeviceFingerprint(): String {
        return prefs.getString("KEY_DEVICE_FP_V2", "") ?: ""
    }

    // Prefers the per-user device id list and falls back to the legacy per-user key.
    fun getDeviceId(userId: String?): String {
        if (!userId.isNullOrEmpty()) {
            val v2DeviceId = findDeviceIdByUserId(userId)
            // An empty or missing id from the set falls back to the legacy key named by the user
            // id itself.
            return if (v2DeviceId.isNullOrEmpty()) getLegacyDeviceId(userId) else v2DeviceId
        }
        return ""
    }

    fun getDeviceUuid(): String {
        return prefs.getString("KEY_DEVICE_UUID_V2", "") ?: ""
    }

    fun getFingerprint(): String {
        return prefs.getString("KEY_FINGERPRINT", "") ?: ""
    }

    fun isPrivacyScreen(): Boolean {
        return prefs.getBoolean("KEY_PRIVACY_SCREEN", false)
    }

    fun getLastBackHomeTime(): Long {
        // The stored time is cleared here as well, so a stale time from before a reboot or clock
        // change is never returned.
        if (checkBootTimeChanged()) {
            editor.putLong("KEY_LAST_BACK_HOME_TIME", 0L).apply()
            logger.info("reset getLastBackHomeTime")
            return 0L
        }
        val v = prefs.getLong("KEY_LAST_BACK_HOME_TIME", 0L)
        logger.info("getLastBackHomeTime $v")
        return v
    }

    fun getPrivacyMechanism(): String? {
        return prefs.getString("KEY_PRIVACY_MECHANISM", "Immediately")
    }

    fun getPrivateKey(): String? {
        return prefs.getString("key_private_key", "")
    }

    // Generates and stores a new key pair when no public key is saved yet.
    fun getPublicKey(): String? {
        val publicKey = prefs.getString("key_public_key", "")
        if (!publicKey.isNullOrEmpty()) {
            return publicKey
        }
        // Runs only when no public key is stored. Both halves are Base64-encoded without line
        // breaks and saved before the public half is returned.
        val pair = KeyPairUtils.generateKeyPair()
        if (pair != null) {
            val encodedPublic = Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP)
            val encodedPrivate = Base64.encodeToString(pair.private.encoded, Base64.NO_WRAP)
            setPublicKey(encodedPublic)
            setPrivateKey(encodedPrivate)
            return encodedPublic
        }
        // Nothing is saved on failure, so the next call tries to generate a pair again.
        return null
    }

    fun getRetrofitInitKey(): String? {
        return prefs.getString("KEY_RETROFIT_INIT_KEY", null)
    }

    fun isRestorePush(): Boolean {
        return prefs.getBoolean("KEY_RESOTORE_PUSH", true)
    }

    fun isDeviceIdAvailable(deviceId: String?): Boolean {
        // A null or empty id is never available.
        if (TextUtils.isEmpty(deviceId)) {
            return false
        }
        val deviceInfos = prefs.getStringSet("KEY_DEVICE_ID_V2", HashSet()) ?: emptySet()
        for (deviceInfo in deviceInfos) {
            val pair = DeviceInfoPair.parse(deviceInfo)
            if (pair == null || !TextUtils.equals(deviceId, pair.deviceId)) {
                continue
            }
            // Any stored entry with this device id, for any user, makes it unavailable. True is
            // returned only when no parsed entry uses the id.
            return false
        }
        return true
    }

    fun isDisablePush(): Boolean {
        return prefs.getBoolean("KEY_DISABLE_PUSH", false)
    }

    /**
     * Each member from here to the end forwards to the named accessor, with the same key and
     * default.
     */
    fun getFocusAccountId(): Long = getSelectedAccountId()

    fun setFocusAccountId(accountId: Long) = setSelectedAccountId(accountId)

    fun isGridLayout(): Boolean = isUseGridLayout()

    fun getLastUnlockIonSuccess(): Boolean = isLastUnlockSucceed()

    fun getEnv(): String = getApiDomain()

    fun isPushDisabled(): Boolean = isDisablePush()

    /**
     * A null custom domain becomes "".
     */
    fun getHostUrl(): String = getCustomApiDomain().orEmpty()

    fun getClientInfo(): String = getDeviceUuid()

    fun getEncryptKey(): String = getPrivateKey().orEmpty()

    fun isFollowSystemTheme(): Boolean {
        // Defaults to true when never set.
        return prefs.getBoolean("KEY_FOLLOW_SYSTEM_THEME", true)
    }

    companion object
}
