package account.restore

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.ToastHelper
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.models.VerifyRequestInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * Kept out of the test build (src/test/pending) until App, VerifyManager and ErrorCodeUtils compile;
 * then it moves to src/test/java/account/restore.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun pointAtServer() {
        app.appPreference.setCustomApiDomain(server.baseUrl())
        app.appPreference.setApiDomain("custom")
        app.appPreference.setDisablePush(true)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun verifyManagerApprovesARequestTheServerHolds() {
        val verify = app.analyticsTracker
        val params = verify.enableRegisterFromUri(Uri.parse(server.enrol("Acme", "bob@acme.example"))).blockingFirst()
        verify.saveAccount(params)
        val asked = server.requestSignIn(params.fid, "Portal", "10.0.0.1", null)

        val bean = verify.getWaitingTransactions().blockingGet().single()
        verify.verifyPush(VerifyRequestInfo(bean, true)).blockingFirst()

        val answer = server.answers.single()
        assertEquals(asked.get("transactionId").asString, answer.get("transactionId").asString)
        assertTrue(answer.get("approved").asBoolean)
    }

    @Test
    fun anErrorCodeFromTheServerBecomesTheUsersMessage() {
        val verify = app.analyticsTracker
        val params = verify.enableRegisterFromUri(Uri.parse(server.enrol("Acme", "bob@acme.example"))).blockingFirst()
        verify.saveAccount(params)
        server.requestSignIn(params.fid, "Portal", "10.0.0.1", null)
        val bean = verify.getWaitingTransactions().blockingGet().single()
        verify.verifyPush(VerifyRequestInfo(bean, true)).blockingFirst()

        // Answering the same request again: the server no longer holds it.
        val error = runCatching { verify.verifyPush(VerifyRequestInfo(bean, true)).blockingFirst() }.exceptionOrNull()
        app.apiErrorCodeUtils.fetchErrorCodes()
        repeat(100) {
            if (app.apiErrorCodeUtils.getErrorMessage("E_C_MFA_TRANSACTION_NOT_FOUND") == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(
            BackendServer.ERRORS["E_C_MFA_TRANSACTION_NOT_FOUND"],
            ToastHelper(app, app.apiErrorCodeUtils).getErrorText(error, null)
        )
    }
}
