/*
 * Holds the values gathered for saving an authenticator account and turns them into an Account
 * record. Constructor values and the fields assigned afterwards all feed the account getter, which
 * copies them into a fresh Account. Fields assigned after a read show up only on the next read.
 * Two flags classify the params by which fields are filled.
 */
package com.ui.uid.authenticator.models

import com.ui.uid.authenticator.core.AccountStore
import com.ui.uid.authenticator.data.Account
import java.io.Serializable

class SaveKeyParams(
    val user: String?,
    var secret: String?,
    val type: AccountStore.AccountType,
    val counter: Int,
    val issuer: String?,
    val fid: String?,
    var uid: String?,
    var pollId: String?,
    var host: String?,
    var uISsoAuthenticatorToken: String?,
    val server: String?,
    val env: String?,
    val algorithm: String?,
    val digits: String?,
    val period: String?,
) : Serializable {

    var wid: String? = null
    var pid: String? = null

    var fcmToken: String? = null
    var hostUrl: String? = null

    var tempToken: String? = null

    /**
     * Each read builds a new Account, and type is stored by its enum ordinal, so reordering
     * AccountType changes the stored number. A null algorithm, digits or period falls back to
     * "SHA256", "6" or "30"; for example, null digits gives "6".
     */
    val account: Account
        get() = Account().also {
            it.email = user
            it.secret = secret
            it.type = type.ordinal
            it.counter = counter
            it.issuer = issuer
            it.fid = fid
            it.uid = uid
            it.pollId = pollId
            it.uISsoAuthenticatorToken = uISsoAuthenticatorToken
            it.host = host
            it.server = server
            it.apiDomain = env
            it.fcmToken = fcmToken
            it.hostUrl = hostUrl
            it.workSpaceId = wid
            it.providerId = pid
            it.error = ""
            it.algorithm = algorithm ?: "SHA256"
            it.digits = digits ?: "6"
            it.period = period ?: "30"
            it.label = ""
        }

    // Offline: no workspace id, but a secret is present
    val isOfflineAccount: Boolean
        get() = wid.isNullOrEmpty() && !secret.isNullOrEmpty()

    /**
     * True only when both pollId and host are non-empty; an empty string counts as missing.
     */
    val isUISsoAccount: Boolean
        get() = !pollId.isNullOrEmpty() && !host.isNullOrEmpty()

    /**
     * Builds the text by plain concatenation, so a null field appears as the word null.
     */
    override fun toString(): String {
        return "SaveKeyParams{" +
                "user='" + user + '\'' +
                ", secret='" + secret + '\'' +
                ", type=" + type +
                ", counter=" + counter +
                ", issuer='" + issuer + '\'' +
                ", fid='" + fid + '\'' +
                ", uid='" + uid + '\'' +
                ", pollId='" + pollId + '\'' +
                ", host='" + host + '\'' +
                ", uISsoAuthenticatorToken='" + uISsoAuthenticatorToken + '\'' +
                ", server='" + server + '\'' +
                ", env='" + env + '\'' +
                ", fcmToken='" + fcmToken + '\'' +
                ", algorithm='" + algorithm + '\'' +
                ", digits='" + digits + '\'' +
                ", period='" + period + '\'' +
                '}'
    }
}
