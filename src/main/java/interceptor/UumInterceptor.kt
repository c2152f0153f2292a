package interceptor

import account.restore.AppUtils
import android.content.Context
import app.prefs.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app in every call: requests without a user agent get the app's
 * (AppUtils.getUserAgent). Fields are set through UumInterceptorInjector.
 */
class UumInterceptor : Interceptor {
    lateinit var context: Context
    lateinit var appPreferences: AppPreferences

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("user-agent") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("user-agent", AppUtils.getUserAgent(context)).build())
    }
}
