/*
 * Runs the add-account flows through the real screens under Robolectric, with a stub backend. The
 * flows cover a key typed by hand and an otpauth or SSO code scanned on an add screen that returns
 * it to the main screen. They also cover multi-page migration QR codes and a password-protected
 * backup file. Each test ends by reading the account.db rows back through a fresh DAO session and
 * comparing issuer, email, secret and type. scan() feeds a built barcode into the camera library's
 * private result callback, and the file picker is answered with a FileProvider URI. idle() polls
 * the main looper because some of the work finishes on other threads.
 */
package com.ui.uid.authenticator.ui.add

import android.app.Activity
import android.content.Intent
import android.graphics.ImageFormat
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.core.MigrationCodec
import app.export.ExportWayDialog
import app.norrebex.AddAccountScanFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.BaseCameraScan
import com.king.camera.scan.CameraScan
import com.king.camera.scan.FrameMetadata
import com.king.mlkit.vision.barcode.analyze.BarcodeScanningAnalyzer
import com.privovio.base.widget.TitleBar
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.core.Account2.OtpType
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.data.DaoMaster
import com.ui.uid.authenticator.ui.add.importadd.BackupDecryptionFragment
import com.ui.uid.authenticator.ui.add.importadd.SelectBackupImportFragment
import com.ui.uid.authenticator.ui.add.scan.ScanResultDialog
import com.ui.uid.authenticator.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendRule

/** The four ways of adding accounts, each from its first screen to the rows in the database. */
@RunWith(RobolectricTestRunner::class)
class AddAccountTest {
    /**
     * Provides backend.server, whose offered SSO code and recorded factors the SSO test uses.
     */
    @get:Rule
    val backend = BackendRule()
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Two fixed base32 keys: "Beta" gets its own, so the two imported rows differ in secret as
     * well as issuer, and every other issuer shares the second key.
     */
    private fun key(issuer: String) = if (issuer == "Beta") "GEZDGNBVGY3TQOJQ" else "JBSWY3DPEHPK3PXP"

    /**
     * Opens account.db directly and loads every row, reduced to the four compared columns. Rows
     * are sorted by issuer so insert order does not matter, and use closes the connection.
     */
    private fun stored() = app.openOrCreateDatabase("account.db", 0, null).use { DaoMaster(it).newSession().accountDao.loadAll() }
        .map { listOf(it.issuer, it.email, it.secret, it.type) }.sortedBy { it[0].toString() }

    private fun row(issuer: String) = listOf(issuer, "$issuer@example.com", key(issuer), OtpType.TOTP.ordinal)

    private fun idle(until: () -> Boolean = { true }) {
        // Drains the main looper up to 100 times, 50 ms apart, and returns as soon as until()
        // holds; with the default it returns after one drain. After about five seconds it stops
        // waiting and leaves the next assertion to decide.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(50) }
    }

    /**
     * Clicks a view by id and then drains the looper so the click's effects are visible.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    /**
     * The newest fragment of type T, since fragments are listed in the order they were added and
     * screens open over each other.
     */
    private inline fun <reified T : Fragment> AddAccountActivity.fragment() =
        supportFragmentManager.fragments.filterIsInstance<T>().last()

    /** Opens the add screen's import choice and takes the row that reads [label]. */
    private fun openImportWay(label: String) = Robolectric.buildActivity(AddAccountActivity::class.java).setup().get().also { add ->
        add.click(R.id.tvTime)
        // The import choice is a child sheet of AddAccountFragment, and each of its two rows holds
        // its label as its first child. single() fails if the label matches neither row or both.
        val sheet = (add.fragment<AddAccountFragment>().childFragmentManager.findFragmentByTag("ChooseExportWayDialog") as ExportWayDialog).requireView()
        listOf(R.id.transferLayout, R.id.backupLayout).map { sheet.findViewById<ViewGroup>(it) }
            .single { (it.getChildAt(0) as TextView).text == label }.performClick()
        idle()
    }

    private fun otpauth(issuer: String) = "otpauth://totp/$issuer:$issuer@example.com?secret=${key(issuer)}&issuer=$issuer"

    /** Hands the scan screen a decoded QR code as the camera library does. */
    @Suppress("UNCHECKED_CAST")
    private fun AddAccountActivity.scan(text: String) {
        // The scanner keeps its result callback in a private field of BaseCameraScan. Reflection
        // reaches it, and the test calls it with a one-barcode result as the analyzer would,
        // without any camera frame.
        val scanner = fragment<AddAccountScanFragment>().scanner!!
        val callback = BaseCameraScan::class.java.getDeclaredField("mOnScanResultCallback")
            .apply { isAccessible = true }.get(scanner) as CameraScan.OnScanResultCallback<List<Barcode>>
        callback.onScanResultCallback(AnalyzeResult(ByteArray(0), ImageFormat.NV21, FrameMetadata(1, 1, 0),
            listOf(BarcodeScanningAnalyzer.barcode(text, Barcode.FORMAT_QR_CODE))))
        idle()
    }

    @Test
    fun byHandTheTypedKeyIsSavedAsTotpWithIssuerAndName() {
        val add = Robolectric.buildActivity(AddAccountActivity::class.java).setup().get()
        // thirdMethod opens entry by hand.
        add.click(R.id.thirdMethod)
        add.findViewById<EditText>(R.id.firstInput).setText(key("Site"))
        // The type field already reads TOTP before anything is chosen, which is why the stored
        // type is TOTP.
        assertEquals(add.getString(R.string.base_totp), add.findViewById<EditText>(R.id.secondInput).text.toString())
        // label moves past the key step to the name and email fields.
        add.click(R.id.label)
        add.findViewById<EditText>(R.id.nameInput).setText("Site")
        add.findViewById<EditText>(R.id.phoneInput).setText("Site@example.com")
        add.click(R.id.submitText)

        assertEquals(listOf(row("Site")), stored())
        // The activity finishes after saving, which can take more than one drain of the looper.
        idle { add.isFinishing }
        assertTrue(add.isFinishing)
    }

    @Test
    fun aKeyThatIsNotBase32IsRefused() {
        val add = Robolectric.buildActivity(AddAccountActivity::class.java).setup().get()
        add.click(R.id.thirdMethod)
        // The hyphens and the digits 1, 8, 9 and 0 all lie outside the base32 alphabet A to Z and
        // 2 to 7.
        add.findViewById<EditText>(R.id.firstInput).setText("NOT-BASE32-1890")
        add.click(R.id.label)

        assertEquals(add.getString(R.string.input_error_key_format), add.findViewById<TextInputLayout>(R.id.firstLayout).error)
        // The name field never appears, so the form has stayed on the key step.
        assertEquals(null, add.findViewById<View>(R.id.nameInput))
    }

    /** Scans [text] on the add screen that the main screen opens, which hands it back to the main screen. */
    private fun scanFromMain(text: String) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // openAddAccount starts the add screen for a result, and the add activity is built from
        // that same request intent.
        MainActivity.openAddAccount(main)
        val request = shadowOf(main).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddAccountActivity::class.java, request.intent).setup().get()
        add.click(R.id.topMethod)
        add.scan(text)
        // The add screen sets RESULT_OK with the scanned text as its data. The two built
        // activities are not linked, so the test carries the result over to the main screen
        // itself.
        idle { shadowOf(add).resultCode == Activity.RESULT_OK }

        assertEquals(text, shadowOf(add).resultIntent.dataString)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        // The main screen does the saving after it gets the result, so the wait ends once the
        // database holds a row.
        idle { stored().isNotEmpty() }
    }

    @Test
    fun aScannedOtpauthCodeGoesBackToTheMainScreenWhichSavesIt() {
        scanFromMain(otpauth("Site"))
        assertEquals(listOf(row("Site")), stored())
    }

    @Test
    fun aScannedSsoCodeRegistersThisDeviceAndTheMainScreenSavesTheIssuedKey() {
        // offerSso returns the code text to scan, and the server must afterwards hold exactly one
        // factor whose secret is the stored one.
        scanFromMain(backend.server.offerSso("Acme", "bob"))
        val factor = backend.server.factors.values.single()
        assertEquals(listOf(listOf("Acme", "bob", factor.secret, OtpType.TOTP.ordinal)), stored())
        assertTrue(factor.active && !factor.appToken.isNullOrEmpty())
    }

    @Test
    fun migrationPagesAreTakenInOrderAndImportedTogether() {
        // Each page is a migration URI for one account, with index 0 or 1 out of a total of 2.
        val pages = listOf("Alpha", "Beta").mapIndexed { i, issuer -> MigrationCodec.buildMigrationUri(listOf(otpauth(issuer)), i, 2) }
        val add = openImportWay("From another device (QR code)")
        // Opens the scan screen that scan() feeds.
        add.click(R.id.tvNewMessage)
        fun dialogLine() = (add.supportFragmentManager.findFragmentByTag(ScanResultDialog::class.java.name) as ScanResultDialog)
            .requireView().findViewById<TextView>(R.id.tvLabel1).text.toString()

        add.scan(pages[0])
        assertEquals(add.getString(R.string.scan_page_line, 1, 2), dialogLine())
        // Scanning page one a second time leaves the dialog at page 1 of 2, so a repeated page is
        // not counted again.
        add.scan(pages[0])
        assertEquals(add.getString(R.string.scan_page_line, 1, 2), dialogLine())
        add.scan(pages[1])
        // With both pages in, the action button imports them together.
        add.click(R.id.actionButton)

        idle { stored().size == 2 }
        assertEquals(listOf(row("Alpha"), row("Beta")), stored())
    }

    @Test
    fun aBackupFileOpensWithItsPasswordAndTheChosenAccountsAreImported() {
        val accounts = listOf("Alpha", "Beta").map {
            Account().apply { issuer = it; email = "$it@example.com"; secret = key(it); type = OtpType.TOTP.ordinal }
        }
        // The backup is built by the same codec the import reads, encrypted with "correct horse",
        // and blockingFirst waits for the file.
        val file = MigrationCodec.exportEncryptedFile(accounts, "correct horse").blockingFirst()
        val add = openImportWay("From a backup file")
        add.click(R.id.btnSelectFile)
        // The picker's request is answered with a content URI for the file, as a document picker
        // returns one.
        val picker = shadowOf(add).nextStartedActivityForResult
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "com.ui.uid.authenticator.fileprovider", file)))
        idle()

        val sheet = add.supportFragmentManager.findFragmentByTag("BackupDecryptionFragment")!!.requireView()
        sheet.findViewById<EditText>(R.id.etInputPwd).setText("wrong horse")
        sheet.findViewById<TitleBar>(R.id.tbToolbar).rightText.performClick()
        // A wrong password leaves the sheet open with an error on its field.
        assertEquals(add.getString(R.string.passsword_error), sheet.findViewById<TextInputLayout>(R.id.tv_et_inputPwd).error)
        sheet.findViewById<EditText>(R.id.etInputPwd).setText("correct horse")
        sheet.findViewById<TitleBar>(R.id.tbToolbar).rightText.performClick()
        idle()

        val select = add.fragment<SelectBackupImportFragment>().requireView()
        // The title bar's right action comes before the import button, and both accounts are
        // expected afterwards.
        select.findViewById<TitleBar>(R.id.titleBar).rightText.performClick()
        idle()
        select.findViewById<View>(R.id.actionButton).performClick()
        idle { stored().size == 2 }
        assertEquals(listOf(row("Alpha"), row("Beta")), stored())
    }

    @Test
    fun aPasswordSheetTheSystemRebuildsClosesInsteadOfRefusingEveryPassword() {
        val screen = Robolectric.buildActivity(AddAccountActivity::class.java).setup()
        // The sheet is shown with one byte of data and an empty callback, and after the rebuild
        // the restored sheet must be gone.
        BackupDecryptionFragment.show(screen.get().supportFragmentManager, byteArrayOf(1)) {}
        idle()
        screen.recreate()
        idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("BackupDecryptionFragment"))
    }
}
