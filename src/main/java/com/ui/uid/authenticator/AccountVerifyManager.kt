/*
 * Routes verification requests from push messages, server polling and file imports, and keeps the
 * local account list in step with storage. Pushed and polled transactions go into pendingVerifies;
 * handleNextTransaction first starts any pending file import, then polls the queue, skipping items
 * already marked handled in preferences, and opens the verify screen for the first remaining one.
 * Scanned URIs either register an SSO account or parse an otpauth/uiverify secret, and saved
 * accounts reach accountsSubject through scheduleUpdate, which reloads the store after a 200 ms
 * timer. updateAccounts saves account order and the focused id before asking for that refresh.
 */
package com.ui.uid.authenticator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.ui.uid.authenticator.cmpts.VerifyException
import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.data.AccountDao
import com.ui.uid.authenticator.data.VerifyBean
import com.ui.uid.authenticator.models.RegisterSsoParam
import com.ui.uid.authenticator.models.SsoPushAccount
import com.ui.uid.authenticator.models.VerifyRequestInfo
import com.ui.uid.authenticator.models.local.AccountInfo
import com.ui.uid.authenticator.models.local.ImportFileInfo
import com.ui.uid.authenticator.models.local.SaveKeyParams
import com.ui.uid.authenticator.ui.main.MainActivity
import com.ui.uid.authenticator.ui.manager.edit.EditParams
import app.core.AccountDisplay
import app.core.ActivityTracker
import app.core.ToastHelper
import com.ui.uid.authenticator.cmpts.event.AccountsChangedEvent
import app.prefs.AppPreferences
import rx.LogErrorConsumer
import logging.Logger
import logging.LoggerFactory
import routing.Router
import rx.observeOnMain
import com.ui.uid.authenticator.core.Account2 as AccountKeyStore
import account.restore.AppUtils
import account.restore.VerifyManager
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import app.ui.common.RxHelper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class AccountVerifyManager(
    private val context: Context,
    private val accountStore: Account2,
    private val accountKeyStore: AccountKeyStore,
    private val verifyModel: VerifyManager,
    private val appPreference: AppPreferences,
    private val appToast: ToastHelper,
    private val accountDao: AccountDao,
    private val gson: Gson
) {

    /**
     * Seeded from the store at construction, so a subscriber gets a list at once; after that it
     * changes only when scheduleUpdate emits.
     */
    internal val accountsSubject: BehaviorSubject<List<Account>> = BehaviorSubject.createDefault(accountStore.getAccounts())

    /**
     * Lazy, so the system service is looked up only when a save first succeeds.
     */
    private val vibrator: Vibrator by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    private val vibrateDurationMs = 200L

    /**
     * A concurrent queue because items arrive from push callbacks and from the zip callback in
     * checkWaitingTransactions, which is subscribed on the io scheduler.
     */
    private val pendingVerifies: Queue<VerifyBean> = ConcurrentLinkedQueue()
    /**
     * Details of the most recent import; getImportFileInfo returns them only for the same uri.
     */
    private var importFileInfo: ImportFileInfo? = null
    /**
     * Set by onFileImport and used once by handleNextTransaction, which takes it before any queued
     * verify.
     */
    private var pendingFileUri: Uri? = null
    private var pushInterceptor: PushInterceptor? = null

    fun setPushInterceptor(p: PushInterceptor?) {
        pushInterceptor = p
    }

    fun getAccountsSubject(): BehaviorSubject<List<Account>> = accountsSubject

    fun getImportFileInfo(uri: Uri): ImportFileInfo? =
        if (importFileInfo?.uri == uri) importFileInfo else null

    /**
     * While the app intercepts actions, the call returns without touching the queue, so a later
     * call picks up the same items.
     */
    fun handleNextTransaction(context: Context, from: String) {
        val app = App.get(context)
        if (app.isInterceptAction()) {
            logger.i("ignore by isInterceptAction")
            return
        }

        val count = pendingVerifies.size.toString()
        logger.i("handleNextTransactions from $from start->$count ")

        // Cleared before the import starts, so a repeated call does not open it twice; queued
        // verifies wait for a later call.
        pendingFileUri?.let {
            pendingFileUri = null
            logger.i("start to import file")
            MainActivity.startImport(context, it)
            return
        }

        // Discards items already handled. For example, with a queue of [A handled, B new], A is
        // dropped and B is opened. If every item is handled, the queue ends up empty and nothing
        // opens. Each call opens at most one item; the rest stay queued.
        var item = pendingVerifies.poll() ?: return
        while (appPreference.isHandled(item.time, item.getHandleId())) {
            item = pendingVerifies.poll() ?: return
        }
        goToVerify(item, "handleNextTransactions")
    }

    fun onFileImport(context: Context, fileUri: Uri) {
        importFileInfo = ImportFileInfo.invoke(context, fileUri)
        pendingFileUri = fileUri
        handleNextTransaction(context, "file import")
    }

    fun onMessageReceived(context: Context, data: Map<String, String>, from: String) {
        logger.i("onMessageReceived: size=${data.size},from=$from")

        // Round-trips the map through JSON so its string fields fill a VerifyBean; if parsing
        // fails, the message is logged and dropped.
        val verifyBean = runCatching {
            val jsonStr = gson.toJson(data)
            gson.fromJson(jsonStr, VerifyBean::class.java)
        }.getOrElse {
            logger.e("can not parse data")
            null
        } ?: return

        // The interceptor sees the message first; returning true stops it from being queued.
        pushInterceptor?.let {
            if (it.intercept(verifyBean, data)) {
                logger.i("handle by pushInterceptor $it")
                return
            }
        }

        // Only "verify" and "transfer" messages are queued; other types are ignored here.
        if (verifyBean.messageType == "verify" ||
            verifyBean.messageType == "transfer"
        ) {
            // Checks for duplicates before queuing. goToVerify marks the item handled, so a push
            // that arrives twice opens the screen once.
            if (appPreference.isHandled(verifyBean.time, verifyBean.getHandleId())) {
                logger.i("ignore by handle id")
                return
            }
            pendingVerifies.add(verifyBean)
            handleNextTransaction(context, "notify")
        }
    }

    /**
     * Returns null when the work finishes here: an empty uri toast, a confirm dialog, or missing
     * SSO parameters. Otherwise nothing happens until the caller subscribes to the returned
     * observable.
     */
    public fun handleScanUri(
        activity: MainActivity,
        uri: Uri?,
        needConfirm: Boolean,
        requestExit: Boolean
    ): Observable<*>? {
        if (uri == null || uri == Uri.EMPTY) {
            logger.i("empty uri")
            appToast.showStringRes(false, 2131951808)
            return null
        }
        if (AppUtils.isSsoHost(uri.authority)) {
            logger.i("checkUISsoRegisterValidity confirm")
            return parseSsoUri(uri)
        }
        return interpretScanResult(activity, uri, needConfirm, requestExit)
    }

    public fun parseSsoUri(uri: Uri): Observable<SsoPushAccount>? {
        // A mutable holder, so the chosen name can be replaced by the fallbacks below and read
        // later inside the flatMap lambda.
        val name = object { var v: String? = null }
        name.v = uri.getQueryParameter("account")?.toString()

        // Falls back to the device name on API 25 and above. If that is also empty, the name
        // becomes "" and the check below rejects the uri.
        if (name.v.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                name.v = Settings.Global.getString(
                    context.contentResolver,
                    Settings.Global.DEVICE_NAME
                )
            }
            if (name.v.isNullOrEmpty()) {
                name.v = ""
            }
        }

        val secret = uri.getQueryParameter("setup_code") ?: ""
        val token = uri.getQueryParameter("id") ?: ""
        val issuer = uri.getQueryParameter("issuer") ?: ""
        val endpoint = uri.scheme + "://" + uri.authority + "/"

        if (TextUtils.isEmpty(secret) || TextUtils.isEmpty(token) || TextUtils.isEmpty(name.v)) {
            appToast.showStringRes(false, 2131951756)
            return null
        }

        // Gets the FCM token for the current environment, registers the SSO account with it on the
        // io scheduler, then saves the returned credentials as a TOTP account moved to the front.
        // The algorithm, digits and period are passed as the strings "SHA1", "6" and "30".
        return verifyModel.mPushHttpService.getFcmToken(appPreference.getEnv())
            .flatMap { fcm ->
                verifyModel.mUIVerifyRepository.registerSso(
                    endpoint, token,
                    RegisterSsoParam(
                        name.v!!,
                        "ui_verify_gcm",
                        secret,
                        fcm
                    )
                ).subscribeOn(Schedulers.io())
            }
            .doOnNext { response ->
                saveKeyAndRefresh(
                    SaveKeyParams(
                        response.name,
                        response.secret,
                        Account2.OtpType.TOTP,
                        0,
                        issuer,
                        null, null,
                        response.id,
                        endpoint,
                        response.token,
                        null, null,
                        "SHA1", "6", "30", "UI Account"
                    ), true
                )
            }
            .doOnError {
                logger.e(it, "parseUISSOOQRdata error")
            }
    }

    /**
     * Marks the item handled before navigating, so later polls and repeat pushes skip it.
     * FLAG_ACTIVITY_NEW_TASK is needed because the stored context need not be an Activity.
     */
    private fun goToVerify(bean: VerifyBean, from: String) {
        logger.i("goVerify enter from $from")
        appPreference.markHandled(bean.time, bean.getHandleId())
        Router.build("/verify")
            .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .withParcelable("mavericks:arg", bean)
            .navigate(context)
    }

    private fun interpretScanResult(
        activity: MainActivity, uri: Uri,
        showDialog: Boolean, requestExit: Boolean
    ): Observable<SaveKeyParams>? {
        logger.i(
            "interpretScanResult enter-> scheme = ${uri.scheme}, " +
                    "authority = ${uri.authority}, showAddDialogBeforeSetup = $showDialog"
        )
        // Only otpauth and uiverify schemes, with an authority, get past this point; anything else
        // becomes a VerifyException(3) error.
        if (uri.scheme != "otpauth" && uri.scheme != "uiverify") {
            return Observable.error(VerifyException(3))
        }
        if (uri.authority == null) {
            return Observable.error(VerifyException(3))
        }
        // In the dialog path the secret is not parsed here, and null is returned; a uri with no
        // user name in its path gets a toast instead.
        if (showDialog) {
            val name = VerifyManager.parseUser(uri.path)
            if (name.isNullOrEmpty()) {
                appToast.showStringRes(false, 2131951756)
            } else {
                activity.showAddAccountDialog(activity, name, uri, requestExit)
            }
            return null
        }
        return parseSecret(uri)
    }

    val logger: Logger by lazy {
        LoggerFactory.getInstance().getLogger("ui", "AccountManager")
    }

    /**
     * Each SaveKeyParams emitted is saved and moved to the front. On error a toast is shown and
     * the error still reaches the subscriber.
     */
    private fun parseSecret(scanResult: Uri): Observable<SaveKeyParams> {
        logger.i("parseSecret enter->")
        return verifyModel.enableRegisterFromUri(scanResult)
            .subscribeOn(Schedulers.io())
            .doOnNext {
                logger.i("going to saveSecretAndRefreshUserList")
                saveKeyAndRefresh(it, true)
            }
            .doOnError { appToast.showVerifyError(it, 2131951808) }
    }

    /**
     * saveAccount returns 0 on failure. Any other id leads to an optional move to the front, a
     * refresh, a 200 ms vibration and a success toast.
     */
    fun saveKeyAndRefresh(param: SaveKeyParams, setActiveAndFirst: Boolean) {
        val id = verifyModel.saveAccount(param)
        if (id != 0L) {
            if (setActiveAndFirst) {
                moveAccountToFront(id)
            }
            scheduleUpdate()
            vibrator.vibrate(vibrateDurationMs)
            appToast.showStringRes(true, 2131952032)
        } else {
            appToast.showStringRes(false, 2131951808)
        }
    }

    /**
     * defer chooses the SSO or push call when the chain is subscribed. The chain is subscribed
     * right away, so the caller gets no handle back.
     */
    fun verifyRequest(info: VerifyRequestInfo) {
        val call = Observable.defer {
            if (info.data.isUISSOAccount())
                verifyModel.verifyUiSso(info)
            else
                verifyModel.verifyPush(info)
        }

        call.doOnNext { result ->
            Timber.i("postVerifyTask doOnNext")
            // Acts only on success: an SSO transfer is applied using the current account list, the
            // toast depends on allow or deny, and pending dialogs are shown. An unsuccessful
            // result does nothing.
            if (result.succeed) {
                if (info.isUISSSOTransfer()) {
                    verifyModel.handleSsoTransfer(info, accountsSubject.value)
                }
                val resId = if (info.allow)
                    2131952362
                else 2131952377
                appToast.showResult(
                    true,
                    resId,
                    info.data.isFromNotificationClick()
                )
                promptOnTopActivity()
            }
        }
            .doOnError { e ->
                Timber.i("postVerifyTask doOnError")
                val initialToast = appToast.getIconRes(false)
                val errorToast = appToast.getErrorText(e, context.getString(2131952265))
                // The snackbar gets a retry action only for network errors; the action runs the
                // whole request again with the same info.
                val retryAction = if (appToast.isNetworkError(e)) {
                    View.OnClickListener { retryVerify(info) }
                } else null
                appToast.showSnackBar(initialToast, errorToast, listener = retryAction)
            }
            .subscribe(LogErrorConsumer(logger, "postVerifyTask", verbose = true))
    }

    private fun retryVerify(info: VerifyRequestInfo) {
        verifyRequest(info)
    }

    fun importAccounts(list: List<AccountInfo>, enablePush: Boolean) {
        accountKeyStore.importAccounts(list, enablePush, logger)
        scheduleUpdate()
    }

    /**
     * Saves the account, posts the change event and refreshes, then stores the full list with the
     * new id as focus. That step schedules a second refresh.
     */
    fun addAccount(param: SaveKeyParams, editParams: EditParams?) {
        val id = accountStore.saveAccount(param, editParams)
        EventBus.getDefault().post(AccountsChangedEvent())
        scheduleUpdate()
        val all = accountStore.getAccounts()
        updateAccounts(all, id)
    }

    /**
     * zip waits for both lists. If either call fails, the whole check errors and nothing is
     * queued. Normal items come before SSO items, and handled ones are filtered out.
     */
    fun checkWaitingTransactions(context: Context) {
        logger.i("requestWaitingTransactions")
        val normalObs = verifyModel.getWaitingTransactions().subscribeOn(Schedulers.io())
        val ssoObs = verifyModel.getWaitingSsoTransactions().subscribeOn(Schedulers.io())
        Single.zip(normalObs, ssoObs) { normal: List<VerifyBean>, sso: List<VerifyBean> ->
            val items = normal + sso
            val filtered = items.filter { item ->
                !appPreference.isHandled(item.time, item.getHandleId())
            }
            logger.i("checkTransactions result->normal=${normal.size},sso=${sso.size},result=${filtered.size}")
            pendingVerifies.addAll(filtered)
            handleNextTransaction(context, "check uid")
        }.subscribe(
            { logger.i("checkTransactions finish") },
            { logger.e(it, "checkTransactions error") }
        )
    }

    /**
     * Each call starts its own timer, so a burst of calls leads to one reload and emission per
     * call.
     */
    fun scheduleUpdate() {
        RxHelper.applySchedulers(Observable.timer(200L, TimeUnit.MILLISECONDS))
            .doOnNext {
                accountsSubject.onNext(accountStore.getAccounts())
            }
            .subscribe(LogErrorConsumer(logger, "requestUpdate"))
    }

    /**
     * The default focus is read from preferences at call time. A negative id from saveAccounts
     * leaves the stored focus unchanged.
     */
    fun updateAccounts(
        list: List<Account>,
        focusId: Long = appPreference.getFocusAccountId()
    ) {
        RxHelper.applySchedulers(Observable.just(list))
            .doOnNext { accounts ->
                val savedId = accountKeyStore.saveAccounts(accounts, focusId)
                if (savedId >= 0L) {
                    appPreference.setFocusAccountId(savedId)
                }
                scheduleUpdate()
            }
            .subscribe(LogErrorConsumer(logger, "updateAccounts", verbose = true))
    }

    /**
     * With [A, B, C] and target C, the list becomes [C, A, B] with C as focus. An unknown id is
     * logged and the order is left as it was.
     */
    private fun moveAccountToFront(targetId: Long) {
        val allAccounts = accountStore.getAccounts()
        val target = allAccounts.firstOrNull { it.id == targetId }
        if (target == null) {
            logger.i("can not find target")
            return
        }
        allAccounts.remove(target)

        val reordered = mutableListOf(target)
        reordered.addAll(allAccounts)
        updateAccounts(reordered, targetId)
    }

    /**
     * Each account is deleted through the SSO or regular call, and flatMap runs them concurrently.
     * The first error ends the stream with one item: the throwable if handleError returns true,
     * otherwise a plain Any. Because doOnComplete comes after onErrorReturn, the completion toast
     * shows even after an error; a completeStrRes of 0 suppresses it. With run true the deletes
     * start here, and subscribing to the returned observable runs them again.
     */
    fun deleteAccounts(
        accounts: List<Account>,
        run: Boolean,
        completeStrRes: Int
    ): Observable<Any> {
        val obs: Observable<Any> = Observable.fromIterable(accounts)
            .flatMap { account ->
                val call = if (AccountDisplay.isUISsoAccount(account)) {
                    verifyModel.deleteUiSsoAccount(account)
                } else {
                    verifyModel.deleteAccount(account)
                }
                RxHelper.applySchedulers(call)
            }
            .onErrorReturn {
                if (appToast.handleError(it)) it else Any()
            }
            .doOnComplete {
                if (completeStrRes != 0) {
                    appToast.showStringRes(true, completeStrRes)
                }
            }
            .doFinally {
                scheduleUpdate()
            }

        if (run) {
            obs.subscribe(LogErrorConsumer(logger, "deleteAccount"))
        }
        return obs
    }

    /**
     * Deletes through the key store, then schedules a list refresh.
     */
    fun deleteAccount(account: Account) {
        accountKeyStore.deleteAccount(account)
        scheduleUpdate()
    }

    /**
     * Takes the last tracked activity that is still live, waits until the app's activity stream
     * emits that same activity, then on the main thread shows pending dialogs if it is an
     * AppCompatActivity. If the stream ends without emitting it, the error branch logs it.
     */
    private fun promptOnTopActivity() {
        val topActivity = ActivityTracker.getLiveActivities().lastOrNull {
            !(it.isFinishing || it.isDestroyed)
        }
        if (topActivity != null) {
            // Wait until the top activity is emitted by the app before handing it over
            App.get(context).observeActivities()
                .filter { it == topActivity }
                .observeOnMain()
                .firstOrError()
                .subscribe({
                    if (topActivity is AppCompatActivity) {
                        App.get(context).getDialogManager()
                            .showPending(topActivity)
                    }
                }, {
                    it.printStackTrace()
                    Timber.e("===error==>$it")
                })
        }
    }

    /**
     * Return true to consume the push so it is not queued.
     */
    interface PushInterceptor {
        fun intercept(bean: VerifyBean, data: Map<String, String>): Boolean
    }
}
