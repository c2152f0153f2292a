package app.api

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import com.google.gson.Gson
import com.ui.uid.authenticator.models.ConfirmUISsoVerifyParam
import com.ui.uid.authenticator.models.RegisterSsoParam
import http.RequestInterceptor
import interceptor.UumInterceptorFactory
import interceptor.UumInterceptorInjector
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushApprovalTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun approvedSsoRequestIsRecordedByTheServer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = AppPreferences(context)
        // The client as NetworkModule and the generated component put it together; its base URL stays
        // the default API domain, and the account's host (host_define) sends the calls to the server.
        val domains = DomainUrlProviderFactory.create().also { DomainUrlProviderInjector.injectConfig(it, prefs) }
        val hostRewrite = ApiEndpointsFactory.create().also {
            ApiEndpointsInjector.injectDomainProvider(it, domains)
            ApiEndpointsInjector.injectConfig(it, prefs)
            ApiEndpointsInjector.injectGson(it, Gson())
        }
        val uum = UumInterceptorFactory.create().also {
            UumInterceptorInjector.injectContext(it, context)
            UumInterceptorInjector.injectAppPreferences(it, prefs)
        }
        val client = OkHttpClient.Builder().addInterceptor(hostRewrite).addInterceptor(RequestInterceptor())
            .addInterceptor(DeviceInfoInterceptor()).addInterceptor(uum).build()
        val repository = PushApiFactory.create(context)
        PushApiClientInjector.injectPushApi(repository, Retrofit.Builder().baseUrl(domains.baseUrlWithSlash()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(PushApi::class.java))

        val setup = Uri.parse(server.offerSso("Acme", "bob@acme.example"))
        val host = setup.scheme + "://" + setup.authority + "/"
        val id = setup.getQueryParameter("id")!!
        val account = repository.registerSso(host, id, RegisterSsoParam("Pixel", "ui_verify_gcm", setup.getQueryParameter("setup_code"), "fcm")).blockingFirst()
        val asked = server.requestSignIn(id, "Portal", "10.0.0.1", null)

        val pending = repository.getTransactions(host, id, account.token).blockingFirst().transactions.single()
        val code = BackendServer.hotp(account.secret, System.currentTimeMillis() / 30000)
        repository.confirmVerify(host, id, ConfirmUISsoVerifyParam(true, code, pending.push_tx_id!!)).blockingFirst()

        val answer = server.answers.single()
        assertEquals(asked.get("push_tx_id").asString, answer.get("transactionId").asString)
        assertTrue(answer.get("approved").asBoolean)
        assertTrue(repository.getTransactions(host, id, account.token).blockingFirst().transactions.isEmpty())
    }
}
