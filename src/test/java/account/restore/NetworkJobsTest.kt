/*
 * Robolectric tests against the backend held by BackendRule. The first test takes an enrolled push
 * account through an encrypted backup file and a restore, then checks that the server-side device
 * id changed and was stored in preferences. The second answers one sign-in request twice and
 * checks that the second failure is shown with the message from the server's error-code list.
 */
package account.restore

import android.os.Looper
import app.core.MigrationCodec
import app.core.ToastHelper
import events.ImportAccountsEvent
import kotlinx.coroutines.runBlocking
import logging.LoggerFactory
import com.ui.uid.authenticator.models.VerifyRequestInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendRule
import stubs.server.BackendServer

@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {
    @get:Rule
    val backend = BackendRule()
    private val app get() = backend.app

    @Test
    fun aPushAccountFromABackupIsRestoredAtTheServer() {
        // The factor record is kept as a live reference, because the restore must change its
        // deviceId in place for the assertions below; enrolledDevice captures the value from
        // before the restore.
        val factor = backend.server.factors.getValue(backend.enrol().fid!!)
        val enrolledDevice = factor.deviceId
        val verify = app.analyticsTracker
        // The backup file as export writes it and import reads it back.
        val file = MigrationCodec.exportEncryptedFile(verify.accountDb.getAccounts(), "pass1234").blockingFirst()
        val infos = MigrationCodec.parseAccounts(MigrationCodec.decryptBackup("pass1234", file.readBytes()), LoggerFactory.getInstance().getLogger("test", "restore"))

        val event = runBlocking { AccountRestoreHelper(app.accountManager, verify.accountDb, verify, app.appPreference).restoreAccounts(infos, null) }

        // ImportAccountsEvent(1, 1, 1) expects the single backed-up account to be counted in each
        // of the event's three fields.
        assertEquals(ImportAccountsEvent(1, 1, 1), event)
        assertNotEquals(enrolledDevice, factor.deviceId)
        assertEquals(factor.deviceId, app.appPreference.getDeviceId(factor.userId))
    }

    @Test
    fun anErrorCodeFromTheServerBecomesTheUsersMessage() {
        val verify = app.analyticsTracker
        backend.server.requestSignIn(backend.enrol().fid, "Portal", "10.0.0.1", null)
        val bean = verify.getWaitingTransactions().blockingGet().single()
        verify.verifyPush(VerifyRequestInfo(bean, true)).blockingFirst()

        // Answering the same request again: the server no longer holds it.
        val error = runCatching { verify.verifyPush(VerifyRequestInfo(bean, true)).blockingFirst() }.exceptionOrNull()
        // Error codes arrive asynchronously. The loop runs 100 rounds, sleeping 50 ms and idling
        // the main looper only while the message is still missing, so it waits about 5 s at most.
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
