/*
 * VerifyBean holds a push message for verifying a sign-in or delivering a receipt, as nullable
 * string fields, four of which carry Gson names through SerializedName. Its helper methods turn
 * those raw strings into display text, a reconfirm mode, a biometrics flag and the transaction id
 * to act on. The companion's isMatch decides whether an incoming data map or Bundle carries such a
 * message. writeToParcel and CREATOR must keep the same field order, because CREATOR reads the
 * strings back by position into the constructor.
 */
package com.ui.uid.authenticator.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a partial payload still constructs; stateToken is the only var,
 * and flag-like values such as biometrics stay strings compared against literals.
 */
data class VerifyBean(
    val messageType: String? = null,
    val account: String? = null,
    val appName: String? = null,
    val deviceType: String? = null,
    val platform: String? = null,
    val name: String? = null,
    val version: String? = null,
    val ip: String? = null,
    val host: String? = null,
    val address: String? = null,
    val time: String? = null,
    val userId: String? = null,
    val factorId: String? = null,
    val session: String? = null,
    val target: String? = null,
    val receipt: String? = null,
    val push_tx_id: String? = null,
    val authenticator_id: String? = null,
    var stateToken: String? = null,
    val issuer: String? = null,
    val title: String? = null,
    val avatar: String? = null,
    val resourceIcon: String? = null,
    val geoOrigin: String? = null,
    val transactionId: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    @SerializedName("reconfirmMethod") val reconfirmMethod: String? = null,
    @SerializedName("reconfirmCodes") val reconfirmCodes: String? = null,
    @SerializedName("biometrics") val biometrics: String? = null,
    @SerializedName("google.message_id") val googleMsgId: String? = null,
) : Parcelable {

    // A literal "null" string is treated as absent
    private fun fetchParam(): String? {
        return if (platform == "null") null else platform
    }

    private fun fetchVersion(): String? {
        return if (version == "null") null else version
    }

    fun getDeviceInfoShow(): String {
        // Example: platform "Android" with version "null" gives "Android " and trims to "Android";
        // with both absent the result is an empty string rather than null.
        return "${fetchParam() ?: ""} ${fetchVersion() ?: ""}".trim()
    }

    fun getConfirmCode(): List<String> {
        // Splitting does not trim, so "12, 34" yields "12" and " 34"; an empty string yields one
        // empty element, and only a null value gives an empty list.
        return reconfirmCodes?.split(",")?.toList() ?: emptyList()
    }

    fun isNeedReConfirm(): Boolean {
        // Any non-empty method counts, even one that is neither input nor tap.
        return !reconfirmMethod.isNullOrEmpty()
    }

    fun isInput(): Boolean {
        return reconfirmMethod == METHOD_INPUT
    }

    fun isTap(): Boolean {
        return reconfirmMethod == METHOD_TAP
    }

    fun needBio(): Boolean {
        // Only the exact lowercase "true" enables biometrics; "True" or "1" do not.
        return biometrics == "true"
    }

    // Prefers the push transaction id, falls back to transactionId
    fun getHandleId(): String? {
        // An empty push_tx_id falls back as well; when transactionId is also null, the result is
        // null.
        return if (push_tx_id.isNullOrEmpty()) transactionId else push_tx_id
    }

    fun isFromNotificationClick(): Boolean {
        return !googleMsgId.isNullOrEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order is the contract CREATOR reads back, so adding or moving a field means
        // changing both lists at the same position, or values shift into the wrong properties.
        parcel.writeString(messageType)
        parcel.writeString(account)
        parcel.writeString(appName)
        parcel.writeString(deviceType)
        parcel.writeString(platform)
        parcel.writeString(name)
        parcel.writeString(version)
        parcel.writeString(ip)
        parcel.writeString(host)
        parcel.writeString(address)
        parcel.writeString(time)
        parcel.writeString(userId)
        parcel.writeString(factorId)
        parcel.writeString(session)
        parcel.writeString(target)
        parcel.writeString(receipt)
        parcel.writeString(push_tx_id)
        parcel.writeString(authenticator_id)
        parcel.writeString(stateToken)
        parcel.writeString(issuer)
        parcel.writeString(title)
        parcel.writeString(avatar)
        parcel.writeString(resourceIcon)
        parcel.writeString(geoOrigin)
        parcel.writeString(transactionId)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(reconfirmMethod)
        parcel.writeString(reconfirmCodes)
        parcel.writeString(biometrics)
        parcel.writeString(googleMsgId)
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel holds no file descriptors.
        return 0
    }

    fun isUISSOAccount(): Boolean {
        // Both ids must be non-empty; either one alone returns false.
        return !authenticator_id.isNullOrEmpty() && !push_tx_id.isNullOrEmpty()
    }

    companion object {
        const val VERIFY = "verify"
        const val RECEIPT = "receipt"
        const val METHOD_INPUT = "input"
        const val METHOD_TAP = "tap"
        const val MESSAGE_TYPE = "messageType"
        const val TRANSFER = "transfer"
        const val MIGRATE_APPROVED = "migrate_approved"
        const val MIGRATE_REJECTED = "migrate_rejected"
        /**
         * The map is checked first and returns true on a match; otherwise the Bundle is consulted,
         * so a map with another type does not block a Bundle match. Both arguments default to
         * null, so a call with neither returns false, and matching is case-sensitive.
         */
        fun isMatch(data: Map<String, String>? = null, b: Bundle? = null): Boolean {
            if (data?.get(MESSAGE_TYPE)?.let {
                    it == VERIFY || it == RECEIPT
                } == true
            ) {
                return true
            }
            return b?.getString(MESSAGE_TYPE)?.let {
                it == VERIFY || it == RECEIPT
            } ?: false
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<VerifyBean> {
            override fun createFromParcel(parcel: Parcel): VerifyBean {
                // Each readString fills the next constructor parameter in declaration order,
                // thirty-one in total, matching the writes in writeToParcel one for one.
                return VerifyBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VerifyBean?> {
                // Slots start as null, as the Parcelable.Creator array contract expects.
                return arrayOfNulls(size)
            }
        }
    }
}
