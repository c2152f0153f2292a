/*
 * Assembles the request body for a push restore: this device's details and stored keys, plus one
 * account's identity and a pass code, with Gson field names set by the SerializedName annotations.
 * A caller uses one of the two genRestoreBean overloads. Each overload first calls the companion
 * invoke to fill the device fields, then sets the four account fields on that result.
 * Build-derived defaults come from companion getters, read each time an instance is made without
 * those arguments.
 */
package com.ui.uid.authenticator.models

import android.content.Context
import android.os.Build
import app.prefs.AppPreferences
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.models.local.AccountInfo
import device.id.DeviceInfo
import com.google.gson.annotations.SerializedName

/**
 * Only the first five properties are var, because the builders set the account fields after the
 * device-filled instance already exists. autoConfirm defaults to true, and most device fields
 * default to null when the constructor is called directly.
 */
data class RestorePushBeen(
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("pass_code") var passCode: String? = null,
    @SerializedName("workspace_id") var workspaceId: String? = null,
    @SerializedName("app_token") var fcmToken: String? = null,
    @SerializedName("auto_confirm") var autoConfirm: Boolean? = true,
    @SerializedName("app_id") val appId: String? = null,
    @SerializedName("public_key") val publicKey: String? = null,
    @SerializedName("name") val name: String = RestorePushBeen.name,
    @SerializedName("platform") val platform: String = RestorePushBeen.platform,
    @SerializedName("screen_resolution") val screenResolution: String? = null,
    @SerializedName("os_version") val osVersion: String = RestorePushBeen.osVersion,
    @SerializedName("model") val model: String = RestorePushBeen.model,
    @SerializedName("app_version") val appVersion: String = RestorePushBeen.appVersion,
    @SerializedName("wifi_mac") val wifiMac: String? = null,
    @SerializedName("eth_mac") val ethMac: String? = null,
    @SerializedName("bluetooth_mac") val bluetoothMac: String? = null,
    @SerializedName("processor") val processor: String = RestorePushBeen.processor,
    @SerializedName("memory") val memory: String? = null,
    @SerializedName("graphics") val graphics: String? = null,
    @SerializedName("disk_size") val diskSize: String? = null,
    @SerializedName("disk_available") val diskAvailable: String? = null,
    @SerializedName("serialnumber") val serialnumber: String? = null,
    @SerializedName("device_uuid") val deviceUuid: String? = null,
    @SerializedName("screen_locked") val screenLocked: Boolean? = null,
    @SerializedName("biometrics") val biometrics: Boolean? = null,
    @SerializedName("disk_encrypted") val diskEncrypted: Boolean? = null,
    @SerializedName("tampered") val tampered: Boolean? = null,
) {

    companion object {

        /**
         * These getters read Build on every access, so each constructor call that omits these
         * arguments picks up current values. The name is the brand and the model joined by one
         * space.
         */
        val name: String
            get() = Build.BRAND + " " + Build.MODEL

        val platform: String
            get() = "Android"

        val osVersion: String
            get() = Build.VERSION.RELEASE

        val model: String
            get() = Build.MODEL

        /**
         * A fixed string, not read from the installed package.
         */
        val appVersion: String
            get() = "0.85.1"

        val processor: String
            get() = Build.HARDWARE

        // Builds a bean filled with this device's details and stored keys.
        operator fun invoke(context: Context) = RestorePushBeen.let {

            val metrics = DeviceInfo.getDisplayMetrics2(context)
            val prefs: AppPreferences = App.getInstance(context).appPreference
            // appId and deviceUuid both come from the stored device UUID. The storage figures are
            // turned into strings, and tampered is the negation of the trusted-device check. A
            // width of 1080 and a height of 2400 give a screenResolution of "1080 x 2400".
            RestorePushBeen(
                appId = prefs.getDeviceUuid(),
                publicKey = prefs.getPublicKey(),
                screenResolution = "${metrics.widthPixels} x ${metrics.heightPixels}",
                wifiMac = DeviceInfo.getWifiMacAddress(context),
                ethMac = DeviceInfo.getMacAddress2(),
                bluetoothMac = DeviceInfo.getBluetoothAddress(),
                diskSize = DeviceInfo.getTotalStorageGb().toString(),
                diskAvailable = DeviceInfo.getAvailableStorageGb().toString(),
                serialnumber = DeviceInfo.getAndroidId(context),
                deviceUuid = prefs.getDeviceUuid(),
                screenLocked = DeviceInfo.isDeviceSecure2(context),
                biometrics = DeviceInfo.hasFingerprintSupport(context),
                diskEncrypted = DeviceInfo.isStorageEncrypted(context),
                tampered = !DeviceInfo.isTrustedDevice(context),
            )
        }

        /**
         * Calling RestorePushBeen(context) resolves to the companion invoke, because the
         * constructor takes no Context. Account exposes these values as properties, while the
         * overload below reads them through fetch methods.
         */
        fun genRestoreBean(context: Context, info: Account, code: String): RestorePushBeen {
            return RestorePushBeen(context).apply {
                this.userId = info.uid
                this.passCode = code
                this.workspaceId = info.workSpaceId
                this.fcmToken = info.fcmToken
            }
        }

        /**
         * Sets userId, passCode, workspaceId and fcmToken in the same way, so both overloads yield
         * the same shape of bean.
         */
        fun genRestoreBean(
            context: Context,
            info: AccountInfo,
            code: String
        ): RestorePushBeen {
            return RestorePushBeen(context).apply {
                this.userId = info.fetchUid()
                this.passCode = code
                this.workspaceId = info.fetchWid()
                this.fcmToken = info.fetchFcmToken()
            }
        }

    }

}
