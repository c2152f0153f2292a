package http

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the backend for answers in the user's language.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept-Language", Locale.getDefault().toLanguageTag()).build())
}
