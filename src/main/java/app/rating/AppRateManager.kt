/*
 * Decides when to ask the user to rate the app, and runs that prompt. Each checkAndShow call adds
 * to two operation counters kept in the private "appRate" preferences. It shows a dialog only when
 * three things hold: enough days have passed since the last prompt, enough days have passed since
 * the last positive answer, and the counter for the user's type is above its threshold. The dialog
 * buttons lead to the in-app Play review flow, the Play Store listing, or a second feedback dialog
 * that runs the supplied callback. setConfig must run before any other public call except
 * resetCounts and clearPreferences.
 */
package app.rating

import logging.Logger
import logging.LoggerFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.TimeUnit
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory
import com.ui.uid.authenticator.R

class AppRateManager(private val context: Context) {


    /**
     * This is lateinit, so reading it before setConfig throws
     * UninitializedPropertyAccessException; checkAndShow and every dialog path read it.
     */
    private lateinit var appRateConfig: AppRateConfig
    /**
     * Stores five keys: two operation counters, the last prompt time, the app version at that
     * prompt, and the last time a rate button was tapped. Writes use apply, so they are queued to
     * disk asynchronously.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("appRate", Context.MODE_PRIVATE)
    private val logger: Logger = LoggerFactory.getInstance().getLogger("UI", "AppRateManager")
    /**
     * Stays a no-op until setConfig replaces it; checkAndShow passes it to the feedback dialog's
     * confirm button.
     */
    private var gotoFeedback: () -> Unit = {}

    /**
     * Restricts the view intent to the Play Store app; if no activity can handle it, the exception
     * is printed and nothing else happens.
     */
    private fun openPlayStore(activity: Activity) {
        try {
            val uri = "https://play.google.com/store/apps/details?id=" + appRateConfig.packageName
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(uri)
                `package` = "com.android.vending"
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Missing keys read as 0, so on a fresh install both counters and both timestamps start at
     * zero.
     */
    private fun getInternalOperationCount(): Int {
        val count = preferences.getInt("internalOperationCount", 0)
        return count
    }

    private fun getOperationCount(): Int {
        val count = preferences.getInt("operationCount", 0)
        return count
    }

    private fun saveInternalOperationCount(count: Int) {
        preferences.edit().putInt("internalOperationCount", count).apply()
    }

    private fun saveOperationCount(count: Int) {
        preferences.edit().putInt("operationCount", count).apply()
    }

    /**
     * Written only when the user taps a rate button; it gates the longer appRateLikeIntervalDays
     * wait.
     */
    private fun getRateLikeTime(): Long {
        val time = preferences.getLong("rateLikeTime", 0)
        return time
    }

    private fun saveRateLikeTime(time: Long) {
        logger.d("rateLikeTime $time")
        preferences.edit().putLong("rateLikeTime", time).apply()
    }

    /**
     * Written each time a rate prompt is shown; it gates the appRateIntervalDays wait.
     */
    private fun getAppStoreTime(): Long {
        val time = preferences.getLong("showAppStoreTime", 0)
        return time
    }

    private fun saveAppStoreVersion(versionName: String) {
        preferences.edit().putString("showAppStoreAppVersionName", versionName).apply()
    }

    private fun saveAppStoreTime(time: Long) {
        preferences.edit().putLong("showAppStoreTime", time).apply()
    }


    /**
     * Second-step dialog for users who did not rate; only the confirm button runs the callback,
     * and cancel just dismisses.
     */
    private fun showFeedbackDialog(activity: FragmentActivity, gotoFeedback: () -> Unit) {

        MaterialAlertDialogBuilder(activity, R.style.ThemeAlertDialog_replica)
            .setTitle(R.string.app_rating_good_feedback_title)
            .setMessage(R.string.app_rating_good_feedback_desc)
            .setNegativeButton(R.string.app_rating_rate_cancel) { _, _ ->
            }
            .setPositiveButton(R.string.app_rating_good_feedback_confirm) { _, _ ->
                //go to feedback
                gotoFeedback()
            }
            .create().show()
    }


    /**
     * There are three paths. Internal users on Play builds skip the dialog and go straight to the
     * in-app review. Other internal users see a dialog that opens the store listing. Everyone else
     * gets a three-button dialog where either decline button leads to the feedback dialog.
     */
    private fun showRateDialog(activity: FragmentActivity, gotoFeedback: () -> Unit) {
        if (appRateConfig.isInternalUser) {
            if (appRateConfig.isPlayVersion) {
                logger.d("showRateDialog play version ")
                // This path has no dialog show listener, so the prompt time and version are
                // recorded here before the review request.
                saveAppStoreTime(System.currentTimeMillis())
                saveAppStoreVersion(getAppVersionName(context))
                requestReview(activity, true)
            } else {
                val title = context.getString(R.string.app_rating_rate_slogan, appRateConfig.appName)
                val content = context.getString(R.string.app_rating_rate_desc)
                MaterialAlertDialogBuilder(activity, R.style.ThemeAlertDialog_replica)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(context.getString(R.string.app_rating_rate_confirm, appRateConfig.appName)) { _, _ ->
                        saveRateLikeTime(System.currentTimeMillis())
                        // Passing false sends this button to the store listing rather than the
                        // in-app review flow.
                        requestReview(activity, false)
                    }
                    .setNegativeButton(R.string.app_rating_rate_cancel) { _, _ -> }
                    .create().apply {
                        // The prompt time and version are stored when the dialog actually appears,
                        // whichever button is tapped later.
                        setOnShowListener {
                            logger.d("showRateDialog")
                            saveAppStoreTime(System.currentTimeMillis())
                            saveAppStoreVersion(getAppVersionName(context))
                        }
                    }.show()
            }
        } else {
            val title = context.getString(R.string.app_rating_slogan)
            val content = context.getString(R.string.app_rating_desc, appRateConfig.appName)
            MaterialAlertDialogBuilder(activity, R.style.ThemeAlertDialog_replica)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(R.string.app_rating_confirm) { _, _ ->
                    //rate
                    saveRateLikeTime(System.currentTimeMillis())
                    // The in-app review is used only when both flags are true; for example,
                    // showGoogleAppRate true with isPlayVersion false opens the store listing
                    // instead.
                    requestReview(
                        activity,
                        appRateConfig.showGoogleAppRate && appRateConfig.isPlayVersion
                    )
                }
                .setNegativeButton(R.string.app_rating_cancel) { _, _ ->
                    //feedback
                    showFeedbackDialog(activity, gotoFeedback)
                }
                .setNeutralButton(R.string.app_rating_neutral) { _, _ ->
                    //feedback
                    showFeedbackDialog(activity, gotoFeedback)
                }
                .create().apply {
                    setOnShowListener {
                        logger.d("showRateDialog")
                        saveAppStoreTime(System.currentTimeMillis())
                        saveAppStoreVersion(getAppVersionName(context))
                    }
                }.show()
        }
    }

    /**
     * Returns the installed version name, or an empty string if the package lookup throws.
     */
    private fun getAppVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Both counters advance on every check whatever the user type; only one is compared later, and
     * both are reset together.
     */
    private fun incrementCounts() {
        saveOperationCount(getOperationCount() + 1)
        saveInternalOperationCount(getInternalOperationCount() + 1)
    }

    /**
     * The in-app path falls back to the store listing when the request fails, returns no
     * ReviewInfo, or the launched flow fails. A completed flow is only logged.
     */
    private fun requestReview(activity: Activity, showGoogleAppRate: Boolean) {
        if (showGoogleAppRate) {
            val manager = ReviewManagerFactory.create(context)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Get ReviewInfo object
                    val reviewInfo = task.result
                    if (reviewInfo == null) {
                        openPlayStore(activity)
                    } else {
                        val flow = manager.launchReviewFlow(activity, reviewInfo)
                        flow.addOnCompleteListener {
                            logger.i("launchReviewFlow complete")
                        }.addOnFailureListener {
                            logger.i("launchReviewFlow fail")
                            openPlayStore(activity)
                        }
                    }
                } else {
                    openPlayStore(activity)
                }
            }
        } else {
            openPlayStore(activity)
        }
    }


    /**
     * Same as checkAndShow.
     */
    fun showPending(activity: FragmentActivity) = checkAndShow(activity)

    fun checkAndShow(activity: FragmentActivity) {
        val currentTimeMillis = System.currentTimeMillis()

        // A stored time of 0 gives a huge day count, so a fresh install passes both time gates.
        // toDays truncates, so 30 days and 23 hours counts as 30 and does not exceed the default
        // 30.
        val isEnableShowAppStoreTime =
            TimeUnit.MILLISECONDS.toDays(currentTimeMillis - getAppStoreTime()) > appRateConfig.appRateIntervalDays

        val isEnableShowRateLikeTime =
            TimeUnit.MILLISECONDS.toDays(currentTimeMillis - getRateLikeTime()) > appRateConfig.appRateLikeIntervalDays

        val valid = isEnableShowAppStoreTime && isEnableShowRateLikeTime


        logger.i(
            "valid $valid " +
                    "${TimeUnit.MILLISECONDS.toDays(currentTimeMillis - getAppStoreTime())} " +
                    isEnableShowAppStoreTime.toString() + " " +
                    TimeUnit.MILLISECONDS.toDays(currentTimeMillis - getRateLikeTime())
                        .toString() + " " +
                    isEnableShowRateLikeTime.toString()
        )


        // Counting happens before the gates, so calls blocked by the time check still advance the
        // counters.
        incrementCounts()

        // debug skips only the time gates; the operation-count gate below still applies.
        if (!valid) {
            if (!appRateConfig.debug) {
                return
            }
        }

        // The comparison is strictly greater. With the default operationCount of 3 and counting
        // from 0, the fourth call raises the counter to 4 and shows the prompt. With
        // internalOperationCount 1, the second internal call does.
        if (appRateConfig.isInternalUser) {
            if (getInternalOperationCount() <= appRateConfig.internalOperationCount) {
                return
            }
        } else {
            if (getOperationCount() <= appRateConfig.operationCount) {
                return
            }
        }

        // The counters reset before the dialog shows, so the next prompt needs a fresh run of
        // calls even if this one is dismissed.
        resetCounts(0)
        showRateDialog(activity, gotoFeedback)
    }

    /**
     * Sets both counters to the same value.
     */
    fun resetCounts(count: Int) {
        saveOperationCount(count)
        saveInternalOperationCount(count)
    }

    /**
     * Calling this again replaces the settings and callback for later prompts.
     */
    fun setConfig(config: AppRateConfig, gotoFeedback: () -> Unit) {
        this.appRateConfig = config
        this.gotoFeedback = gotoFeedback
    }

    /**
     * Removes counters and timestamps alike, so the next check behaves as on a fresh install and
     * passes both time gates.
     */
    fun clearPreferences() {
        preferences.edit().clear().apply()
    }
}
