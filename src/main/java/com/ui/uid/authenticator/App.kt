/*
 * The application class: it sets up logging, crash reporting, SDKs, stored device identifiers and
 * network time, and sends the user to an identity check when the app comes back to the foreground.
 * Android calls attachBaseContext first, which sets up MMKV storage, the static context and the
 * crypto provider. onCreate then installs logging and the uncaught-exception chain before the base
 * class runs, and configures SSO. The base-class hook onInit registers the activity and process
 * lifecycle observers, the SDKs, the Rx error handlers, the theme and the preference defaults. The
 * process observer runs the lock check on start and records the active time on stop.
 */
package com.ui.uid.authenticator

import account.restore.AppUtils
import account.restore.VerifyManager
import app.core.ActivityDialogs
import app.core.ActivityTracker
import app.core.AppLockGate
import app.core.ErrorCodeUtils
import app.di.BaseApplication
import app.prefs.AppPreferences
import app.rating.AppRateConfig
import app.rating.AppRateManager
import push.PushHttpService
import device.id.DeviceInfo
import events.FeedbackEvent
import logging.Logger
import logging.LoggerFactory
import logging.LoggerImpl
import logging.LogConfig
import routing.Router
import navigation.RouterAdapter
import sdk.SdkSettings
import errorhandling.ErrorHandler
import sso.SsoSdk
import ssolog.SsoLogger
import startup.EarlyInitializer
import storage.DataDirectory
import tasks.BackgroundTask
import config.Environment2
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tencent.mmkv.MMKV
import java.security.Security
import java.util.Date
import javax.inject.Inject
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import com.instacart.library.truetime.TrueTimeRx
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class App : BaseApplication(), LifecycleObserver {

    @Inject
    internal lateinit var appPreference: AppPreferences
    @Inject
    internal lateinit var mPushHttpService: PushHttpService
    @Inject
    internal lateinit var accountManager: AccountVerifyManager
    @Inject
    internal lateinit var apiErrorCodeUtils: ErrorCodeUtils
    @Inject
    internal lateinit var appRateManager: AppRateManager
    @Inject
    internal lateinit var analyticsTracker: VerifyManager
    /**
     * When true, onAppForegrounded skips opening the identity check even if AppLockGate asks for
     * the lock. It is toggled through setBioReConfirmInProcess.
     */
    internal var bioReConfirmInProcess = false
    /**
     * Created on first use. setupCrashHandling installs the logger factory before its first log
     * call, so this logger is built through newLogger as a LoggerImpl.
     */
    private val logger by lazy { createAppLogger() }
    private val notificationManager by lazy { createNotificationManager(this) }
    private var activityStartCount = 0
    private var currentActivity: Activity? = null
    /**
     * A BehaviorSubject, so a new subscriber gets the most recently resumed activity at once, then
     * each later one.
     */
    private val activitySubject = BehaviorSubject.create<Activity>()
    /**
     * Keeps ActivityTracker in step with activity creation and destruction, and publishes each
     * resumed activity.
     */
    private val activityCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStarted(activity: Activity) {
            // Track activity start count
            activityStartCount++
        }

        override fun onActivityDestroyed(activity: Activity) {
            ActivityTracker.untrack(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ActivityTracker.track(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            // Track activity start count
            activityStartCount--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        // Every resume updates currentActivity and emits the activity to observers of
        // activitySubject.
        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
            activitySubject.onNext(activity)
        }
    }

    override fun onCreate() {
        // Runs before super.onCreate so the logger factory, the Timber tree and the
        // uncaught-exception handler already exist while the base class starts up.
        setupCrashHandling()
        super.onCreate()
        configureSso()
    }

    override fun onInit() {
        super.onInit()
        registerActivityLifecycleCallbacks(activityCallbacks)
        val lifecycleOwner = ProcessLifecycleOwner.get()
        // The process-wide observer fires onStart and onStop for the whole app rather than for
        // single activities. lifecycleObserver is a property initialised during construction, so
        // it exists by the time this hook runs.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        initSdks()
        initDataDirectory()
        // Global Error Handler for RxJava
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { e -> logRxError(this, e) }
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { err -> logger.error("rx java3 error", err) }
        applyDarkModeTheme()
        ensurePreferenceDefaults()
        apiErrorCodeUtils.scheduleUpdateCheck()

        // init TrueTime
        TrueTimeRx.build().initializeRx("time.apple.com").subscribeOn(Schedulers.io())
            .subscribe(Consumer<Date> { logTrueTimeInit(this, it) },
                Consumer<Throwable> { logTrueTimeError(this, it) })

        mPushHttpService.registerClient()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MMKV and the static appContext are ready here, before onCreate, so later startup code
        // can use them.
        MMKV.initialize(this)
        appContext = base
        EarlyInitializer.initialize()

        // Removes any provider already registered as "BC" so that addProvider, which appends at
        // the lowest priority, registers the full BouncyCastle provider under that name.
        Security.removeProvider("BC")
        Security.addProvider(org.bouncycastle.jce.provider.BouncyCastleProvider())
    }

    override fun isStrictModeEnabled() = false

    override fun onTerminate() {
        logger.info("onTerminate")
        super.onTerminate()
        // Unregistering matches the registration made in onInit.
        unregisterActivityLifecycleCallbacks(activityCallbacks)
    }

    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        /**
         * Called when onStart() event is invoked to send the App to foreground.
         */
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // On each return to the foreground, pending transactions are checked first, then the
            // lock check runs, then all of the app's notifications are cleared.
            accountManager.checkWaitingTransactions(this@App)
            onAppForegrounded("app.onStart")
            notificationManager.cancelAll()
        }

        /**
         * Called when onStop() event is invoked to send the App to background.
         */
        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            logger.info("onAppBackgrounded")
            // Records the moment the app goes to the background through AppLockGate, using the
            // stored preferences.
            AppLockGate.refreshLastActiveTime(appPreference)
        }
    }

    /**
     * Public so other callers can run the same check; from only labels the log line. The route is
     * opened with FLAG_ACTIVITY_NEW_TASK because it starts from a context that is not an activity.
     */
    fun onAppForegrounded(from: String) {
        logger.info("onAppForegrounded from:$from")
        if (AppLockGate.shouldShowLock(applicationContext,appPreference)) {
            logger.info("start check identity")
            if (bioReConfirmInProcess) {
                logger.info("ignore because bioReConfirmInProcess")
                return
            }
            // Marks the unlock as not yet succeeded before the identity screen opens.
            appPreference.setLastUnlockSucceed(false)
            Router.route("/check/identity").flags(Intent.FLAG_ACTIVITY_NEW_TASK).open(appContext)
        }
    }

    fun setBioReConfirmInProcess(_bioReConfirmInProcess: Boolean) {
        this.bioReConfirmInProcess = _bioReConfirmInProcess
    }

    private fun applyDarkModeTheme() {
        // Runs only on API 29 and above. Following the system wins over the dark flag: with both
        // set, the mode is "follow_system", and with neither set it is "light".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            when {
                appPreference.isFollowSystemTheme() -> ActivityDialogs.setNightMode("follow_system", this)
                appPreference.isUseDarkModeTheme() -> ActivityDialogs.setNightMode("dark", this)
                else -> ActivityDialogs.setNightMode("light", this)
            }
        }
    }

    private fun configureSso() {
        // Points the SSO SDK at the production config and routes its log output through LogAdapter
        // into Timber.
        SsoSdk.setSsoConfig(Environment2.PRODUCTION.ssoConfig)
        SsoSdk.setAppName(getString(R.string.app_name))
        SsoSdk.setAppVersion("0.85.1")
        SsoSdk.setLogger(LogAdapter())
    }

    /**
     * Each value is written only when it is null or empty, so an identifier stays the same across
     * launches. The client id and the device UUID both come from getUUId; both fingerprints come
     * from getDeviceHash.
     */
    private fun ensurePreferenceDefaults() {
        if (TextUtils.isEmpty(appPreference.getClientUniqueId())) {
            appPreference.setClientUniqueId(DeviceInfo.getUUId(appContext, ""))
        }
        if (TextUtils.isEmpty(appPreference.getFingerprint())) {
            appPreference.setFingerprint(DeviceInfo.getDeviceHash(appContext, ""))
        }
        if (TextUtils.isEmpty(appPreference.getDeviceFingerprint())) {
            appPreference.setDeviceFingerprint(DeviceInfo.getDeviceHash(appContext, ""))
        }
        if (TextUtils.isEmpty(appPreference.getDeviceUuid())) {
            appPreference.setDeviceUuid(DeviceInfo.getUUId(appContext, ""))
        }
    }

    private fun initDataDirectory() {
        try {
            // Any throwable from setup is caught and discarded, so onInit goes on with its
            // remaining steps.
            DataDirectory.setup(applicationContext.applicationInfo.dataDir)
        } catch (ex: Throwable) {
        }
    }

    /**
     * Passes SDK errors to the base handler first, then records them in Crashlytics. runCatching
     * keeps a Crashlytics failure from escaping onError.
     */
    internal class CrashlyticsErrorHandler : ErrorHandler() {

        override fun onError(t: Throwable) {
            super.onError(t)
            kotlin.runCatching {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }

    fun setupCrashHandling() {
        // The second argument is passed to LogConfig as given.
        LogConfig.instance().setup(AppUtils.getVerifyLogPath(this), 4)
        LoggerFactory.instance().setLoggerFactory { category, callback ->
            newLogger(category, callback)
        }
        logger.info(" AppCreated versionName 0.85.1, versionCode 787, device=${Build.MODEL}-${Build.VERSION.RELEASE}")
        // forward error logs to Crashlytics
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority == Log.ERROR) {

                    kotlin.runCatching {
                        FirebaseCrashlytics.getInstance().log(message)
                    }.onFailure {
                        logger.error("try to send log to firebase,but it isn't init,firebase will init when login succeed ")
                    }
                }
            }
        })
        // a global uncaught exception handler
        val defaultThreadExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, t ->
            reportCrash(defaultThreadExceptionHandler, thread, t)
        }
    }

    /**
     * Logs the thread name and stack trace, then hands the crash on to the earlier handler. If
     * there was none, nothing further happens.
     */
    private fun reportCrash(defaultThreadExceptionHandler: Thread.UncaughtExceptionHandler?, thread: Thread, t: Throwable) {
        val detail = "app.crash, thread_name=" + thread.name + ", \n" + Log.getStackTraceString(t)
        logger.error(detail)
        defaultThreadExceptionHandler?.uncaughtException(thread, t)
    }

    fun initSdks() {
        SdkSettings.setErrorHandler(CrashlyticsErrorHandler())
        SdkSettings.setDebugEnabled(false)
        SdkSettings.setLogEnabled(false)
        // The Router adapter is set before the background reset runs, so reset sees it. The block
        // returns null as its result.
        Router.setAdapter(RouterAdapter(applicationContext))
        BackgroundTask.execute {
            Router.reset()
            null
        }

    }

    /**
     * Called through setHasUiAccount. An interval of 0 days is passed, and when the manager fires
     * its callback a FeedbackEvent is posted on the default EventBus.
     */
    fun initAppRateConfig(isInternalUser: Boolean) {
        val feedbackEmailTitle = getString(R.string.app_name)
        val playVersion = appPreference.isPlayVersion()
        appRateManager.setConfig(
            AppRateConfig(
                showGoogleAppRate = true,
                packageName = "com.ui.uid.authenticator",
                isInternalUser = isInternalUser,
                appName = feedbackEmailTitle,
                appRateIntervalDays = 0,
                isPlayVersion = playVersion
            )
        ) { EventBus.getDefault().post(FeedbackEvent()) }
    }

    /**
     * Maps SSO SDK log levels onto Timber, so error messages also reach the Crashlytics tree
     * planted in setupCrashHandling.
     */
    class LogAdapter : SsoLogger {
        override fun error(message: String, error: Throwable?) {
            Timber.e(error, message)
        }

        override fun debug(message: String) {
            Timber.d(message)
        }

        override fun warn(message: String, error: Throwable?) {
            Timber.w(error, message)
        }
    }

    fun checkDeviceSecurity(): Boolean {
        return  AppLockGate.shouldInterceptAction(this, appPreference, logger)
    }

    /**
     * The subject is returned typed only as an Observable, so callers can subscribe but cannot
     * emit.
     */
    fun observeResumedActivities(): Observable<Activity> {
        return activitySubject
    }

    fun observeActivities() = observeResumedActivities()
    fun isInterceptAction() = checkDeviceSecurity()
    fun isSecureScreenEnabled() = AppLockGate.isPinEnabled(this)
    fun setHasUiAccount(hasUiAccount: Boolean) = initAppRateConfig(hasUiAccount)
    fun getDialogManager() = appRateManager
    fun getAppPreference() = appPreference

    companion object {

        /**
         * Holds the base context set in attachBaseContext, not applicationContext; it is null
         * before that call.
         */
        private var appContext: Context? = null

        /**
         * This function will give the instance of Class App
         *
         * @param context Context
         * @return The instance of the Class if available else ClassCastException
         */
        fun getInstance(context: Context): App {
            // Throws ClassCastException when the application object is not an App. get and from
            // are JvmStatic aliases of this method.
            return context.applicationContext as App
        }

        fun getAppContext() = appContext
        fun appContext() = appContext
        @JvmStatic fun get(context: Context) = getInstance(context)
        @JvmStatic fun from(context: Context) = getInstance(context)

        private fun createAppLogger() = LoggerFactory.instance().newLogger("ui", "App")
        private fun createNotificationManager(app: App) =
            NotificationManagerCompat.from(app.applicationContext)

        private fun newLogger(category: String, callback: Logger.Callback?): Logger {
            return LoggerImpl(category, callback)
        }

        private fun logRxError(app: App, e: Throwable) {
            app.logger.error("rx java error", e)
        }

        private fun logTrueTimeInit(app: App, date: Date) {
            app.logger.verbose("TrueTime was initialized and we have a time: $date")
        }

        private fun logTrueTimeError(app: App, error: Throwable) {
            app.logger.error("TrueTimeRx", error)
        }
    }
}
