package app.prefs

import io.reactivex.rxjava3.core.Completable
import log.AppLog
import app.ui.common.RxHelper as RxSchedulers
import app.storage.PrefsBase
import com.google.gson.Gson
import com.ui.uid.authenticator.ui.authentication.SsoAccount

class UserSessionStore(
    private val gson: Gson
) : PrefsBase("user_session") {

    fun getSsoAccountWriter() = SsoAccountWriter("KEY_SSO_ACCOUNT")

    fun clear() = mmkv.clearAll()

    inner class SsoAccountWriter(private val accountKey: String) {
        // On a serialization failure the account under accountKey is removed instead, so an older
        // stored value is not left behind. The caller then gets the removal's Completable.
        fun saveSsoUser(value: SsoAccount): Completable {
            return try {
                saveSsoAccountAsync(accountKey, gson.toJson(value))
            } catch (e: Exception) {
                AppLog.error(e, "Error while serializing SsoUser")
                removeSsoAccountAsync(accountKey)
            }
        }

        fun save(value: SsoAccount) = saveSsoUser(value)
    }

    fun getPasswordHash(): String? =
        getString("KEY_PASSWORD_HASH")
    fun setPasswordHash(value: String?) {
            put("KEY_PASSWORD_HASH", value)
        }

    fun getAuthUserUuid(): String? =
        getString("KEY_AUTH_USER_UUID")
    fun setAuthUserUuid(value: String?) {
            put("KEY_AUTH_USER_UUID", value)
        }

    fun isLoggedIn(): Boolean =
        getBoolean("KEY_LOGIN", false)
    fun setLoggedIn(value: Boolean) {
            put("KEY_LOGIN", value)
        }

    /**
     * The write runs inside a Completable passed through RxSchedulers rather than directly on the calling
     * thread.
     */
    private fun saveSsoAccountAsync(key: String, value: String): Completable {
        return RxSchedulers.applySchedulers(Completable.fromCallable { saveSsoAccountNow(key, value) })
    }

    private fun saveSsoAccountNow(key: String, value: String): Any {
        return put(key, value)
    }

    private fun removeSsoAccountAsync(key: String): Completable {
        return RxSchedulers.applySchedulers(Completable.fromCallable { removeSsoAccountNow(key) })
    }

    private fun removeSsoAccountNow(key: String) {
        remove(key)
    }

    companion object
}
