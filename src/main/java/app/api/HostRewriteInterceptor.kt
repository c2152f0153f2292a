package app.api

import app.prefs.AppPreferences
import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each call to the host its FactorApi/PushApi headers name, and drops those headers:
 * host_fix:base_host goes to the configured API domain, env_fix to the domain of that environment,
 * host_define to the given host; host_fix:ignore and calls without them keep their URL. Fields
 * are set through ApiEndpointsInjector.
 */
class HostRewriteInterceptor : Interceptor {
    lateinit var apiHelper: DomainUrlProvider
    lateinit var appPreference: AppPreferences
    lateinit var gson: Gson

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val envFix = request.header("env_fix")
        val host = when {
            request.header("host_fix") == "base_host" -> apiHelper.urlForDomain(null)
            envFix != null -> apiHelper.urlForDomain(envFix)
            else -> request.header("host_define")
        }?.toHttpUrlOrNull()
        val builder = request.newBuilder().removeHeader("host_fix").removeHeader("env_fix").removeHeader("host_define")
        if (host != null) {
            builder.url(request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build())
        }
        return chain.proceed(builder.build())
    }
}
