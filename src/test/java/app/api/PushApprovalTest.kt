package app.api

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.ui.uid.authenticator.models.ConfirmUISsoVerifyParam
import com.ui.uid.authenticator.models.RegisterSsoParam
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
        val host = server.baseUrl() + "/"
        val repository = UiSsoVerifyRepository(ApplicationProvider.getApplicationContext())
        repository.uiVerifyApi = Retrofit.Builder().baseUrl(host)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(PushApi::class.java)
        val setup = Uri.parse(server.offerSso("Acme", "bob@acme.example"))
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
