/*
 * Turns accounts into otpauth URIs and packs those URIs three ways: into migration QR URIs (JSON,
 * gzip, AES, then URL-safe Base64 with a timestamp), into a password-encrypted backup file, and
 * into a JSON cloud-sync body. buildOtpAuthUri is the common step, and every export reaches it
 * through toUriStrings. Import runs in reverse. readAccounts checks the scheme and a ten-minute
 * age, then decrypts and decompresses, and parseAccounts turns each JSON array element into an
 * AccountInfo through ScanImportParam, dropping elements that fail. splitIntoBatches groups the
 * URI strings into lists, which is the input that buildMigrationUri expects.
 */
package app.core

import account.restore.AppUtils
import app.ui.common.RxHelper
import app.ui.common.ViewUtils
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.documentfile.provider.DocumentFile
import com.google.gson.Gson
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.data.CloudSyncConfig
import com.ui.uid.authenticator.models.local.AccountInfo
import com.ui.uid.authenticator.models.local.ScanImportParam
import crypto.AesCipher
import log.AppLog
import device.id.Md5Utils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Calendar
import logging.Logger
import org.json.JSONArray
import clock.Clock

/**
 * 账号导入导出编解码。
 */
object MigrationCodec {

    fun buildMigrationUri(urls: List<String>, index: Int, total: Int): String {
        val json = Gson().toJson(urls)
        AppLog.log("json size ${json.length}")
        val inflate = GzipCodec().compress(json, null)

        // Seconds, not milliseconds. The same value is sent as the timestamp parameter, and
        // readAccounts rebuilds the third AesCipher argument from it, so both sides must build it
        // the same way.
        val timestamp = Clock.currentTimeMillis() / 1000
        val random = timestamp.toString() + "YOUR_16_BYTE_KEY".substring(0, 6)
        val encrypt = AesCipher.encrypt(inflate, "YOUR_16_BYTE_KEY".toByteArray(), random.toByteArray())
        val data = Base64.encodeToString(encrypt, Base64.URL_SAFE or Base64.NO_WRAP)

        val builder = Uri.Builder()
            .scheme("ui2fa-migration")
            .authority("migration")
            .appendQueryParameter("data", data)
            .appendQueryParameter("timestamp", timestamp.toString())
        // A single-part export carries no index or total.
        if (total > 1) {
            builder.appendQueryParameter("index", index.toString())
            builder.appendQueryParameter("total", total.toString())
        }
        return builder.build().toString()
    }

    fun exportEncryptedFile(accounts: List<Account>, pwd: String?): Observable<File> {
        // The work inside defer runs only when the Observable is subscribed, not when this method
        // is called.
        return RxHelper.doOnIO(Observable.defer { encryptAccounts(accounts, pwd) })
    }

    fun uploadAccounts(accounts: List<Account>, deviceId: String): Single<String> {
        return Single.defer { buildUploadRequest(accounts, deviceId) }
    }

    fun readBinBackup(context: Context?, uri: Uri): ByteArray? {
        context ?: return null
        val doc = DocumentFile.fromSingleUri(context, uri)
        // Rejects a null context, an unresolvable document, a null name, or a name not ending in
        // ".bin" (case-sensitive).
        if (doc == null || doc.name?.endsWith(".bin") != true) return null
        return readUriBytes(context, uri)
    }

    /**
     * 解码迁移二维码 URI，返回元素为 [AccountInfo] 的列表。
     * 数据经 AES 解密后解压，并校验时间戳（超过 10 分钟视为失效）。
     */
    fun readAccounts(uri: Uri, logger: Logger): List<AccountInfo>? {
        if (uri.scheme != "ui2fa-migration") return null
        val data = uri.getQueryParameter("data")
        // A missing or non-numeric timestamp becomes 0, which always fails the age check below.
        val ts = uri.getQueryParameter("timestamp")?.toLongOrNull() ?: 0
        val now = Clock.currentTimeMillis()
        val expiryLimitSeconds = 10 * 60
        // Example: ts = 1000 and now = 1,700,000 ms give 1700 − 1000 = 700 > 600, so the result is
        // null. A timestamp ahead of the clock gives a negative difference and passes.
        if (now / 1000 - ts > expiryLimitSeconds) return null
        return try {
            val decodeBuffer = Base64.decode(data, Base64.URL_SAFE)
            val bytes = AesCipher.decrypt(
                decodeBuffer,
                "YOUR_16_BYTE_KEY".toByteArray(),
                (ts.toString() + "YOUR_16_BYTE_KEY".substring(0, 6)).toByteArray()
            )
            val decompress = GzipCodec().decompress(bytes)
            parseAccounts(decompress, logger)
        } catch (e: Throwable) {
            logger.e(e, "insertExportAccount->${uri.toString().length}")
            null
        }
    }

    /**
     * 去除首尾空白，长度不足 6 时返回 null
     */
    fun normalizeSecret(input: String?): String? {
        val secret = input?.trim().orEmpty()
        // Example: "  12345 " trims to five characters and gives null.
        if (secret.length < 6) return null
        return secret
    }

    private fun toUriStrings(accounts: List<Account>): List<String> = accounts.map { buildOtpAuthUri(it) }

    fun decryptBackup(pwd: String?, byteArray: ByteArray?): String? {
        // Returns null for an empty password, missing bytes, or any decryption failure. The key
        // and third argument must be derived exactly as in encryptAccounts.
        if (pwd.isNullOrEmpty() || byteArray == null) return null
        return try {
            val hexPwd = Md5Utils.md5Hex(pwd)
            // The key is the password followed by its MD5 hex, cut to 16 characters. The
            // 32-character hex guarantees the length, so "abc" uses "abc" plus 13 hex characters.
            val key = (pwd + hexPwd).substring(0, 16)
            val inf = AesCipher.decrypt(byteArray, key.toByteArray(), hexPwd.substring(0, 16).toByteArray())
            // Decoded with the platform default charset.
            String(inf, Charset.defaultCharset())
        } catch (e: Throwable) {
            null
        }
    }

    private fun encryptAccounts(accounts: List<Account>, pwd: String?): Observable<File> {
        val json = Gson().toJson(toUriStrings(accounts))
        val pwdHex = Md5Utils.md5Hex(pwd)
        val key = (pwd + pwdHex).substring(0, 16)
        val data = AesCipher.encrypt(
            json.toByteArray(),
            key.toByteArray(),
            pwdHex.substring(0, 16).toByteArray()
        )
        // The file is written synchronously inside the deferred call, so a write error surfaces
        // through the Observable.
        return Observable.just(writeBackupFile(data))
    }

    private fun buildUploadRequest(accounts: List<Account>, udid: String): Single<String> {
        // Gson serializes the device id and URI list together as the request body.
        val param = CloudSyncConfig(udid, toUriStrings(accounts))
        return Single.just(Gson().toJson(param))
    }

    private fun buildOtpAuthUri(account: Account): String {
        val builder = Uri.Builder().scheme("otpauth")
        // The authority marks the OTP type. The path is "issuer:email", or just the email when
        // there is no issuer.
        builder.authority(if (account.isHotp) "hotp" else "totp")
        val issuer = account.issuer
        val encEmail = Uri.encode(account.email)
        val encIssuer = Uri.encode(issuer.orEmpty())
        // Each part is encoded separately and set with encodedPath, so a colon inside the issuer
        // or email cannot be mistaken for the separator.
        val path = if (issuer.isNullOrEmpty()) encEmail else "$encIssuer:$encEmail"
        builder.encodedPath(path)
        if (!issuer.isNullOrEmpty()) {
            builder.appendQueryParameter("issuer", issuer)
        }
        builder.appendQueryParameter("secret", account.secret)
        if (!account.algorithm.isNullOrEmpty()) {
            builder.appendQueryParameter("algorithm", account.algorithm)
        }
        if (!account.digits.isNullOrEmpty()) {
            builder.appendQueryParameter("digits", account.digits)
        }
        if (!account.period.isNullOrEmpty()) {
            builder.appendQueryParameter("period", account.period)
        }
        // Only HOTP accounts carry a counter.
        if (account.isHotp) {
            builder.appendQueryParameter("counter", account.counter.toString())
        }
        if (!account.label.isNullOrEmpty()) {
            builder.appendQueryParameter("label", account.label)
        }
        if (!account.backupSSOId.isNullOrEmpty()) {
            builder.appendQueryParameter("backupSSOId", account.backupSSOId)
        }
        // Enterprise or SSO fields are added only for accounts without an error. The enterprise
        // check comes first, so an account that passes both gets only enterprise fields.
        if (account.error.isNullOrEmpty()) {
            if (AccountDisplay.isEnterpriseAccount(account)) {
                if (!account.workSpaceId.isNullOrEmpty()) {
                    builder.appendQueryParameter("wid", account.workSpaceId)
                }
                if (!account.uid.isNullOrEmpty()) {
                    builder.appendQueryParameter("uid", account.uid)
                    // The device id is looked up per uid in app preferences, and
                    // App.getAppContext() must be non-null here.
                    builder.appendQueryParameter("did", App.getInstance(App.getAppContext()!!).getAppPreference().getDeviceId(account.uid))
                }
                if (!account.apiDomain.isNullOrEmpty()) {
                    builder.appendQueryParameter("env", account.apiDomain)
                }
                if (!account.fid.isNullOrEmpty()) {
                    builder.appendQueryParameter("fid", account.fid)
                }
            } else if (AccountDisplay.isSsoAccount(account)) {
                if (!account.pollId.isNullOrEmpty()) {
                    builder.appendQueryParameter("UISSOId", account.pollId)
                }
                if (!account.uISsoAuthenticatorToken.isNullOrEmpty()) {
                    builder.appendQueryParameter("UISSOToken", account.uISsoAuthenticatorToken)
                }
                val authHost = account.host?.replace("https://", "")?.substringBefore('/')
                if (!authHost.isNullOrEmpty()) {
                    builder.appendQueryParameter("UISSOHost", authHost)
                }
            }
        }
        // Icon data is sent only when everModify is 1. An icon key takes precedence over color and
        // text, and the color is sent without its "#".
        if (account.everModify == 1) {
            if (!account.issuerResName.isNullOrEmpty()) {
                builder.appendQueryParameter("icon_key", account.issuerResName)
            } else {
                if (!account.issuerResBg.isNullOrEmpty()) {
                    builder.appendQueryParameter("icon_color", account.issuerResBg.replace("#", ""))
                }
                if (!account.issuerResTextBg.isNullOrEmpty()) {
                    builder.appendQueryParameter("icon_text", account.issuerResTextBg)
                }
            }
        }

        return builder.build().toString()
    }

    private fun writeBackupFile(data: ByteArray): File {
        val filePath = AppUtils.getBackupDir(App.getAppContext())
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, hence the +1. The name encodes only year, month and day,
        // so a second export on the same day writes to the same path.
        val date = "verify-backup-" + String.format("%d%02d%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))

        val fileName = "$filePath/$date.bin"
        val f = File(fileName)
        f.writeBytes(data)
        return f
    }

    fun parseAccounts(json: String?, logger: Logger): List<AccountInfo> {
        // Never throws. A parse error keeps the accounts already added, and elements that
        // ScanImportParam rejects are skipped.
        val exportAccount = ArrayList<AccountInfo>()
        try {
            if (!json.isNullOrEmpty()) {
                val jsonArray = JSONArray(json)
                val size = jsonArray.length()
                for (i in 0 until size) {
                    // Each array element is turned back into a string before ScanImportParam
                    // parses it.
                    val jsonObject = jsonArray.get(i).toString()
                    val info = parseAccountInfo(jsonObject)
                    if (info != null) {
                        exportAccount.add(info)
                    }
                }
            }
        } catch (e: Throwable) {
            logger.e(e, "getImportParam->${json?.length}")
        }
        return exportAccount
    }

    fun addLabelView(linearLayout: LinearLayout, item: String) {
        // The style comes from the themed context. Size and horizontal padding are set in code,
        // and the view fills the layout's height.
        val tvItem = TextView(ContextThemeWrapper(linearLayout.context, R.style.RoundRectLabelItemStyle))
        tvItem.text = item
        tvItem.textSize = 10f
        val padding = ViewUtils.toPxInt(6f)
        tvItem.setPadding(padding, 0, padding, 0)
        linearLayout.addView(tvItem, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun parseAccountInfo(exportAccountString: String): AccountInfo? {
        return try {
            // Any exception from the ScanImportParam constructor gives null.
            ScanImportParam(exportAccountString)
        } catch (e: Throwable) {
            null
        }
    }

    fun readUriBytes(context: Context?, uri: Uri): ByteArray? {
        context ?: return null
        // Gives null for a null context or a null stream; use closes the stream after reading.
        return context.contentResolver.openInputStream(uri)?.use { stream ->
            stream.readBytes()
        }
    }

    /**
     * 账号列表分包。
     * 账号按顺序累加 URI 文本长度，累计超过 1000 时另起一包。
     */
    fun splitIntoBatches(accounts: List<Account>): List<List<String>> {
        // Example: URI lengths 600, 500 and 300 give [[600], [500, 300]], because 600 + 500 > 1000
        // starts a new batch while 500 + 300 fits.
        val uris = toUriStrings(accounts)
        val batches = ArrayList<List<String>>()
        var current = ArrayList<String>()
        var currentLength = 0
        for (uri in uris) {
            val projected = currentLength + uri.length
            // The non-empty check lets a URI longer than 1000 sit alone in its batch instead of
            // leaving an empty one.
            if (projected > 1000 && current.isNotEmpty()) {
                batches.add(current)
                current = ArrayList()
                currentLength = 0
            }
            current.add(uri)
            currentLength += uri.length
        }
        // The last batch is always added, so an empty account list yields one empty batch.
        batches.add(current)
        return batches
    }

    /**
     * Reads a Uri parcelable under a fixed extra key; extractBackupUri below returns the same
     * value.
     */
    fun getImportUriFromIntent(intent: Intent?): Uri? = intent?.getParcelableExtra("KEY_FROM_OPEN_OR_SHARE")

    fun extractBackupUri(intent: Intent?): Uri? = getImportUriFromIntent(intent)
}
