/*
 * Collects Android UI helpers: runtime permission checks and PermissionX requests, the
 * screen-capture-blocking window flag, path joining, code and elapsed-time formatting, a
 * user-agent string, theme detection, leading-margin text and file sharing. All permission
 * requests go through one private chain. That chain wires the rationale and settings dialogs to
 * the same string resources and reports only whether every permission was granted. The functions
 * keep no state between calls.
 */
package app.core

import account.restore.AppUtils
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.ui.uid.authenticator.R
import log.AppLog
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.permissionx.guolindev.PermissionX

object UiHelper {

    fun hasCameraPermission(context: Context?): Boolean =
        hasPermissions(context, listOf(Manifest.permission.CAMERA))

    /**
     * FLAG_SECURE is passed as both the flags and the mask, which turns it on without touching
     * other window flags and keeps the window out of screenshots and non-secure displays.
     */
    fun enableSecureWindow(window: Window?) {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
    }

    /**
     * Returns the PIN state itself, so callers learn whether the secure flag was applied. A null
     * context or window returns false without touching anything.
     */
    fun applySecureIfPinEnabled(context: Context?, window: Window?): Boolean {
        if (context == null || window == null) return false
        val pinEnabled = AppLockGate.isPinEnabled(context)
        if (pinEnabled) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }
        return pinEnabled
    }

    fun joinPaths(
        base: String?, path: String?,
    ): String {
        // Slashes are trimmed only at the join point, so "a/" and "/b" give "a/b". A null or empty
        // part, including one made only of slashes, makes the whole result empty.
        val safeBase = base?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: return ""
        val safePath = path?.trimStart('/')?.takeIf { it.isNotEmpty() } ?: return ""
        return "$safeBase/$safePath"
    }

    /**
     * Groups the trimmed text in threes with a space after each full group; for example "12345"
     * gives "123 45". Null, empty or whitespace-only input yields the empty-code string.
     */
    fun String?.formatCode(context: Context): String =
        this?.trim()?.takeIf { it.isNotEmpty() }
            ?.replace("(.{3})".toRegex(), "$1 ")
            ?: context.getString(R.string.empty_code)

    fun formatElapsedTime(
        context: Context,
        startTime: Long,
        endTime: Long
    ): String {
        // Integer division drops the remainder: 90000 ms gives 90 seconds, shown as 1 minute ago.
        // An end earlier than the start shows "just now". Anything from an hour up shows the start
        // time in the device's 12- or 24-hour pattern.
        val diffSeconds = (endTime - startTime) / 1000

        return when {
            diffSeconds < 0 -> context.getString(R.string.justnow)
            diffSeconds < 60 ->
                context.getString(
                    R.string.seconds_ago,
                    diffSeconds.toInt()
                )
            diffSeconds < 60 * 60 ->
                context.getString(
                    R.string.minutes_ago,
                    (diffSeconds / 60).toInt()
                )
            else -> {
                val pattern = if (DateFormat.is24HourFormat(context)) {
                    context.getString(R.string.time_24_format)
                } else {
                    context.getString(R.string.time_12_format)
                }

                val sdf = SimpleDateFormat(
                    pattern,
                    Locale.getDefault()
                )

                sdf.format(Date(startTime))
            }
        }
    }

    fun userAgent(context: Context?): String {
        // A "-debug" marker is removed from the app version before it is combined with the Android
        // release and fixed client and app identifiers.
        val packageVersion = "${AppUtils.getAppVersion(context).replace("-debug", "")}"
        val version = "OkHttp/4.12.0 Android/${Build.VERSION.RELEASE}"
        val type = "Verify Android/display_name"

        return "Verify/$packageVersion $version $type"
    }

    fun openSecuritySettings(activity: Activity?) {
        activity?.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }

    fun hasPermissions(context: Context?, permissions: List<String>): Boolean {
        if (context == null) return false
        // True only when every listed permission is granted; an empty list gives true and a null
        // context gives false.
        return !permissions.any { permission ->
            ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
        }
    }

    fun isAppInForeground(): Boolean {
        // The process counts as foreground once any of its activities is at least STARTED,
        // according to ProcessLifecycleOwner's process-wide lifecycle.
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    fun isDarkTheme(context: Context): Boolean {
        // uiMode is masked down to its night bits, and only UI_MODE_NIGHT_YES counts as dark, so
        // an undefined night mode counts as light.
        val flags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val dark = (flags == Configuration.UI_MODE_NIGHT_YES)
        AppLog.log("isDarkTheme orgDark->$dark,$flags")
        return dark
    }

    fun requestPermissionsForFragment(
        context: Context,
        fragment: Fragment,
        permissions: List<String>,
        callback: ((Boolean) -> Unit)?,
    ) {
        val mediator = PermissionX.init(fragment)

        requestWithMediator(
            context = context,
            mediator = mediator,
            permissions = permissions,
            callback = callback
        )
    }

    fun requestPermissionsForActivity(
        fragmentActivity: FragmentActivity,
        permissions: List<String>,
        callback: ((Boolean) -> Unit)? = null,
    ) {
        val mediator = PermissionX.init(fragmentActivity)

        requestWithMediator(
            context = fragmentActivity,
            mediator = mediator,
            permissions = permissions,
            callback = callback
        )
    }

    private fun requestWithMediator(
        context: Context,
        mediator: PermissionMediator,
        permissions: List<String>,
        callback: ((Boolean) -> Unit)?
    ) {
        // PermissionX shows the rationale dialog for permissions that need an explanation and the
        // settings dialog for permanently denied ones. The callback, if present, receives only the
        // all-granted flag.
        mediator.permissions(permissions.toMutableList())
            .onExplainRequestReason { scope, deniedList ->
                showRationaleDialog(context, scope, deniedList)
            }
            .onForwardToSettings { scope, deniedList ->
                showSettingsDialog(context, scope, deniedList)
            }
            .request { allGranted, granted, denied ->
                onPermissionResult(
                    callback = callback,
                    allGranted = allGranted,
                    granted = granted,
                    denied = denied
                )
            }
    }

    private fun showRationaleDialog(
        context: Context,
        scope: ExplainScope,
        deniedList: List<String>
    ) {
        scope.showRequestReasonDialog(
            deniedList,
            context.getString(R.string.permission_title),
            context.getString(R.string.enable_permission),
            context.getString(R.string.photo_permission)
        )
    }

    private fun showSettingsDialog(
        context: Context,
        scope: ForwardScope,
        deniedList: List<String>
    ) {
        scope.showForwardToSettingsDialog(
            deniedList,
            context.getString(R.string.permission_title),
            context.getString(R.string.enable_permission),
            context.getString(R.string.photo_permission)
        )
    }

    private fun onPermissionResult(
        callback: ((Boolean) -> Unit)?,
        allGranted: Boolean,
        @Suppress("UNUSED_PARAMETER") granted: List<String>,
        @Suppress("UNUSED_PARAMETER") denied: List<String>
    ) {
        callback?.invoke(allGranted)
    }

    fun setTextWithLeadingMargin(
        textView: TextView,
        @StringRes textRes: Int,
        measureTarget: String = "1. ",
    ) {
        val text = textView.context.getString(textRes)
        val formattedText = HtmlCompat.fromHtml(text, 0)
        val ssb = SpannableString(formattedText)
        // The width of the prefix, "1. " by default, becomes the indent for every line after the
        // first. Wrapped lines therefore align with the text after a list number, while the first
        // line starts at 0.
        val targetWidth = textView.paint.measureText(measureTarget)

        ssb.setSpan(
            LeadingMarginSpan.Standard(
                0,
                targetWidth.toInt(),
            ),
            0,
            ssb.length,
            0
        )

        // LinkMovementMethod makes links parsed from the HTML clickable.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(ssb, TextView.BufferType.SPANNABLE)
    }

    fun shareFile(context: Context, file: File, fileType: String) {
        // The file is exposed as a content URI through the app's FileProvider authority, so the
        // receiving app can read it without file-system access. The file must lie under a path
        // that provider declares, or getUriForFile throws. The send intent is then offered through
        // a chooser with no title.
        val uri: Uri = FileProvider.getUriForFile(
            context,
            "com.ui.uid.authenticator.fileprovider",
            file
        )
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            setType(fileType)
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        context.startActivity(shareIntent)
    }
}
