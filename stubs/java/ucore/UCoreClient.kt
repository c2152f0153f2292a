/*
 * Stand-in for the vendor core SDK's client (the SDK can't be had here). Its cloud API (backups, upload
 * URLs and the encryption key pair) is sent to the backend stand-in (stubs/server) on the app's API
 * domain (AppPreferences, ApiDomains) for the signed-in user (the "userUuid" value of the SDK storage).
 * Its sign-in part keeps the session the sign-in form (com.ui.core.ui.sso) hands back in that storage.
 */
package ucore

import android.content.Context
import app.core.KeyValueStorage
import app.di.ApiDomains
import app.prefs.AppPreferences
import com.google.gson.annotations.SerializedName
import config.Environment2
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.ui.unifi.core.http.exceptions.UnauthorisedException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import sso.SsoUser
import ucore.logging.UCoreLogger

class UCoreClient(
    private val context: Context,
    private val storage: KeyValueStorage,
    private val environment: Environment2,
    private val baseUrl: String?,
    private val userAgent: String,
    private val version: String,
    private val logger: UCoreLogger,
    private val logLevel: HttpLoggingInterceptor.Level,
    private val debug: Boolean,
) {
    class Backup(val name: String, val url: String, val size: Long)

    class EncryptionKey(
        @SerializedName("private_key") val privateKey: String,
        @SerializedName("public_key") val publicKey: String,
        val pepper: String,
    )

    class UploadUrl(val url: String)

    private interface BackupApi {
        @GET("api/backup/v1/backups")
        fun backups(@Query("app") app: String): Single<List<Backup>>

        @POST("api/backup/v1/upload-url")
        fun uploadUrl(@Body request: Map<String, @JvmSuppressWildcards Any>): Single<UploadUrl>

        @POST("api/backup/v1/encryption-key")
        fun generateKey(@Body request: Map<String, String>): Single<String>

        @GET("api/backup/v1/encryption-key")
        fun key(): Single<EncryptionKey>
    }

    private val api: BackupApi by lazy {
        val prefs = AppPreferences(context)
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val user = storage.load(USER_KEY)
                val request = chain.request().newBuilder().header("user-agent", userAgent)
                chain.proceed((if (user == null) request else request.header("x-user-id", user)).build())
            }
            .addInterceptor(HttpLoggingInterceptor { logger.log(it) }.setLevel(logLevel))
            .build()
        Retrofit.Builder()
            .baseUrl((baseUrl ?: ApiDomains.resolveDomain(prefs.getApiDomain(), prefs).url).trimEnd('/') + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(BackupApi::class.java)
    }

    inner class ConfigApi {
        fun getBackups(app: String): Single<List<Backup>> = api.backups(app)

        fun getUploadUrl(app: String, name: String, metadata: Map<String, String>): Single<String> =
            api.uploadUrl(mapOf("app" to app, "name" to name, "metadata" to metadata)).map { it.url }

        /** Fails with HTTP 400 when the user already has a key pair. */
        fun generateEncryptionKey(passwordHash: String): Single<String> =
            api.generateKey(mapOf("password_hash" to passwordHash))

        fun getEncryptionKey(): Single<EncryptionKey> = api.key()
    }

    fun configApi(): ConfigApi = ConfigApi()

    /** The session values the app stores after a sign-in. */
    inner class Settings {
        fun setCodeVerifier(value: String?) = storage.save("codeVerifier", value)
        fun setAccessToken(value: String?) = storage.save(ACCESS_TOKEN_KEY, value)
        fun setRefreshToken(value: String?) = storage.save("refreshToken", value)
        fun setDeviceId(value: String?) = storage.save("deviceId", value)
        fun setDeviceName(value: String?) = storage.save("deviceName", value)
        fun setDeviceModel(value: String?) = storage.save("deviceModel", value)
        fun setUserUuid(value: String?) = storage.save(USER_KEY, value)
        fun setProfileImageUrl(value: String?) = storage.save("profileImageUrl", value)
        fun setEmail(value: String?) = storage.save(EMAIL_KEY, value)
    }

    fun settings(): Settings = Settings()

    inner class Sso {
        fun accessToken(): String? = storage.load(ACCESS_TOKEN_KEY)

        /** The signed-in user; fails with UnauthorisedException without a session. */
        fun currentUser(): Single<SsoUser> = Single.fromCallable {
            val email = storage.load(EMAIL_KEY)
            if (accessToken() == null || email == null) throw UnauthorisedException()
            SsoUser.of(email)
        }
    }

    fun sso(): Sso = Sso()

    fun signOut(): Completable = Completable.fromAction {
        listOf(ACCESS_TOKEN_KEY, "refreshToken", "codeVerifier", USER_KEY, EMAIL_KEY).forEach { storage.save(it, null) }
    }

    companion object {
        const val USER_KEY = "userUuid"
        private const val ACCESS_TOKEN_KEY = "accessToken"
        private const val EMAIL_KEY = "email"
    }
}
