/*
 * Classifies accounts as SSO, enterprise or standard and builds display labels and icons from that
 * classification. It does this both for the Account entity and for AccountInfo models. Each
 * AccountInfo version applies the same checks as its Account counterpart, reading values through
 * the info's fetch accessors. Icon selection tests SSO before enterprise, so an account matching
 * both shows the SSO icon. OTP generation is wrapped so that a failure is logged and yields an
 * empty string instead of throwing.
 */
package app.core

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.core.Account2 as AccountDb
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.models.local.AccountInfo
import com.amulyakhare.textdrawable.TextDrawable
import log.AppLog
import otp.OtpSource
import java.util.Locale

object AccountDisplay {
    /**
     * These four functions are aliases: the first three delegate to isSsoAccount and the last to
     * isEnterpriseAccount, so changing either target changes every alias.
     */
    fun isCloudAccount(account: Account) = isSsoAccount(account)
    fun isUiSsoAccount(account: Account) = isSsoAccount(account)
    fun isUISsoAccount(account: Account) = isSsoAccount(account)
    fun isPushAccount(account: Account) = isEnterpriseAccount(account)

    fun getDisplayName(account: Account): String = resolveLabel(
        label = account.label,
        issuer = account.issuer,
        email = account.email
    )

    fun getInfoDisplayName(info: AccountInfo): String = resolveLabel(
        label = info.fetchLabel(),
        issuer = info.fetchIssuer(),
        email = info.fetchEmail()
    )

    /**
     * An account counts as SSO when it holds a non-empty SSO token or its issuer contains either
     * of two fixed markers. A null issuer makes both substring checks false.
     */
    fun isSsoAccount(account: Account): Boolean = hasSsoToken(account) ||
            account.issuer?.contains("Acme SSO") == true ||
            account.issuer?.contains("Nimbus Account") == true

    /**
     * Either a non-empty workspace id or a non-empty provider id is enough; both null or empty
     * means not enterprise.
     */
    fun isEnterpriseAccount(account: Account): Boolean = !account.workSpaceId.isNullOrEmpty() ||
            !account.providerId.isNullOrEmpty()

    fun isUISSOInfo(info: AccountInfo): Boolean {
        val issuer = info.fetchIssuer()
        return hasSsoTokenInfo(info) ||
                issuer?.contains("Acme SSO") == true ||
                issuer?.contains("Nimbus Account") == true
    }

    fun isEnterpriseInfo(info: AccountInfo): Boolean = !info.fetchWid().isNullOrEmpty() ||
            !info.fetchProviderId().isNullOrEmpty()

    fun hasSsoToken(account: Account): Boolean = !account.uISsoAuthenticatorToken.isNullOrEmpty()

    fun hasSsoTokenInfo(info: AccountInfo): Boolean = info.fetchUISSOToken()?.isNotEmpty() == true

    /**
     * Enterprise is tested first, so an account that is both enterprise and SSO is judged only by
     * its error field. Standard accounts always return false here.
     */
    fun isHealthy(account: Account): Boolean = when {
        isEnterpriseAccount(account) -> account.error.isNullOrEmpty()
        isSsoAccount(account) -> hasSsoToken(account) && account.error.isNullOrEmpty()
        else -> false
    }

    fun isStandardAccount(account: Account): Boolean = !isSsoAccount(account) && !isEnterpriseAccount(account)

    /**
     * Unlike isHealthy this ignores errors: enterprise info always qualifies, SSO info needs a
     * token, and anything else returns false.
     */
    fun hasAuthCredentials(info: AccountInfo): Boolean = when {
        isEnterpriseInfo(info) -> true
        isUISSOInfo(info) -> hasSsoTokenInfo(info)
        else -> false
    }

    fun getIconDrawable(
        account: Account,
        context: Context,
        fontSize: Int,
        radius: Int
    ): Drawable? = when {
        isSsoAccount(account) -> ContextCompat.getDrawable(context, R.drawable.ic_ui_account)
        isEnterpriseAccount(account) -> ContextCompat.getDrawable(context, R.drawable.ic_enterprise)
        else -> createIconDrawable(
            context = context,
            resName = account.issuerResName,
            resBg = account.issuerResBg,
            textBg = account.issuerResTextBg,
            fontSize = fontSize,
            radius = radius
        )
    }

    fun getInfoIconDrawable(
        info: AccountInfo,
        context: Context,
        fontSize: Int,
        radius: Int
    ): Drawable? = when {
        isUISSOInfo(info) -> ContextCompat.getDrawable(context, R.drawable.ic_ui_account)
        isEnterpriseInfo(info) -> ContextCompat.getDrawable(context, R.drawable.ic_enterprise)
        else -> createIconDrawable(
            context = context,
            resName = info.fetchResName(),
            resBg = info.fetchIconColor(),
            textBg = info.fetchIconText(),
            fontSize = fontSize,
            radius = radius
        )
    }

    fun Account.generateOtp(
        otpSource: OtpSource,
        accountDb: AccountDb? = null,
        computeHotp: Boolean? = null
    ): String {
        val account = this
        // An explicit computeHotp wins; when it is null, the counter is computed only for an HOTP
        // account whose counter is still 0.
        val calculateCounter = computeHotp
            ?: (account.isHotp && account.counter == 0)
        return runCatching {
            // After a successful generation, HOTP code generation is switched off on the account.
            // The account is written back only when a counter was computed and a database was
            // passed. Any exception, including one from the update, is logged and becomes an empty
            // code.
            otpSource.generate(account, calculateCounter).apply {
                account.setHotpCodeGenerationAllowed(false)
                if (calculateCounter && accountDb != null) {
                    accountDb.updateAccount(account, false)
                }
            }
        }.getOrElse { error ->
            AppLog.logError(error, "error")
            ""
        }
    }

    fun computePin(account: Account, otpSource: OtpSource, accountDb: AccountDb?, computeHotp: Boolean?): String =
        account.generateOtp(otpSource, accountDb, computeHotp)

    fun generateCode(account: Account, otpSource: OtpSource, accountDb: AccountDb? = null): String =
        account.generateOtp(otpSource, accountDb)

    private fun resolveLabel(label: String?, issuer: String?, email: String?): String = when {
        issuer?.contains("Acme SSO Stage") == true -> "Nimbus Account Stage"
        issuer?.contains("Acme SSO Dev") == true -> "Nimbus Account Dev"
        !label.isNullOrEmpty() -> label
        issuer == "Acme SSO" -> "Nimbus Account"
        else -> issuer.orEmpty().ifEmpty { email.orEmpty() }
    }

    fun createIconDrawable(
        context: Context,
        resName: String?,
        resBg: String?,
        textBg: String?,
        fontSize: Int,
        radius: Int
    ): Drawable? = runCatching {
        when {
            // A resource name wins: after a fixed substring replacement it is prefixed with "ic_"
            // and resolved to a drawable id.
            !resName.isNullOrEmpty() -> ContextCompat.getDrawable(
                context,
                EdgeToEdge.getDrawableResId(
                    "ic_${resName.replace("twitter", "x")}"
                )
            )
            !textBg.isNullOrEmpty() -> {
                // The badge text is the first two characters, or the single character when the
                // text is shorter; for example "ab c" becomes "AB" after uppercasing.
                val issuer = if (textBg.length >= 2) textBg.substring(0, 2) else textBg.substring(0, 1)
                // A stored background color is normalized to exactly one leading "#", so "ff0000"
                // and "#ff0000" both give "#ff0000". Without a stored color, the color comes from
                // AccountIconHelper based on the text.
                val color = if (!resBg.isNullOrEmpty()) "#${resBg.trimStart('#')}" else {
                    AccountIconHelper.getIconColor(textBg, textBg)
                }
                TextDrawable.builder()
                    .beginConfig()
                    .withBorder(0)
                    .useFont(Typeface.DEFAULT)
                    .fontSize(EdgeToEdge.dpToPx(context, fontSize))
                    .bold()
                    .endConfig()
                    .buildRoundRect(
                        issuer.uppercase(Locale.ROOT),
                        Color.parseColor(color),
                        EdgeToEdge.dpToPx(context, radius)
                    )
            }
            else -> ContextCompat.getDrawable(context, R.drawable.ic_account_empty)
        }
    }.getOrElse { error ->
        AppLog.logError(error, "error")
        // Any exception in the branches above, such as Color.parseColor rejecting a malformed
        // color string, falls back to the empty-account icon.
        ContextCompat.getDrawable(context, R.drawable.ic_account_empty)
    }
}
