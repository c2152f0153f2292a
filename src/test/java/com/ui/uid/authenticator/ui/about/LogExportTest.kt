package com.ui.uid.authenticator.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogExportTest {
    @Test
    fun logRowSharesTheLogsAsAZip() {
        // FileProvider keeps the roots it read in a static cache, while each Robolectric test has other app folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val hub = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        hub.binding.row7.performClick()
        var chooser: Intent? = null
        val until = System.currentTimeMillis() + 10000
        while (chooser == null && System.currentTimeMillis() < until) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); chooser = shadowOf(hub).nextStartedActivity }

        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/zip", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val zip = File(hub.cacheDir, uri.lastPathSegment!!)
        // The App's start-up line went to the log file, which the zip carries.
        ZipFile(zip).use { assertTrue(String(it.getInputStream(it.getEntry("verify.log")).readBytes()).isNotEmpty()) }
    }
}
