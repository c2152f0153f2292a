/*
 * Opens the settings hub the way MainActivity.openSettings does and clicks its rows. It checks the
 * short class name each one starts, the market link, and the export sheet's backup choice. A
 * hidden row opens app options only on the sixth click. All rows run in one test, so state such as
 * enabling cloud sync carries forward to later checks.
 */
package com.ui.uid.authenticator.ui.about

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.models.local.SaveKeyParams
import com.ui.uid.authenticator.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutHubTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun hubRowsOpenTheirScreens() {
        val accounts = ApplicationProvider.getApplicationContext<App>().accountManager
        accounts.addAccount(SaveKeyParams(user = "bob@acme.example", secret = "JBFHX9CSUMMI2IFV", type = Account2.OtpType.TOTP, issuer = "Acme"), null)
        val until = System.currentTimeMillis() + 5000
        // Adding an account completes asynchronously, so this waits up to 5 s, idling the main
        // looper, until the list is non-empty and label1 can show 1.
        while (accounts.getAccountsSubject().value!!.isEmpty() && System.currentTimeMillis() < until) { Thread.sleep(50); idle() }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivity.openSettings(host)
        val hub = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val b = hub.binding
        assertEquals("1", b.label1.text.toString())
        // Returns the short class name of the next started activity after a click, or null when
        // nothing started.
        fun opened(view: View): String? { view.performClick(); idle(); return shadowOf(hub).nextStartedActivity?.component?.shortClassName }

        assertEquals(".ui.manager.AccountManagerActivity", opened(b.row2))
        assertEquals(".ui.about.preference.AppPreferencesActivity", opened(b.topPanel))
        assertEquals(".ui.about.feedback.FeedbackActivity", opened(b.row4))
        assertEquals(".ui.about.LegalActivity", opened(b.row5))
        assertEquals(".ui.authentication.AuthenticationActivity", opened(b.tvCloudEnable))
        // row1 starts nothing while cloud sync is off and opens CloudActivity once the store flag
        // is set.
        assertEquals(null, opened(b.row1))
        app.prefs.CloudSyncStore(com.google.gson.Gson()).setCloudSyncEnabled(true)
        assertEquals(".ui.cloud.CloudActivity", opened(b.row1))
        // A store activity is registered for the market link so that the intent row6 sends
        // resolves.
        shadowOf(hub.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ui.uid.authenticator")), ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" } })
        b.row6.performClick()
        assertEquals("market://details?id=com.ui.uid.authenticator", shadowOf(hub).nextStartedActivity.dataString)

        b.row3.performClick(); idle()
        val sheet = hub.supportFragmentManager.findFragmentByTag("ChooseExportWayDialog") as app.export.ExportWayDialog
        sheet.clBackup.performClick(); idle()
        val export = shadowOf(hub).nextStartedActivity
        assertEquals(".ui.export.ExportActivity", export.component?.shortClassName)
        // The export mode travels in the Mavericks argument extra, here BACKUP.
        assertEquals("BACKUP", export.getStringExtra("mavericks:arg"))

        // label11 starts nothing on its first five clicks; the sixth opens AppOptionsActivity.
        repeat(5) { assertEquals(null, opened(b.label11)) }
        assertEquals(".ui.options.AppOptionsActivity", opened(b.label11))
    }
}
