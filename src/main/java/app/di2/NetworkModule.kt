/*
 * Supplies the objects that the app's network and one-time-password layers are built from. The
 * HTTP stack is put together in stages: provideHttpClientBuilder adds the interceptors,
 * provideHttpClient sets timeouts on that builder, provideRetrofitBuilder adds JSON and RxJava
 * support, and provideRetrofit joins the builder and client under the base URL. API interfaces are
 * then obtained through ServiceRegistry. The OTP objects chain the same way: a clock, then a
 * provider that also serves as the OTP source.
 */
package app.di2

import retrofit2.Retrofit
import android.content.Context
import app.api.DeviceInfoInterceptor
import app.api.DomainUrlProvider
import app.api.FactorApi
import app.api.HostRewriteInterceptor
import app.api.PushApi
import app.api.ServiceRegistry
import app.prefs.AppPreferences
import app.prefs.CoreStorage
import app.rating.AppRateManager
import log.AppLog
import clock.Clock
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.core.TotpProvider
import http.RequestInterceptor
import java.util.concurrent.TimeUnit
import keystore.KeyStore
import keystore.KeyStoreImpl
import logging.Logger
import logging.LoggerFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import otp.OtpSource
import otp.TotpClock
import config.Environment2
import ucore.UCoreClient
import ucore.logging.UCoreLogger
import interceptor.UumInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class NetworkModule {
    private fun logTo(logger: Logger, msg: String) {
        logger.log(msg)
    }

    /**
     * Tags core-client log lines with a fixed prefix before passing them to AppLog.
     */
    private fun logUniFi(msg: String) {
        AppLog.log("UniFiCore-Http $msg")
    }

    fun provideOtpProvider(accountDb: Account2, totpClock: TotpClock): TotpProvider {
        return TotpProvider(accountDb, totpClock)
    }

    /**
     * Returns the same provider instance, so code asking for an OtpSource and code asking for a
     * TotpProvider share one object.
     */
    fun provideOtpSource(otpProvider: TotpProvider): OtpSource {
        return otpProvider
    }

    fun provideTotpClock(context: Context): TotpClock {
        return TotpClock(context, Clock())
    }

    fun provideAuthService(manager: ServiceRegistry): FactorApi {
        return manager.obtainRetrofitService(FactorApi::class.java)
    }

    fun provideLocalStore(context: Context): AppRateManager {
        return AppRateManager(context)
    }

    fun provideContext(context: Context): Context {
        return context
    }

    fun provideGson(): Gson {
        return GsonBuilder()
            .create()
    }

    /**
     * Connects and reads time out after 10 seconds and writes after 60, set on a builder that
     * already carries the interceptors.
     */
    fun provideHttpClient(builder: OkHttpClient.Builder): OkHttpClient {
        return builder
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    fun provideHttpClientBuilder(
        gson: Gson,
        appPreference: AppPreferences,
        uumInterceptor: UumInterceptor,
        hostUrlInterceptor: HostRewriteInterceptor
    ): OkHttpClient.Builder {
        val logger = LoggerFactory.getInstance().getLogger("http", "OkHttp")

        // Sends OkHttp log lines to the http logger, and the BASIC level records request and
        // response lines only, with no headers or bodies.
        val interceptor = HttpLoggingInterceptor { message -> logTo(logger, message) }
        interceptor.level = HttpLoggingInterceptor.Level.BASIC

        // Interceptors run in the order they are added, so the host rewrite sees each request
        // first and the logger sees it last, after the others have changed it.
        return OkHttpClient
            .Builder()
            .addInterceptor(hostUrlInterceptor)
            .addInterceptor(RequestInterceptor())
            .addInterceptor(DeviceInfoInterceptor())
            .addInterceptor(uumInterceptor)
            .addInterceptor(interceptor)
    }

    fun provideKeyStore(context: Context): KeyStore {
        return KeyStoreImpl(context)
    }

    fun provideRetrofit(
        builder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        apiHelper: DomainUrlProvider,
        appPreference: AppPreferences
    ): Retrofit {
        val baseUrl = apiHelper.baseUrlWithSlash()
        // Records in preferences the base URL that this Retrofit instance is built with.
        appPreference.setRetrofitInitKey(baseUrl)
        return builder
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
    }

    /**
     * With eager validation off, service interface methods are checked when they are first used,
     * not when the service is created.
     */
    fun provideRetrofitBuilder(gson: Gson): Retrofit.Builder {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .validateEagerly(false)
    }

    fun provideUserService(manager: ServiceRegistry): PushApi {
        return manager.obtainRetrofitService(PushApi::class.java)
    }

    fun provideUCoreClient(
        context: Context,
        uCoreStorage: CoreStorage
    ): UCoreClient {
        // Points the core client at the production environment, with the agent string taken from
        // resources, a fixed version label, and logs routed through logUniFi.
        return UCoreClient(
            context,
            uCoreStorage,
            Environment2.PRODUCTION,
            null,
            context.getString(R.string.product_info_agent),
            "0.85.1 (787)",
            UCoreLogger { logUniFi(it) },
            HttpLoggingInterceptor.Level.BASIC,
            true
        )
    }
}
