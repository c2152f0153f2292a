/*
 * Registers an SSO account from the setup link the server offers, raises a sign-in request, and
 * approves it with a time-based code. It then checks that the server recorded that transaction as
 * approved and that no pending transaction remains.
 */
package app.api

import android.net.Uri
import com.ui.uid.authenticator.models.ConfirmUISsoVerifyParam
import com.ui.uid.authenticator.models.RegisterSsoParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendRule
import stubs.server.BackendServer

@RunWith(RobolectricTestRunner::class)
class PushApprovalTest {
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun approvedSsoRequestIsRecordedByTheServer() {
        val repository = backend.app.analyticsTracker.mUIVerifyRepository
        val setup = Uri.parse(server.offerSso("Acme", "bob@acme.example"))
        // The setup link's scheme and authority become the host base URL, with a trailing slash;
        // its id and setup_code query values feed the registration.
        val host = setup.scheme + "://" + setup.authority + "/"
        val id = setup.getQueryParameter("id")!!
        val account = repository.registerSso(host, id, RegisterSsoParam("Pixel", "ui_verify_gcm", setup.getQueryParameter("setup_code"), "fcm")).blockingFirst()
        val asked = server.requestSignIn(id, "Portal", "10.0.0.1", null)

        val pending = repository.getTransactions(host, id, account.token).blockingFirst().transactions.single()
        // The counter is the current 30-second step since the epoch; for example, a clock at 90
        // 000 ms gives counter 3.
        val code = BackendServer.hotp(account.secret, System.currentTimeMillis() / 30000)
        repository.confirmVerify(host, id, ConfirmUISsoVerifyParam(true, code, pending.push_tx_id!!)).blockingFirst()

        val answer = server.answers.single()
        assertEquals(asked.get("push_tx_id").asString, answer.get("transactionId").asString)
        assertTrue(answer.get("approved").asBoolean)
        assertTrue(repository.getTransactions(host, id, account.token).blockingFirst().transactions.isEmpty())
    }
}
