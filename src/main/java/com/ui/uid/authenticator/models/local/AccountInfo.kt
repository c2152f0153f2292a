package com.ui.uid.authenticator.models.local

import app.core.AccountDisplay
import com.ui.uid.authenticator.data.Account

/**
 * Account-building source: PinProvider adds secret, type, algorithm, digits and counter on top of
 * these fields.
 */
interface AccountInfo : PinProvider { // Interface extending PinProvider, defining account-related data and methods

    fun fetchEmail(): String? // Method to get the account email
    fun fetchIdentityId(): String // Method to get what tells this account apart in a list
    fun fetchLabel(): String? // Method to get the account label
    fun fetchIssuer(): String? // Method to get the account issuer
    fun fetchId(): Long? // Method to get the account ID
    fun fetchPeriod(): String? // Method to get the OTP period

    fun fetchDid(): String? // Method to get the account DID
    fun fetchFcmToken(): String? // Method to get the FCM token for push notifications
    fun fetchHostUrl(): String? // Method to get the host URL associated with the account

    fun fetchProviderId(): String? // Method to get the provider ID
    fun fetchWid(): String? // Method to get the workspace ID
    fun fetchFid(): String? // Method to get the FID (for enterprise OTP)
    fun fetchUid(): String? // Method to get the UID (for enterprise OTP)
    fun fetchEnv(): String? // Method to get the environment used as the API domain

    fun fetchUISSOToken(): String? // Method to get the UISSO authentication token
    fun fetchUISSOPoolId(): String? // Method to get the UISSO poll ID
    fun fetchUISSOHost(): String? // Method to get the UISSO host

    fun fetchError(): String? // Method to get any account error message
    fun fetchErrorCount(): Int // Method to get the error count associated with the account
    fun fetchBackupSSOId(): String? // Method to get the backup SSO ID

    fun fetchResName(): String? // Method to get the account resource name
    fun fetchIconColor(): String? // Method to get the account icon color
    fun fetchIconText(): String? // Method to get the account icon text

    // Method to generate an Account instance from AccountInfo with optional push extension enabled
    fun genInsertAccount(enablePush: Boolean): Account {
        val accountAdded = Account()

        accountAdded.id = fetchId()
        accountAdded.error = fetchError()

        accountAdded.email = fetchEmail()
        accountAdded.secret = fetchSecret()
        accountAdded.label = fetchLabel()
        accountAdded.issuer = fetchIssuer()

        // Null or empty values fall back to defaults, e.g. a blank digits string becomes "6" and a
        // null period becomes "30".
        accountAdded.algorithm2 = fetchAlgorithm().let { if (it.isNullOrEmpty()) "SHA1" else it }
        accountAdded.algorithm = accountAdded.algorithm2 // as Account's constructor does; backups and codes read algorithm
        accountAdded.digits = fetchDigits().let { if (it.isNullOrEmpty()) "6" else it }
        accountAdded.period = fetchPeriod().let { if (it.isNullOrEmpty()) "30" else it }
        // Type is stored by ordinal, so reordering Account2.OtpType constants changes how saved
        // accounts are read back.
        accountAdded.type = fetchType().ordinal
        accountAdded.counter = fetchCounter(false)

        // Without push, hostUrl, fcmToken and every enterprise and UISSO field keep Account's
        // initial values.
        if (enablePush) { // Configure additional properties if push notifications are enabled
            accountAdded.hostUrl = fetchHostUrl()
            accountAdded.fcmToken = fetchFcmToken()

            // The enterprise and UISSO checks are independent, so an account matching both
            // receives both sets of fields.
            if (AccountDisplay.isEnterpriseInfo(this)) {
                // Set enterprise-specific properties if the account is an enterprise account
                accountAdded.workSpaceId = fetchWid()
                accountAdded.fid = fetchFid()
                accountAdded.uid = fetchUid()
                accountAdded.apiDomain = fetchEnv()
                // Enterprise accounts always get the literal provider ID "uid", whatever
                // fetchProviderId() returns.
                accountAdded.providerId = "uid"
            }

            if (AccountDisplay.isUISSOInfo(this)) {
                // Set UISSO-specific properties if the account is a UISSO account
                accountAdded.pollId = fetchUISSOPoolId() ?: ""
                // A null pollId is written as an empty string, while host and token are copied as
                // they are, null included.
                accountAdded.host = fetchUISSOHost()
                accountAdded.uISsoAuthenticatorToken = fetchUISSOToken()
            }
        }

        // These fields are copied whether or not enablePush is set.
        accountAdded.errorCount = fetchErrorCount()
        accountAdded.backupSSOId = fetchBackupSSOId()

        accountAdded.issuerResName = fetchResName()
        accountAdded.issuerResBg = fetchIconColor()
        accountAdded.issuerResTextBg = fetchIconText()

        return accountAdded
    }

    /**
     * Setters change this info in place; genInsertAccount reads the current values each time it
     * runs.
     */
    fun setId(id: Long?) // Method to set the account ID
    fun setError(error: String?) // Method to set an error message for the account
    fun setErrorCount(count: Int) // Method to set the error count for the account
    fun setFcmToken(token: String?) // Method to set the FCM token for push notifications
    fun setHostUrl(host: String?) // Method to set the host URL for the account
    fun setUISSONewToken(token: String?) // Method to set the new UISSO token
}
