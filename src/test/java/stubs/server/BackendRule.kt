package stubs.server

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.models.local.SaveKeyParams
import org.junit.rules.ExternalResource

/**
 * Starts the backend stand-in and points the real App at it through its "custom" API domain (push tokens off),
 * and the JVM's http proxy at it for the SSO host.
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer
    val app: App get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        server = BackendServer.start(0)
        app.appPreference.setCustomApiDomain(server.baseUrl())
        app.appPreference.setApiDomain("custom")
        app.appPreference.setDisablePush(true)
        System.setProperty("http.proxyHost", "localhost")
        System.setProperty("http.proxyPort", server.baseUrl().substringAfterLast(':'))
    }

    override fun after() {
        listOf("http.proxyHost", "http.proxyPort").forEach(System::clearProperty)
        server.stop()
    }

    /** Enrols a workspace push account at the stand-in as a scan of its code does. */
    fun enrol(): SaveKeyParams {
        val params = app.analyticsTracker.enableRegisterFromUri(Uri.parse(server.enrol("Acme", "bob@acme.example"))).blockingFirst()
        app.accountManager.saveKeyAndRefresh(params, true)
        return params
    }
}
