/*
 * Shows a QR code that carries the accounts passed in through EXTRA_VERIFY_SELECTED_ACCOUNTS.
 * generateQrCode has appendAccountUri turn each account into an otpauth URI collected in
 * exportUris. buildMigrationUri then serialises that list to JSON, encrypts it in two stages and
 * wraps the Base64 result with the timestamp in a ui2fa-migration URI, which is drawn as a
 * 500-pixel image. A delayed message to the main-thread handler marks the code expired after ten
 * minutes and enables tvExpired, whose tap regenerates it. Continuing opens a confirmation dialog,
 * one of whose branches deletes the exported accounts from the store.
 */
package com.ui.uid.authenticator.ui.export

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.google.gson.Gson
import com.king.zxing.util.CodeUtils
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.cmpts.crypto.AesCipher
import com.ui.uid.authenticator.cmpts.event.AccountsSelectedEvent
import com.ui.uid.authenticator.core.AccountRepository
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.util.TextEncryptor
import framework.ui.base.BaseFragment
import routing.Router
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class ExportScanQRFragment : BaseFragment() {
    /**
     * Shows the expiry warning while the code is valid and a two-coloured refresh prompt after the
     * handler fires; it is clickable only in the second state.
     */
    @BindView(R.id.tvExpired)
    lateinit var tvExpired: TextView

    @BindView(R.id.ivQRCode)
    lateinit var ivQRCode: ImageView
    var selectedAccounts: List<Account> = listOf()
    /**
     * Cleared at the start of each buildMigrationUri call, so regenerating the code does not
     * repeat accounts.
     */
    private var exportUris: MutableList<String> = arrayListOf()
    val accountStore = AccountRepository.getAccountStore()
    override val layoutId: Int
        get() = R.layout.fragment_export_scan

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards against a second registration if the view is created again for the same instance;
        // the matching unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        view.findViewById<ImageView>(R.id.icBack).setOnClickListener { v: View -> activity?.onBackPressed() }
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener { v: View ->
            activity?.onBackPressed()
        }
        // The dialog receives two callbacks: the first only finishes the activity, while the
        // second deletes each selected account, then posts AccountsSelectedEvent, navigates to the
        // "/main" route and finishes.
        view.findViewById<TextView>(R.id.tvContinue).setOnClickListener { v: View ->
            ConfirmDialogFragment.show(
                childFragmentManager, {
                    activity?.finish()
                }, {
                    for (account in selectedAccounts) {
                        accountStore.deleteAccount(account)
                    }
                    EventBus.getDefault().post(AccountsSelectedEvent(selectedAccounts))
                    Router.build("/main").navigate(this)
                    activity?.finish()
                }
            )
        }
        tvExpired.setOnClickListener {

            generateQrCode()
        }
        // Accounts chosen for export.
        val accounts = arguments?.getParcelableArrayList<Account>(EXTRA_VERIFY_SELECTED_ACCOUNTS)
        // A missing argument yields an empty list, in which case the encoded payload is the JSON
        // text "[]".
        selectedAccounts = accounts ?: listOf()
        generateQrCode()
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Drops any pending expiry message so the handler cannot update views after they are
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun generateQrCode() {
        // A RuntimeException while building or drawing is only logged, leaving the previous image,
        // and the expiry timer still starts.
        try {
            val content = buildMigrationUri(selectedAccounts)
            val bitmap = CodeUtils.createQRCode(content, 500)
            ivQRCode.setImageBitmap(bitmap)
        } catch (e: RuntimeException) {
            Log.e("ExportScanQRFragment", "Export Account Fail===> $e")
        }
        tvExpired.text = getString(R.string.qr_code_expires_warn)
        // Disabled so the code cannot be regenerated until the handler re-enables it; each
        // generation queues a new message delayed 10 × 60 × 1000 = 600,000 ms.
        tvExpired.isEnabled = false
        // Mark the code as expired after ten minutes.
        handler.sendEmptyMessageDelayed(0, 10 * 60 * 1000.toLong())
    }

    @Throws(RuntimeException::class)
    private fun buildMigrationUri(accounts: List<Account>): String {
        exportUris.clear()
        accounts.forEach {
            appendAccountUri(it)
        }

        val contentUri = Gson().toJson(exportUris)
        val encrypt = TextEncryptor().encrypt(contentUri, null)
        // Seconds since the epoch; the same value feeds the second cipher argument and is appended
        // in plain form as the timestamp parameter.
        val timeMillis: Long = System.currentTimeMillis() / 1000
        val aesKey = "YOUR_KEY_16BYTES".toByteArray()
        // Built from the timestamp digits followed by a fixed suffix, so it changes whenever the
        // code is regenerated in a different second.
        val key = StringBuilder(timeMillis.toString()).append("YOUR_K").toString().toByteArray()
        val encryptData: ByteArray = AesCipher.encrypt(encrypt, aesKey, key)
        val uri = Uri.parse(
            "ui2fa-migration://migration?data=" + Base64.encodeToString(encryptData, 10) + "&timestamp=" + timeMillis
        )

        return uri.toString()
    }

    private fun appendAccountUri(account: Account) {
        var accountUri = if (account.isHotp()) {
            "otpauth://hotp/"
        } else {
            "otpauth://totp/"
        }
        val encodedEmail: String? = Uri.encode(account.email)
        val encodedSecret: String? = Uri.encode(account.secret)
        val relativeUri = if (TextUtils.isEmpty(account.issuer)) {
            "$encodedEmail?"
        } else {
            val issuerEncoded: String = Uri.encode(account.issuer)
            val sb = java.lang.StringBuilder(issuerEncoded)
            sb.append(':').append(encodedEmail)
            sb.append("?issuer=").append(issuerEncoded)
            sb.toString()
        }
        accountUri += relativeUri
        accountUri += "&secret=$encodedSecret"
        // Algorithm, digits and period are left out when empty or equal to SHA256, 6 and 30
        // respectively.
        if (!TextUtils.isEmpty(account.algorithm) && account.algorithm != "SHA256") {
            accountUri += "&algorithm=" + account.algorithm
        }
        if (!TextUtils.isEmpty(account.digits) && account.digits != "6") {
            accountUri += "&digits=" + account.digits
        }
        if (!TextUtils.isEmpty(account.period) && account.period != "30") {
            accountUri += "&period=" + account.period
        }
        // HOTP accounts always carry their counter.
        if (account.isHotp()) {
            accountUri += "&counter=" + account.counter
        }
        if (!TextUtils.isEmpty(account.label)) {
            accountUri += "&label=" + Uri.encode(account.label)
        }
        // Icon data is sent only when everModify is 1: a resource key if one is set, otherwise the
        // colour without "#" (for example "#FF0000" becomes "FF0000") plus the icon text.
        if (account.everModify == 1) {
            if (!TextUtils.isEmpty(account.issuerResName)) {
                accountUri += "&icon_key=" + account.issuerResName
            } else {
                accountUri += "&icon_color=" + account.issuerResBg.replace("#", "")
                accountUri += "&icon_text=" + account.issuerResTextBg
            }
        }
        exportUris.add(accountUri)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveExportAccountsEvent(event: AccountsSelectedEvent) {
    }

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // What 0 is the expiry message; the context check skips the update once the fragment
            // is detached.
            if (msg.what == 0 && context != null) {
                val text: CharSequence? = getString(R.string.qr_code_refresh)
                val spannableString = SpannableString(text)
                // Characters 0 to 24 are coloured red and from index 26 to the end blue, each
                // bound clamped by minOf so a shorter string cannot produce an out-of-range span.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        resources.getColor(R.color.text_color_red)
                    ), 0, minOf(25, spannableString.length), Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        resources.getColor(R.color.text_color_blue)
                    ),
                    minOf(26, spannableString.length),
                    spannableString.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                tvExpired.text = spannableString
                tvExpired.isEnabled = true
            }
        }
    }

    companion object {
        /**
         * Key under which ExportFragment passes the selected accounts as a parcelable list.
         */
        const val EXTRA_VERIFY_SELECTED_ACCOUNTS = "EXTRA_VERIFY_SELECTED_ACCOUNTS"
    }
}
