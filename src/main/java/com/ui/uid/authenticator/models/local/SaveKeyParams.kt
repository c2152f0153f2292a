package com.ui.uid.authenticator.models.local

import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.data.Account

import java.io.Serializable

/**
 * Serializable, so every field type must stay serializable; type is the only constructor argument
 * without a default.
 */
data class SaveKeyParams(
    val user: String? = null, // User email associated with the key
    var secret: String? = null, // Secret key of the OTP account
    val type: Account2.OtpType,   // Type of OTP (One-Time Password) used for the key
    val counter: Int = 0,      // Counter for HOTP (HMAC-based One-Time Password)
    val issuer: String? = null, // Issuer of the key, such as the application or service
    val fid: String? = null,    // FID for enterprise OTP keys
    var uid: String? = null,    // User ID for enterprise OTP keys
    var pollId: String? = null, // Poll ID used in UISSO
    var host: String? = null,   // Host associated with the key, often from UISSO
    var uISsoAuthenticatorToken: String? = null, // Authenticator token from UISSO
    val server: String? = null, // Server for enterprise OTP keys
    val env: String? = null,    // Environment of the key, used as the API domain
    val algorithm: String? = null, // Algorithm used for key generation (SHA1 by default)
    val digits: String? = null,    // Number of digits in the OTP (default is 6)
    val period: String? = null,    // Time period for TOTP (default is 30 seconds)
    val label: String? = null      // Optional label for the key
) : Serializable {

    /**
     * These fields sit outside the constructor, so equals, hashCode and toString ignore them and
     * copy() drops them.
     */
    var fcmToken: String? = null  // Stores Firebase Cloud Messaging token if used for push notifications
    var hostUrl: String? = null    // Host URL for push notifications
    var wid: String? = null        // Workspace ID for enterprise use
    var pid: String? = null        // Provider ID
    /**
     * tempToken is not carried into the generated Account.
     */
    var tempToken: String? = null  // Temporary token

    /**
     * Generates an [Account] object from the data in this SaveKeyParams object.
     * This method maps the properties of SaveKeyParams to the corresponding fields in the Account entity.
     */
    val account: Account
        get() = Account().apply {
            // A new Account is built on every read, so edits to a returned instance never reach
            // this object or later reads.
            email = user                                    // Set user email
            // secret, uid, pollId, host and the UISSO token are var, so values set after
            // construction are what the Account receives.
            secret = this@SaveKeyParams.secret              // Set secret key
            type = this@SaveKeyParams.type.ordinal          // Store OTP type as ordinal
            counter = this@SaveKeyParams.counter            // Set counter for HOTP

            issuer = this@SaveKeyParams.issuer              // Issuer of the key
            fid = this@SaveKeyParams.fid                    // FID for enterprise OTP
            uid = this@SaveKeyParams.uid                    // User ID for enterprise OTP
            pollId = this@SaveKeyParams.pollId              // Poll ID for UISSO
            uISsoAuthenticatorToken = this@SaveKeyParams.uISsoAuthenticatorToken // Authenticator token for UISSO
            host = this@SaveKeyParams.host                  // Host for UISSO
            server = this@SaveKeyParams.server              // Server for enterprise OTP
            apiDomain = this@SaveKeyParams.env                // Environment for the key

            fcmToken = this@SaveKeyParams.fcmToken          // Firebase token for push notifications
            hostUrl = this@SaveKeyParams.hostUrl            // Host URL for push notifications

            workSpaceId = this@SaveKeyParams.wid            // Workspace ID for enterprise use
            providerId = this@SaveKeyParams.pid             // Provider ID
            // error always starts empty here, whereas genInsertAccount copies the stored error.
            error = ""                                      // Default error field

            // Only null triggers these defaults; an empty string is kept, unlike genInsertAccount,
            // which also replaces empty values.
            algorithm = this@SaveKeyParams.algorithm ?: "SHA1"  // Use provided algorithm or default to "SHA1"
            digits = this@SaveKeyParams.digits ?: "6"       // Use provided digits or default to "6"
            period = this@SaveKeyParams.period ?: "30"      // Use provided period or default to "30"
            label = this@SaveKeyParams.label ?: ""          // Use provided label or default to empty string
        }

    /**
     * Checks if the account is an offline account, which has no Workspace ID (WID) but a secret.
     *
     * @return `true` if it's an offline account, `false` otherwise
     */
    fun isOfflineAccount(): Boolean {
        // An offline account has no WID and the secret is not empty
        return wid.isNullOrEmpty() && !secret.isNullOrEmpty()
    }

    /**
     * Checks if the account is a UISSO account.
     * UISSO accounts must have a valid poll ID and host.
     *
     * @return `true` if it's a UISSO account, `false` otherwise
     */
    fun isUISsoAccount(): Boolean {
        // Both pollId and host must be non-empty; the authenticator token is not checked.
        return !pollId.isNullOrEmpty() && !host.isNullOrEmpty()
    }
}
