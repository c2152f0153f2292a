/*
 * Adapts a scanned account link to AccountInfo. The link is parsed once into a Uri, and most fetch
 * methods read one query parameter from it, returning null when that parameter is absent. The OTP
 * type comes from the Uri host, issuer and user are delegated to VerifyManager, and the icon
 * fields are resolved in the init block. Host URL, push token, id, error text and error count are
 * not taken from the link: callers store them later through the setters and read them back, so
 * they stay null or zero until set.
 */
package com.ui.uid.authenticator.models.local

import account.restore.VerifyManager
import android.net.Uri
import app.core.AccountIconHelper
import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.data.Account

/**
 * The uri default is parsed from url, so passing only the url keeps the two consistent;
 * fetchIdentityId returns the raw url string rather than the parsed Uri.
 */
class ScanImportParam(val url: String, val uri: Uri = Uri.parse(url)):AccountInfo {

    var resName: String? = null
    var iconText: String? = null
    var iconColor:String? = null
    var uiSsoNewToken:String? = null

    var hostStr:String? = null
    var fcmTokenStr:String? = null
    private var id:Long? = null

    private var errorStr:String? = null
    private var errorCount: Int = 0

    override fun fetchType(): Account2.OtpType {
        // Only a host of exactly "hotp" yields HOTP; any other host, including a missing one,
        // falls back to TOTP.
        return when (uri.host) {
            "hotp" -> Account2.OtpType.HOTP
            else -> Account2.OtpType.TOTP
        }
    }

    override fun fetchLabel(): String = uri.getQueryParameter("label") ?: ""

    override fun fetchIssuer(): String? = VerifyManager.parseIssuer(uri)

    override fun fetchEmail(): String? = VerifyManager.parseUser(uri.path)

    override fun fetchSecret(): String? {
        return uri.getQueryParameter("secret")
    }

    override fun fetchPeriod(): String? {
        return uri.getQueryParameter("period")
    }

    override fun fetchAlgorithm(): String? {
        return uri.getQueryParameter("algorithm")
    }

    override fun fetchDigits(): String? {
        return uri.getQueryParameter("digits")
    }

    override fun fetchCounter(add: Boolean): Int {
        // A missing or non-numeric counter parameter yields 0, so "counter=abc" gives 0 and
        // "counter=7" gives 7.
        return uri.getQueryParameter("counter")?.toIntOrNull() ?: 0
    }

    override fun fetchIdentityId(): String {
        return url
    }

    override fun fetchWid(): String? {
        return uri.getQueryParameter("wid")
    }

    override fun fetchFid(): String? {
        return uri.getQueryParameter("fid")
    }

    override fun fetchUid(): String? {
        return uri.getQueryParameter("uid")
    }

    override fun fetchDid(): String? {
        return uri.getQueryParameter("did")
    }

    override fun fetchBackupSSOId(): String? {
        return uri.getQueryParameter("backupSSOId")
    }

    override fun fetchUISSOPoolId(): String? {
        return uri.getQueryParameter("UISSOId")
    }

    override fun fetchUISSOHost(): String? {
        return uri.getQueryParameter("UISSOHost")?.let { "https://$it/" }
    }

    override fun setUISSONewToken(token: String?) {
        this.uiSsoNewToken = token
    }

    override fun fetchUISSOToken(): String? {
        // A token stored through setUISSONewToken takes precedence over the UISSOToken value in
        // the link.
        return uiSsoNewToken ?: uri.getQueryParameter("UISSOToken")
    }

    override fun setHostUrl(host: String?) {
        this.hostStr = host
    }

    override fun fetchHostUrl(): String? {
        return hostStr
    }

    override fun setFcmToken(token: String?) {
        this.fcmTokenStr = token
    }

    override fun fetchFcmToken(): String? {
        return fcmTokenStr
    }

    override fun setId(id: Long?) {
        this.id = id
    }

    override fun fetchId(): Long? {
        return id
    }

    override fun fetchProviderId(): String? {
        return null
    }

    override fun fetchEnv(): String? {
        return uri.getQueryParameter("env")
    }

    override fun setError(error: String?) {
        this.errorStr = error
    }

    override fun fetchError(): String? {
        return errorStr
    }

    override fun setErrorCount(count: Int) {
        errorCount = count
    }

    override fun fetchErrorCount(): Int {
        return errorCount
    }

    override fun genInsertAccount(issuerOverride: Boolean): Account {
        return super.genInsertAccount(issuerOverride)
    }

    /**
     * Runs after the field initializers above, so resName, iconColor and iconText start as null
     * and are then filled from the icon_key, icon_color and icon_text parameters.
     */
    init {
        resName = uri.getQueryParameter("icon_key").let {
            AccountIconHelper.getIssuerIconKey(it)
        }
        iconColor = uri.getQueryParameter("icon_color")
        iconText = uri.getQueryParameter("icon_text")

        // Without any icon info in the link, derive it from issuer and label
        if (resName.isNullOrEmpty() && iconColor.isNullOrEmpty() && iconText.isNullOrEmpty()) {
            // The fallback runs only when all three link values are null or empty, and a missing
            // issuer is passed on as an empty string.
            resName = AccountIconHelper.getIssuerIconKey(fetchIssuer() ?: "")
            iconColor = AccountIconHelper.getIconColor(fetchLabel(), fetchIssuer() ?: "")
            iconText = AccountIconHelper.getInitials(fetchLabel(), fetchIssuer() ?: "")
        }
    }

    override fun fetchResName(): String? {
        return resName
    }

    override fun fetchIconColor(): String? {
        return iconColor
    }

    override fun fetchIconText(): String? {
        return iconText
    }
}
