package com.ui.uid.authenticator.ui.about

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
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
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivity.openSettings(host)
        val hub = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val b = hub.binding
        fun opened(view: View): String? { view.performClick(); idle(); return shadowOf(hub).nextStartedActivity?.component?.shortClassName }

        assertEquals(".ui.manager.AccountManagerActivity", opened(b.row2))
        assertEquals(".ui.about.preference.AppPreferencesActivity", opened(b.topPanel))
        assertEquals(".ui.about.feedback.FeedbackActivity", opened(b.row4))
        assertEquals(".ui.about.LegalActivity", opened(b.row5))
        assertEquals(".ui.authentication.AuthenticationActivity", opened(b.tvCloudEnable))
        assertEquals(null, opened(b.row1))
        app.prefs.CloudSyncStore(com.google.gson.Gson()).setCloudSyncEnabled(true)
        assertEquals(".ui.cloud.CloudActivity", opened(b.row1))
        shadowOf(hub.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ui.uid.authenticator")), ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" } })
        b.row6.performClick()
        assertEquals("market://details?id=com.ui.uid.authenticator", shadowOf(hub).nextStartedActivity.dataString)

        b.row3.performClick(); idle()
        val sheet = hub.supportFragmentManager.findFragmentByTag("ChooseExportWayDialog") as app.export.ExportWayDialog
        sheet.clBackup.performClick(); idle()
        val export = shadowOf(hub).nextStartedActivity
        assertEquals(".ui.export.ExportActivity", export.component?.shortClassName)
        assertEquals("BACKUP", export.getStringExtra("mavericks:arg"))

        repeat(5) { assertEquals(null, opened(b.label11)) }
        assertEquals(".ui.options.AppOptionsActivity", opened(b.label11))
    }
}
