/*
 * Manages the single sign-on session: it turns an SSO login result into stored tokens, device
 * details, a password hash and saved user data, and it also signs out. loginWithSso runs logout
 * first, then stores the SSO result, then persists the mapped user, and last checks for an access
 * token before moving loginState to LOGGED_IN_SSO. userObservable reads the current user through
 * ssoUserCache, which loginUCoreCloud fills and logout resets. isUnauthorised treats an error as
 * unauthorised by its HTTP status or exception type.
 */
package com.ui.uid.authenticator.ui.authentication

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import android.content.Context
import account.restore.TimedValueCache
import account.restore.composeWithCache
import account.restore.flatMapWithAction
import com.ui.core.ui.sso.UiSSO
import com.ui.unifi.core.http.exceptions.LoginFailedException
import com.ui.unifi.core.http.exceptions.UnauthorisedException
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.exceptions.CompositeException
import app.prefs.UserSessionStore
import retrofit2.HttpException
import sso.SsoUser
import ucore.UCoreClient
import java.util.concurrent.TimeUnit
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import timber.log.Timber

class SsoSessionManager(
    private val context: Context,
    private val uniFiCore: UCoreClient,
    private val userSessionPreference: UserSessionStore
) {

    /**
     * Starts as LOGGED_OUT; in this class only init, retryOnUnauthorised and logout change it.
     */
    private val loginState = BehaviorSubject.createDefault(SsoLoginState.LOGGED_OUT)
    /**
     * Created with a one-minute duration; loginUCoreCloud stores the account here and logout sets
     * it to null after sign-out.
     */
    private val ssoUserCache = TimedValueCache<SsoAccount>(1, TimeUnit.MINUTES)

    /**
     * A session flagged earlier by setLoggedIn(true) is reported as logged in without a new login.
     */
    init {
        if (hasSsoSession()) {
            loginState.onNext(SsoLoginState.LOGGED_IN_SSO)
        }
    }

    /**
     * Built once at construction: fetches the current user, maps it to SsoAccount, passes
     * refreshSession to flatMapWithAction and routes the result through ssoUserCache.
     */
    val userObservable: Single<SsoAccount> = uniFiCore.sso().currentUser()
        .mapToSsoUser()
        .flatMapWithAction { refreshSession(it) }
        .composeWithCache(ssoUserCache)

    fun hasSsoSession(): Boolean {
        return userSessionPreference.isLoggedIn()
    }

    /**
     * The state change and preference clearing happen when logout is called, not on subscription;
     * only the remote sign-out and cache reset wait for a subscriber.
     */
    fun logout(): Completable {
        loginState.onNext(SsoLoginState.LOGGED_OUT)

        userSessionPreference.clear()

        // onErrorComplete turns a failed sign-out into completion, so the cache reset runs either
        // way.
        return signOutUCore()
            .onErrorComplete()
            .doOnComplete { ssoUserCache.setValue(null) }
    }

    private fun signOutUCore(): Completable {
        return uniFiCore.signOut()
            .doOnComplete { Timber.i("Signed out from UCore") }
            .doOnError { Timber.w(it, "Failed to sign out from UCore") }
    }

    /**
     * Example: a bare HttpException with code 403 has no LoginFailedException in its chain, so its
     * own code is checked and gives true. A LoginFailedException wrapping an HttpException with
     * code 401 is unwrapped to that cause and also gives true.
     */
    fun isUnauthorised(throwable: Throwable): Boolean {
        // Unwrap the HTTP error carried by a LoginFailedException somewhere in the cause chain
        val loginFailedCause = if (generateSequence(throwable) { it.cause }.any { it is LoginFailedException }) {
            // Checks the throwable, then its direct cause, then the first match among a
            // CompositeException's members. A match deeper than that leaves null, so only the
            // UnauthorisedException check can still return true.
            val loginFailed = throwable as? LoginFailedException
                ?: throwable.cause as? LoginFailedException
                ?: (throwable as? CompositeException)?.exceptions
                    ?.filterIsInstance<LoginFailedException>()
                    ?.firstOrNull()
            loginFailed?.cause
        } else {
            throwable
        }
        val statusCode = if (loginFailedCause is HttpException) loginFailedCause.code() else null
        return (statusCode == 401 || statusCode == 403)
                || generateSequence(throwable) { it.cause }.any { it is UnauthorisedException }
    }

    /**
     * Calling this signs out at once through logout; the returned chain then stores the result,
     * hashes the password, persists the user and checks for a token.
     */
    fun loginWithSso(result: UiSSO.Result): Completable {
        val sso = Completable.create { emitter ->
            when (result) {
                is UiSSO.Result.Pkce -> {
                    // Only the S256 PKCE method is accepted; any other method ends with an error
                    // before device info or tokens are stored. Non-PKCE results skip the code
                    // verifier.
                    if (result.codeChallengeMethod != "S256") {
                        emitter.onError(Throwable("Invalid PKCE method ${result.codeChallengeMethod}"))
                        return@create
                    } else {
                        uniFiCore.settings().setCodeVerifier(result.codeVerifier)
                    }
                }
                else -> {
                }
            }
            result.deviceInfo.apply {
                saveDeviceInfo(deviceId, deviceName, deviceModel)
            }
            uniFiCore.settings().setAccessToken(result.accessToken)
            uniFiCore.settings().setRefreshToken(result.refreshToken)
            emitter.onComplete()
        }.andThen(
            Completable.fromAction {
                // PBKDF2 is salted with the UTF-8 bytes of the user's oskToken. The 16-byte result
                // hex-encodes to 32 characters before it is stored.
                val passwordHash = pbkdf2(
                    result.password, result.user.oskToken.toByteArray(Charsets.UTF_8), 100000, 16
                )
                val encodedPassword = passwordHash.toHexString()
                userSessionPreference.setPasswordHash(encodedPassword)
            }
        )

        // Single.defer waits to read result.user until the SSO step completes.
        return logout()
            .andThen(sso)
            .andThen(Single.defer { Single.just(result.user) })
            .mapToSsoUser()
            .loginUCoreCloud()
            .retryOnUnauthorised()
    }

    /**
     * Succeeds only if the core client has an access token once the upstream completes. A null
     * token gives an empty Maybe, which becomes an UnauthorisedException, so only success sets
     * LOGGED_IN_SSO.
     */
    private fun Completable.retryOnUnauthorised(): Completable =
        this
            .andThen(
                Maybe
                    .fromCallable { uniFiCore.sso().accessToken() }
                    .switchIfEmpty(Maybe.error(UnauthorisedException()))
                    .ignoreElement()
            )
            .doOnError { Timber.d(it, "zip error") }
            .doOnComplete { loginState.onNext(SsoLoginState.LOGGED_IN_SSO) }

    private fun Single<SsoUser>.mapToSsoUser(): Single<SsoAccount> {
        return this.map { ssoUser ->
            SsoAccount(
                name = ssoUser.name,
                userUuid = ssoUser.userUuid,
                resourceAccessCode = ssoUser.resourceAccessCode,
                profileImageUrl = ssoUser.profileImageUrl,
                email = ssoUser.email,
                oskToken = ssoUser.oskToken
            )
        }
    }

    /**
     * On success, writes the login flag, user UUID, profile image and email to the session store
     * and core settings, fills ssoUserCache, then drops the value.
     */
    private fun Single<SsoAccount>.loginUCoreCloud(): Completable {
        return this.resumeOnError()
            .doOnSuccess {
                Timber.i("Logged in UCore cloud")
                userSessionPreference.setLoggedIn(true)
                userSessionPreference.setAuthUserUuid(it.userUuid)
                ssoUserCache.setValue(it)
                uniFiCore.settings().setUserUuid(it.userUuid)
                uniFiCore.settings().setProfileImageUrl(it.profileImageUrl)
                uniFiCore.settings().setEmail(it.email)
            }
            .ignoreElement()
    }

    private fun saveDeviceInfo(deviceId: String, deviceName: String, deviceModel: String) {
        uniFiCore.settings().setDeviceId(deviceId)
        uniFiCore.settings().setDeviceName(deviceName)
        uniFiCore.settings().setDeviceModel(deviceModel)
    }

    /**
     * Saves the account through the session store's writer; userObservable runs it for each
     * fetched user.
     */
    private fun refreshSession(ssoAccount: SsoAccount): Completable =
        userSessionPreference.getSsoAccountWriter().save(ssoAccount)

    companion object {
        private fun pbkdf2(
            password: String,
            salt: ByteArray,
            iterations: Int,
            keyLength: Int,
        ): ByteArray {
            // keyLength is in bytes, but PBEKeySpec takes bits, so 16 becomes 128.
            val key: SecretKey = SecretKeyFactory
                .getInstance("PBKDF2WithHmacSHA512")
                .generateSecret(
                    PBEKeySpec(
                        password.toCharArray(),
                        salt,
                        iterations,
                        keyLength * 8
                    )
                )
            return key.encoded
        }

        private fun <T : Any> Single<T>.resumeOnError(): Single<T> =
            onErrorResumeNext { Single.error(it) }
    }
}
