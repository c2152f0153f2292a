/*
 * Exports two seeded TOTP accounts through ExportActivity and reads the output back with the app's
 * own import code. openAndSelectAll steps through the screens by clicking inside whichever
 * fragment is on top. The QR test decodes the shown bitmap with ZXing and moves the replaced
 * computation scheduler forward to expire the code and to finish a deletion. The backup test takes
 * the file name from the share intent and decrypts that file. RxJava's computation scheduler is
 * swapped for a TestScheduler when each test instance is made, so timed work runs only when clock
 * is advanced.
 */
package com.ui.uid.authenticator.ui.export

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import account.restore.AppUtils
import app.core.MigrationCodec
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.privovio.base.widget.TitleBar
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.addTotpAccount
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.ui.export.fragment.BackupEncryptionFragment
import dialog.ExportConfirmDialog
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import logging.LoggerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

// Runs with the manifest's App: QR transfer and backup file of the chosen accounts, read back by the import code.
@RunWith(RobolectricTestRunner::class)
class ExportJobTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The logger passed to the codec's readers.
     */
    private val logger = LoggerFactory.getInstance().getLogger("test", "ExportJobTest")
    /**
     * Email to secret for the two seeded accounts; both tests compare the decoded accounts with
     * this map.
     */
    private val secrets = mapOf("a@example.com" to "JBFHX9CSUMMI2IFV", "b@example.com" to "GEZDGNBVGY3TQOJQ")
    /**
     * As a property initializer the hook is installed before any activity is built, and each test
     * instance gets a fresh scheduler.
     */
    private val clock = TestScheduler().also { s -> RxJavaPlugins.setComputationSchedulerHandler { s } }

    /**
     * Removes the scheduler hook so it does not carry over into later tests.
     */
    @After fun releaseClock() = RxJavaPlugins.reset()

    /**
     * Twenty rounds of a 50 ms sleep and a main-looper drain, about one second, so work on other
     * threads can post back.
     */
    private fun idle() = repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

    private fun openAndSelectAll(type: String): ExportActivity {
        // Accounts are seeded before the activity starts, and the type string, QR_CODE or BACKUP,
        // picks the flow through the activity's argument extra.
        secrets.forEach { (user, secret) -> app.addTotpAccount(user, secret, "Site") }
        val activity = Robolectric.buildActivity(ExportActivity::class.java, Intent(app, ExportActivity::class.java).putExtra("mavericks:arg", type)).setup().get()
        idle()
        // Each step opens over the last one; the screen on top is the one the user sees.
        val top = { activity.supportFragmentManager.fragments.last().requireView() }
        // Only the backup flow has a first screen with a primary button to pass.
        if (type == "BACKUP") { top().findViewById<Button>(R.id.primaryButton).performClick(); idle() }
        // The right title action selects all accounts, and the action button then goes on with
        // that selection.
        top().findViewById<TitleBar>(R.id.titleBar).rightText.performClick(); idle()
        top().findViewById<Button>(R.id.actionButton).performClick(); idle()
        return activity
    }

    /**
     * Converts imported accounts to rows and keys them by email, the same shape as secrets.
     */
    private fun List<com.ui.uid.authenticator.models.local.AccountInfo>.users() = map { it.genInsertAccount(false) }.associate { it.email to it.secret }

    @Test
    fun qrPagesCarryTheChosenAccountsAndExpireAfterTenMinutes() {
        val activity = openAndSelectAll("QR_CODE")
        val bitmap = (activity.findViewById<ImageView>(R.id.qrCodeImageView).drawable as BitmapDrawable).bitmap
        // RGBLuminanceSource reads packed ARGB ints, so the bitmap's pixels are copied out with
        // the width as the row stride.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // The decoded text is a URI that MigrationCodec reads back, and both emails and secrets
        // must come through unchanged.
        assertEquals(secrets, MigrationCodec.readAccounts(Uri.parse(text), logger)!!.users())

        // Ten minutes of scheduler time, with no real waiting, must change the refresh button's
        // text to the expiry message.
        clock.advanceTimeBy(10, TimeUnit.MINUTES); idle()
        assertEquals(app.getString(R.string.qr_code_expire_msg), activity.findViewById<Button>(R.id.refreshButton).text.toString())

        // The last page's button asks whether the accounts arrived; with "delete" ticked they leave this device.
        activity.findViewById<Button>(R.id.nextStep).performClick(); idle()
        val confirm = activity.supportFragmentManager.findFragmentByTag(ExportConfirmDialog::class.java.name)!!.requireView()
        confirm.findViewById<CheckBox>(R.id.deleteAccounts).isChecked = true
        confirm.findViewById<Button>(R.id.confirmButton).performClick(); idle()
        // One more second of scheduler time lets timed work after the confirmation run before the
        // check.
        clock.advanceTimeBy(1, TimeUnit.SECONDS); idle()
        // The account manager's current list must be empty, meaning both accounts were deleted
        // from this device.
        assertEquals(emptyList<Any>(), app.accountManager.getAccountsSubject().value)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backupFileOpensWithItsPasswordAndHoldsTheChosenAccounts() {
        // FileProvider keeps the roots of the first test that used it; each Robolectric test has its own files dir.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val activity = openAndSelectAll("BACKUP")
        // The password sheet is a child fragment of a top-level fragment, and single() requires it
        // to be the only child fragment there.
        val sheet = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.single()
        // Enters the password that the decryption below uses.
        sheet.requireView().findViewById<EditText>(R.id.editText_010b).setText("correct horse"); idle()
        sheet.requireView().findViewById<TitleBar>(R.id.titleBar).rightText.performClick()
        idle()
        // The file goes out through the system's share sheet.
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Only the URI's last path segment is used, and the file is looked up by that name in the
        // backup directory.
        val file = File(AppUtils.getBackupDir(app), sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!)
        // Decrypting with the same password and then parsing must give back both accounts.
        assertEquals(secrets, MigrationCodec.parseAccounts(MigrationCodec.decryptBackup("correct horse", file.readBytes()), logger).users())
    }

    @Test
    fun aBackupSheetTheSystemRebuildsClosesInsteadOfExportingNoAccounts() {
        val screen = Robolectric.buildActivity(ExportActivity::class.java, Intent(app, ExportActivity::class.java).putExtra("mavericks:arg", "BACKUP")).setup()
        // Shown with one empty Account, and after recreate() the restored sheet must be gone.
        BackupEncryptionFragment.show(screen.get().supportFragmentManager, listOf(Account()))
        idle()
        screen.recreate()
        idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("BackupEncryptionFragment"))
    }
}
