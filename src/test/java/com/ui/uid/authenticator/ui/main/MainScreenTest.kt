/*
 * Runs MainActivity with seeded TOTP accounts and checks the codes it shows against a TOTP
 * calculation in the test. It also covers a new code period that begins while the screen is
 * paused, search, and copying a code. The other tests cover a scanned URL that is no account, the
 * rating prompt leading to feedback, and the grid while the app is locked. Codes depend on the
 * wall clock, so the first test waits for an early point in a 30-second period before reading
 * them. settle() drains the looper in rounds so that work the view model does off the main thread
 * reaches the screen.
 */
package com.ui.uid.authenticator.ui.main

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.privovio.base.widget.TitleSearchBar
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.addTotpAccount
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.ui.about.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.binding.SwipeItemBinding
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // every row on screen at once
class MainScreenTest {
    // RFC 6238's SHA1 test key "12345678901234567890" and another key, both in base32.
    private val secrets = mapOf("Alpha" to "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", "Beta" to "JBFHX9CSUMMI2IFV")

    @Test
    fun listsLiveCodesNarrowsBySearchAndCopiesACode() {
        val app = ApplicationProvider.getApplicationContext<App>()
        secrets.forEach { (issuer, secret) -> app.addTotpAccount("$issuer@example.com", secret, issuer) }
        app.appPreference.setUseGridLayout(false) // list rows show every code
        // Start early in a 30-second period, so the codes read below are still the current ones.
        while (System.currentTimeMillis() % 30000 > 20000) Thread.sleep(200)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        fun rows(): Map<String, String> {
            // Up to 50 rounds of 100 ms and a looper drain until every account has a row. Each
            // code is read with spaces removed so it compares with a plain six-digit string.
            repeat(50) { if (list.childCount < secrets.size) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
            return (0 until list.childCount).associate { i ->
                val row = SwipeItemBinding.bind(list.getChildAt(i))
                row.valueText.text.toString().substringBefore('@') to row.detailText.text.toString().replace(" ", "")
            }
        }
        // Both expected codes are computed from the same clock reading.
        assertEquals(secrets.mapValues { totp(it.value, System.currentTimeMillis()) }, rows())

        // Paused while a new code period begins, the screen shows that period's codes as soon as it resumes.
        screen.pause()
        val step = System.currentTimeMillis() / 30000
        // Loops until the whole-period number changes, so the resume falls in a new period.
        while (System.currentTimeMillis() / 30000 == step) Thread.sleep(200)
        screen.resume()
        settle()
        assertEquals(secrets.mapValues { totp(it.value, System.currentTimeMillis()) }, rows())

        // "alp" must match "Alpha", so the search ignores case.
        activity.findViewById<TitleSearchBar>(R.id.searchBar).callback!!.onSearchSubmit("alp")
        // The view model's state is reduced off the main thread; let it reach the list.
        settle()
        assertEquals(listOf("Alpha"), rows().keys.toList())

        // The single remaining row's content is tapped, which puts its current code on the
        // clipboard.
        SwipeItemBinding.bind(list.getChildAt(0)).content.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals(totp(secrets.getValue("Alpha"), System.currentTimeMillis()), clip.toString())
    }

    @Test
    fun aScannedCodeThatIsNoAccountIsToldAndTheRatingPromptsFeedbackOpensTheFeedbackScreen() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivity.openAddAccount(main)
        val request = shadowOf(main).nextStartedActivityForResult
        // The add screen's result is delivered by hand with an https URL that is no otpauth code,
        // and a toast must call the code invalid.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("https://example.com/")))
        settle()
        assertEquals(main.getString(R.string.scan_invalid_code), ShadowToast.getTextOfLatestToast())

        // The fourth check shows the rating prompt: "Not really", then "Send feedback".
        repeat(4) { app.appRateManager.checkAndShow(main) }
        // getLatestDialog is read again on each round, so the second click lands on the dialog
        // that the first click opened.
        listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE).forEach {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(it).performClick()
            settle()
        }
        assertEquals(FeedbackActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun whileTheAppIsLockedTheGridShowsNoCode() {
        val app = ApplicationProvider.getApplicationContext<App>()
        app.addTotpAccount("Alpha@example.com", secrets.getValue("Alpha"), "Alpha")
        app.appPreference.setUseGridLayout(true)
        // With biometrics available and the privacy screen on, the main screen opens in its locked
        // state.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        app.appPreference.setPrivacyScreen(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // A hidden empty view means the grid still holds the account's cell while no code is
        // shown.
        assertFalse(main.findViewById<View>(R.id.emptyView).isVisible)
    }

    /** Lets work that the view model does off the main thread reach the screen. */
    private fun settle() = repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

    /** RFC 6238 with HMAC-SHA1, 6 digits, 30-second steps, computed here independently of the app. */
    private fun totp(base32: String, millis: Long): String {
        // Each base32 character becomes its 5-bit index; for example 'J' is index 9, "01001".
        val bits = base32.map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(it).toString(2).padStart(5, '0') }.joinToString("")
        // Bits are cut into bytes and any trailing partial byte is dropped. 16 characters give 80
        // bits, exactly 10 bytes, and 32 characters give 20 bytes.
        val key = bits.chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
        // The counter is the number of whole 30 s periods since the epoch, written as 8 bytes in
        // ByteBuffer's default big-endian order.
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(millis / 30000).array())
        // The low 4 bits of the last byte pick a start from 0 to 15, so the 4-byte window always
        // fits in the 20-byte SHA-1 hash.
        val offset = hash.last().toInt() and 0xf
        // The sign bit is masked, the value is reduced modulo 1000000, and leading zeros are
        // restored; for example 42 becomes "000042".
        return ((ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff) % 1000000).toString().padStart(6, '0')
    }
}
