/*
 * Acts as an AndroidX Startup initializer that creates the MapboxSDKCommon instance, loads the
 * mapbox-common library through the common loader and logs once loading returns. The companion
 * gathers app and device details into a SystemInformation value, reading the context held by
 * MapboxSDKCommon, so that context must already be set when createSystemInformation is called.
 */
package com.mapbox.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.startup.Initializer
import com.mapbox.common.core.module.CommonSingletonModuleProvider
import f.h.c.a.a.a.logI
import f.h.c.a.a.b.LogMessage
import f.h.c.a.a.b.LogTag
import java.util.Locale

class MapboxSDKCommonInitializer : Initializer<MapboxSDKCommon> {
  override fun create(context: Context): MapboxSDKCommon {
    val mapboxSDKCommon = MapboxSDKCommon.invoke(context)
    // Runs after the instance is created; the log below is reached only if this load returns
    // without throwing.
    CommonSingletonModuleProvider.loaderInstance.load("mapbox-common")
    CommonSingletonModuleProvider.loggerInstance.logI(
      LogTag("MapboxCommonSDK"), LogMessage("Loaded")
    )
    return mapboxSDKCommon
  }

  override fun dependencies(): List<Class<out Initializer<*>>> {
    // An empty list means no other initializers must run first.
    return emptyList()
  }

  companion object {
    private fun isEmulator(): Boolean {
      // True if any marker matches; only BRAND and DEVICE must match together, and the PRODUCT
      // tests check substrings, so a product such as sdk_gphone_x86 matches through "sdk".
      return (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
        ) || Build.FINGERPRINT.startsWith(
        "generic"
      ) || Build.FINGERPRINT.startsWith("unknown") || Build.HARDWARE.contains(
        "goldfish"
      ) || Build.HARDWARE.contains(
        "ranchu"
      ) || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
          || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains(
        "Genymotion"
      ) || Build.PRODUCT.contains("sdk_google") || Build.PRODUCT.contains(
        "google_sdk"
      ) || Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("sdk_x86") || Build.PRODUCT.contains(
        "vbox86p"
      ) || Build.PRODUCT.contains(
        "emulator"
      ) || Build.PRODUCT.contains("simulator")
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun createSystemInformation(): SystemInformation {
      val ctx = MapboxSDKCommon.context
      // Throws NameNotFoundException if the package is not found, hence the declared exception.
      val pInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
      val osVersion = Build.VERSION.SDK_INT
      val fullAppName = ctx.packageManager.getApplicationLabel(pInfo.applicationInfo).toString()
      val appPackage = if (ctx.applicationInfo.packageName != null) {
        ctx.applicationInfo.packageName
      } else {
        ""
      }
      val appVersion: String
      appVersion = if (pInfo.versionName != null) {
        // Yields, for example, 1.2.0/42; a null versionName gives an empty string whatever the
        // versionCode.
        String.format(Locale.US, "%s/%s", pInfo.versionName, pInfo.versionCode)
      } else {
        ""
      }
      val deviceName: String
      deviceName = (Build.DEVICE ?: "") + " (" + (Build.MODEL ?: "") + ")"
      val isSimulator = isEmulator()
      val appContextDataDir = ctx.filesDir.absolutePath
      var token: String? = null
      val res = ctx.resources
      // Looks up a string resource named mapbox_access_token in appPackage; getIdentifier returns
      // 0 when it is absent, which leaves token null.
      val tokenId = res.getIdentifier("mapbox_access_token", "string", appPackage)
      if (tokenId != 0) {
        token = res.getString(tokenId)
      }
      val cacheDir = ctx.cacheDir.absolutePath
      // Passes the negation of the emulator check, so the value is true on any device that none of
      // the markers match.
      return SystemInformation(
        Platform.ANDROID,
        "Android",
        osVersion.toString(),
        fullAppName,
        appPackage,
        appVersion,
        deviceName,
        appContextDataDir,
        !isSimulator,
        token,
        cacheDir
      )
    }
  }
}
