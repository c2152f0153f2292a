package com.ui.uid.authenticator.cmpts

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.ui.uid.authenticator.ui.authentication.AuthenticationActivity
import com.ui.uid.authenticator.ui.authentication.AuthenticationArgument
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import app.prefs.CloudSyncStore
import assisted.AssistedViewModelFactory
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.gson.Gson
import com.ui.core.ui.sso.UiSSO
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.models.local.SaveKeyParams
import com.ui.uid.authenticator.ui.authentication.AuthenticationViewModel
import com.ui.uid.authenticator.ui.authentication.AuthenticationViewState
import com.ui.uid.authenticator.ui.cloud.CloudViewModel
import com.ui.uid.authenticator.ui.cloud.CloudViewState
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sso.SsoUser
import stubs.server.BackendServer
import viewmodel.ModuleProvider
import viewmodel.ViewModelFactoryMap

@RunWith(RobolectricTestRunner::class)
class CloudSyncTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() = server.stop()

    /** A screen's view model as the generated component makes it for the screen. */
    @Suppress("UNCHECKED_CAST")
    private fun <VM : BaseMvRxViewModel<S>, S : MvRxState> viewModel(type: Class<VM>, state: S): VM {
        val service = EntryPoints.get(app, ModuleProvider::class.java).serviceComponentBuilder().buildService()
        val factory = EntryPoints.get(service, ViewModelFactoryMap::class.java).getHiltMap()[type]
        return (factory as AssistedViewModelFactory<VM, S>).create(state)
    }

    /** The sign-in form's answer for what the user typed, handed to the account screen. */
    private fun signIn(email: String) = viewModel(AuthenticationViewModel::class.java, AuthenticationViewState(skipSetting = true)).also {
        val typed = UiSSO.Result.Password(SsoUser.of(email), "typed password", "access", "refresh", UiSSO.DeviceInfo("d1", "phone", "model"))
        it.onSsoResponse(UiSSO.AuthResponse.Success(typed))
    }

    private fun settle(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun accountsAreUploadedEncryptedAndRestoredWhenSyncIsEnabledAgain() {
        AppPreferences(app).run { setApiDomain("custom"); setCustomApiDomain(server.baseUrl()) }
        val accounts = app.accountManager
        accounts.addAccount(SaveKeyParams("me@example.com", "JBSWY3DPEHPK3PXP", Account2.OtpType.TOTP, 0, "Site"), null)

        // With accounts on the device, signing in shows the profile; its "sync" turns sync on and uploads.
        val auth = signIn("bob@example.com")
        settle { withState(auth) { it.authenticationState } is AuthenticationViewState.AuthenticationState.ShowUser }
        auth.requestSync()
        settle { server.files.isNotEmpty() }
        val backup = String(server.files.values.single(), Charsets.ISO_8859_1)
        assertFalse(backup.contains("JBSWY3DPEHPK3PXP") || backup.contains("me@example.com"))

        val cloud = viewModel(CloudViewModel::class.java, CloudViewState())
        settle { withState(cloud) { it.mail == "bob@example.com" && it.lastSyncTime.startsWith("Last Synced: ") } }

        // Signing out with "remove data" deletes the accounts and turns sync off.
        cloud.onLogOutSecondaryAction()
        settle { withState(cloud) { it.signOutRequest is Success } && accounts.getAccountsSubject().value.orEmpty().isEmpty() }
        assertFalse(CloudSyncStore(Gson()).isCloudSyncEnabled())

        // Signing in to the same account on the empty device, through the sign-in screen's form, turns sync on,
        // closes the screen and restores the accounts.
        val intent = Intent(app, AuthenticationActivity::class.java).putExtra("mavericks:arg", AuthenticationArgument(true))
        val screen = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get()
        settle { screen.window.decorView.findViewWithTag<View>("sign_in") != null }
        screen.window.decorView.findViewWithTag<EditText>("email").setText("bob@example.com")
        screen.window.decorView.findViewWithTag<EditText>("password").setText("typed password")
        screen.window.decorView.findViewWithTag<View>("sign_in").performClick()
        settle { screen.isFinishing && accounts.getAccountsSubject().value.orEmpty().isNotEmpty() }
        val restored = accounts.getAccountsSubject().value!!.single()
        assertEquals(listOf("JBSWY3DPEHPK3PXP", "Site", SsoUser.of("bob@example.com").userUuid), listOf(restored.secret, restored.issuer, restored.backupSSOId))
        assertTrue(CloudSyncStore(Gson()).isCloudSyncEnabled())
    }
}
