package app.api

import android.content.Context
import app.di.ApiDomains
import app.model.SubmitResult
import app.prefs.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Posts the feedback form to the backend of the configured API domain; a failed call gives a
 * result that is not a success.
 */
class ApiClient(private val context: Context, private val builder: OkHttpClient.Builder) {
    fun sendFeedback(params: Map<String, String>): SubmitResult {
        val form = FormBody.Builder().apply { params.forEach { (key, value) -> add(key, value) } }.build()
        val prefs = AppPreferences(context)
        val url = ApiDomains.resolveDomain(prefs.getApiDomain(), prefs).url.trimEnd('/') + "/feedback"
        return try {
            builder.build().newCall(Request.Builder().url(url).post(form).build()).execute().use { response ->
                Gson().fromJson(response.body?.string(), SubmitResult::class.java) ?: SubmitResult()
            }
        } catch (e: IOException) {
            SubmitResult()
        } catch (e: JsonParseException) {
            SubmitResult()
        }
    }
}
