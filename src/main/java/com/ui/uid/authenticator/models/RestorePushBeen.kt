package com.ui.uid.authenticator.models

import android.content.Context
import android.os.Build
import app.prefs.AppPreferences
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.models.local.AccountInfo
import device.id.DeviceInfo
import w6.c_2

/**
 * Fields marked var are the per-account ones that genRestoreBean sets after the device details are
 * filled in; autoConfirm is true unless changed.
 */
data class RestorePushBeen(
    @c_2("user_id") var userId: String? = null,
    @c_2("pass_code") var passCode: String? = null,
    @c_2("workspace_id") var workspaceId: String? = null,
    @c_2("app_token") var fcmToken: String? = null,
    @c_2("auto_confirm") var autoConfirm: Boolean? = true,
    @c_2("app_id") val appId: String? = null,
    @c_2("public_key") val publicKey: String? = null,
    @c_2("name") val name: String = RestorePushBeen.name,
    @c_2("platform") val platform: String = RestorePushBeen.platform,
    @c_2("screen_resolution") val screenResolution: String? = null,
    @c_2("os_version") val osVersion: String = RestorePushBeen.osVersion,
    @c_2("model") val model: String = RestorePushBeen.model,
    @c_2("app_version") val appVersion: String = RestorePushBeen.appVersion,
    @c_2("wifi_mac") val wifiMac: String? = null,
    @c_2("eth_mac") val ethMac: String? = null,
    @c_2("bluetooth_mac") val bluetoothMac: String? = null,
    @c_2("processor") val processor: String = RestorePushBeen.processor,
    @c_2("memory") val memory: String? = null,
    @c_2("graphics") val graphics: String? = null,
    @c_2("disk_size") val diskSize: String? = null,
    @c_2("disk_available") val diskAvailable: String? = null,
    @c_2("serialnumber") val serialnumber: String? = null,
    @c_2("device_uuid") val deviceUuid: String? = null,
    @c_2("screen_locked") val screenLocked: Boolean? = null,
    @c_2("biometrics") val biometrics: Boolean? = null,
    @c_2("disk_encrypted") val diskEncrypted: Boolean? = null,
    @c_2("tampered") val tampered: Boolean? = null,
) {

    companion object {

        /**
         * Brand and model joined by one space, for example "Google Pixel 7". Each Build getter is
         * read again on every access.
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
         * Fixed string, not read from the installed package, so it must be changed by hand with
         * each release.
         */
        val appVersion: String
            get() = "0.85.1"

        val processor: String
            get() = Build.HARDWARE

        // Builds a bean filled with this device's details and stored keys.
        operator fun invoke(context: Context) = RestorePushBeen.let {

            // Width then height in pixels, giving a resolution such as "1080 x 2400".
            val metrics = DeviceInfo.getDisplayMetrics2(context)
            val prefs: AppPreferences = App.getInstance(context).appPreference
            // appId and deviceUuid both take prefs.deviceUuid, so the two fields always match in a
            // bean built here.
            RestorePushBeen(
                appId = prefs.deviceUuid,
                publicKey = prefs.publicKey,
                screenResolution = "${metrics.widthPixels} x ${metrics.heightPixels}",
                wifiMac = DeviceInfo.getWifiMacAddress(context),
                ethMac = DeviceInfo.getMacAddress2(),
                bluetoothMac = DeviceInfo.getBluetoothAddress(),
                diskSize = DeviceInfo.getTotalStorageGb().toString(),
                diskAvailable = DeviceInfo.getAvailableStorageGb().toString(),
                serialnumber = DeviceInfo.getAndroidId(context),
                deviceUuid = prefs.deviceUuid,
                screenLocked = DeviceInfo.isDeviceSecure2(context),
                biometrics = DeviceInfo.hasFingerprintSupport(context),
                diskEncrypted = DeviceInfo.isStorageEncrypted(context),
                tampered = DeviceInfo.isTrustedDevice(context),
            )
        }

        /**
         * Builds the device bean first, then overwrites the account fields. userId, workspaceId
         * and fcmToken come from the account, and passCode is the caller's code.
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
         * Same field mapping as the Account overload, read through the AccountInfo fetch methods.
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
