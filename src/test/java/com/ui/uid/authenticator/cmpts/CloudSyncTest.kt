/*
 * Drives cloud sync end to end against a local BackendServer. It adds an account, signs in from
 * the settings hub, turns sync on, and checks that the upload hides the secret and email. It then
 * signs out removing data and signs in again to restore. Finally it checks that an unreadable
 * cloud backup is left in place. Activities are built with Robolectric and driven by clicks.
 * settle idles the main looper and polls a condition because the work completes asynchronously.
 * Each activity is torn down before the next screen opens.
 */
package com.ui.uid.authenticator.cmpts

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import account.restore.AppUtils
import app.prefs.AppPreferences
import app.prefs.CloudSyncStore
import com.google.gson.Gson
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.models.local.SaveKeyParams
import com.ui.uid.authenticator.ui.about.AboutActivity
import com.ui.uid.authenticator.ui.authentication.AuthenticationActivity
import com.ui.uid.authenticator.ui.cloud.CloudActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sso.SsoUser
import stubs.server.BackendServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CloudSyncTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Port 0 lets the server pick a free port; baseUrl() gives the address used as the custom API
     * domain.
     */
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() = server.stop()

    /**
     * Polls up to 400 times, idling the main looper before each check and sleeping 20 ms after
     * each miss, so about 8 s plus idling, then fails with "timed out".
     */
    private fun settle(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * A substring match over the unmerged tree also finds text inside a longer node, for example
     * "Last Synced: " followed by a time.
     */
    private fun showing(text: String) = compose.onAllNodesWithText(text, substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Settings hub → Cloud Sync "Enable" → the account page's "Sign In" → the sign-in form, typed in. */
    private fun signInFromTheHub(email: String): ActivityController<AuthenticationActivity> {
        val hub = Robolectric.buildActivity(AboutActivity::class.java).setup()
        hub.get().binding.tvCloudEnable.performClick()
        // The intent the hub started is replayed to build the sign-in screen, and the hub is then
        // torn down so that only one activity stays live.
        val screen = Robolectric.buildActivity(AuthenticationActivity::class.java, shadowOf(hub.get()).nextStartedActivity).setup()
        hub.pause().stop().destroy()
        compose.onNodeWithText("Sign In").performClick()
        val root = screen.get().window.decorView
        // The form's tagged views exist only after the Sign In click has been processed, so the
        // sign_in tag is awaited before typing.
        settle { root.findViewWithTag<View>("sign_in") != null }
        root.findViewWithTag<EditText>("email").setText(email)
        root.findViewWithTag<EditText>("password").setText("typed password")
        root.findViewWithTag<View>("sign_in").performClick()
        return screen
    }

    @Test
    fun accountsAreUploadedEncryptedAndRestoredWhenSyncIsEnabledAgain() {
        // Points the app at the test server by setting the API domain to custom and the custom
        // domain to the server's base URL.
        AppPreferences(app).run { setApiDomain("custom"); setCustomApiDomain(server.baseUrl()) }
        val accounts = app.accountManager
        val site = SaveKeyParams("me@example.com", "JBFHX9CSUMMI2IFV", Account2.OtpType.TOTP, 0, "Site")
        accounts.addAccount(site, null)

        // With accounts on the device, signing in shows the user; "Retry Sync" turns sync on and uploads.
        val auth = signInFromTheHub("bob@example.com")
        settle { showing("Retry Sync") }
        assertTrue(showing("bob@example.com"))
        compose.onNodeWithText("Retry Sync").performClick()
        // Waits for both the upload and the screen finishing, so the file exists before it is
        // read.
        settle { server.files.isNotEmpty() && auth.get().isFinishing }
        auth.pause().stop().destroy()
        // ISO-8859-1 maps every byte to one char, so the raw upload can be searched for the plain
        // secret and email.
        val backup = String(server.files.values.single(), Charsets.ISO_8859_1)
        assertFalse(backup.contains("JBFHX9CSUMMI2IFV") || backup.contains("me@example.com"))

        // The cloud screen shows the user and the last sync; signing out with "Remove data" deletes the
        // accounts and turns sync off.
        signOutRemovingData()
        assertFalse(CloudSyncStore(Gson()).isCloudSyncEnabled())

        // Signing in to the same account on the empty device turns sync on, closes the screen and restores
        // the accounts.
        val again = signInFromTheHub("bob@example.com")
        settle { again.get().isFinishing && accounts.getAccountsSubject().value.orEmpty().isNotEmpty() }
        val restored = accounts.getAccountsSubject().value!!.single()
        // The restored account must keep its secret and issuer and carry the backup SSO id that
        // SsoUser.of derives from the email.
        assertEquals(listOf("JBFHX9CSUMMI2IFV", "Site", SsoUser.of("bob@example.com").userUuid), listOf(restored.secret, restored.issuer, restored.backupSSOId))
        assertTrue(CloudSyncStore(Gson()).isCloudSyncEnabled())
        again.pause().stop().destroy()

        // A backup that can't be read is left in the cloud: the device's own accounts don't replace it.
        signOutRemovingData()
        val damaged = "damaged".toByteArray()
        // Every cloud file is swapped for this same array, so assertSame can later tell that no
        // upload replaced it.
        server.files.replaceAll { _, _ -> damaged }
        accounts.addAccount(site, null)
        // The download file is deleted first, so its appearance shows that this sign-in fetched
        // the cloud backup.
        val download = File(AppUtils.getCloudBackupDir(app), "download.bin").apply { delete() }
        signInFromTheHub("bob@example.com")
        settle { showing("Retry Sync") }
        compose.onNodeWithText("Retry Sync").performClick()
        settle { download.exists() }
        // A fixed 50 rounds of idling with 20 ms sleeps give any upload that might follow the
        // failed read time to happen before the check.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertSame(damaged, server.files.values.single())
    }

    private fun signOutRemovingData() {
        // Opens the cloud screen and waits for the user and last-sync line. It signs out choosing
        // Remove data, then waits until the screen finishes and the account list is empty.
        val cloud = Robolectric.buildActivity(CloudActivity::class.java).setup()
        settle { showing("bob@example.com") && showing("Last Synced: ") }
        compose.onNodeWithText("Sign Out").performClick()
        settle { showing("Remove data") }
        compose.onNodeWithText("Remove data", useUnmergedTree = true).performClick()
        settle { cloud.get().isFinishing && app.accountManager.getAccountsSubject().value.orEmpty().isEmpty() }
        cloud.pause().stop().destroy()
    }
}
