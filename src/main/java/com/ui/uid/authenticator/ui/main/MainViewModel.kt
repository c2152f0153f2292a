/*
 * Drives the main screen by mirroring the account list, selected account, OTP codes, countdown
 * phase, search results and cloud-sync status into MainViewState, and routes incoming intents to
 * the account manager. The init block subscribes to the account stream, the toast stream and a
 * combined sync/restore stream, then registers with EventBus and the process lifecycle. onCleared
 * removes those two registrations. The OTP countdown runs only after setCountdownEnabled(true),
 * and its counter callback recomputes codes from whatever list is current in state. One-shot UI
 * actions leave through uiEffectRequest rather than plain state fields.
 */
package com.ui.uid.authenticator.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.viewmodel.StateViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.ui.uid.authenticator.AccountVerifyManager as AccountManager
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.cmpts.CloudSyncHelper
import com.ui.uid.authenticator.core.Account2 as AccountDb
import com.ui.uid.authenticator.core.TotpProvider as OtpProvider
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.data.VerifyBean
import com.ui.uid.authenticator.inject.hilt.HiltMvRxViewModelFactory
import com.ui.uid.authenticator.ui.authentication.SsoSessionManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import log.AppLog
import events.ShowAppRateDialogEvent
import app.core.AccountDisplay
import app.core.MigrationCodec
import app.core.ToastHelper
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.Observable
import logging.LoggerFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import otp.CountdownTimer
import otp.TotpClock
import app.prefs.AppPreferences
import app.prefs.CloudSyncStore
import account.restore.AccountRestoreHelper
import account.restore.AppUtils
import java.util.concurrent.TimeUnit

class MainViewModel @AssistedInject constructor(
    @Assisted private val initState: MainViewState,
    context: Context,
    private val accountDb: AccountDb,
    private val appToast: ToastHelper,
    private val accountManager: AccountManager,
    private val appPreference: AppPreferences,
    private val mOtpProvider: OtpProvider,
    private val authHelper: SsoSessionManager,
    private val cloudSyncPreference: CloudSyncStore,
    private val cloudSyncHelper: CloudSyncHelper,
    private val accountRestoreHelper: AccountRestoreHelper,
) : StateViewModel<MainViewState>(initState), DefaultLifecycleObserver {

    private val appContext = context

    /**
     * Null whenever the countdown is disabled; each setCountdownEnabled call replaces it.
     */
    private var ticker: CountdownTimer? = null

    /**
     * Both are lazy, so the provider is first queried when the countdown starts or a phase is
     * computed.
     */
    private val otpSource by lazy { mOtpProvider.otpSource() }
    private val hotpCounter by lazy { mOtpProvider.hotpCounter() }
    /**
     * Milliseconds, handed to CountdownTimer with the source and counter.
     */
    private val refreshPeriodMillis = 100L

    private val logger by lazy { LoggerFactory.getInstance().getLogger("ui", "MainViewModel2") }


    companion object : MvRxViewModelFactory<MainViewModel, MainViewState> by HiltMvRxViewModelFactory(MainViewModel::class.java)

    init {
        logStateChanges()

        /**
         * Registering makes onStart fire whenever the process comes to the foreground; onCleared
         * removes the observer so the process lifecycle stops holding this view model.
         */
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        accountManager.getAccountsSubject()
            .doOnNext { list ->
                val id = appPreference.getSelectedAccountId()
                // Falls back to the first account when the saved id is missing, and gives null on
                // an empty list; e.g. saved id 7 with accounts [3, 5] selects 3.
                val account = list.find { it.id == id } ?: list.firstOrNull()
                logger.info("account update, size = ${list.size} ")
                // updateIndex grows on every emission, so consumers see a change even when the new
                // list equals the old one.
                setState { copy(list = list, activeAccount = account, updateIndex = updateIndex + 1) }
                updateOtpCodes(list)


                // update the company-account flag
                updateAccounts(list)
            }
            .subscribe()
            .disposeOnClear()

        appToast.eventSubject
            .doOnNext { event ->
                AppLog.log("snackEvent ${event.str}")
                // Null or empty messages are dropped; a non-empty event goes through execute, so
                // snackRequest passes through Async states.
                if (!event.str.isNullOrEmpty()) {
                    Observable.just(event).execute { copy(snackRequest = it) }
                }
            }
            .execute { copy() }
            .disposeOnClear()

        /**
         * EventBus throws when the same subscriber is registered twice, hence the check.
         */
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val syncStateObservable = cloudSyncHelper.observeCloudSyncEnabled()
        val authStateObservable = cloudSyncHelper.observeSyncState()
        val cloudSyncResultObservable = accountRestoreHelper.getStateFlow()

        /**
         * combineLatest emits only after all three sources have emitted once; distinctUntilChanged
         * skips setState when the derived status repeats. The error handler is empty, so an error
         * ends the stream without a state change.
         */
        Flowable.combineLatest(
            syncStateObservable,
            authStateObservable,
            cloudSyncResultObservable,
            ::computeViewState
        ).distinctUntilChanged()
            .subscribe({ viewState ->
                setState { copy(cloudSyncState = viewState) }
            }, {
            }
            ).addDisposable()
    }


    /**
     * Sets the app-wide flag from the email suffix, and emits EmptyEffect whenever any account
     * matches it.
     */
    private fun updateAccounts(list: List<Account>) = withState {

        val hasUiAccounts = list.any { it.email.endsWith("@company.example") }
        App.from(appContext).setHasUiAccount(hasUiAccounts)

        val hasEmailAccount = list.any { it.email.endsWith("@company.example") }
        if (hasEmailAccount) {
            showUiEffect(MainViewState.UiEffect.EmptyEffect)
        }
    }


    fun refreshAccounts() = accountManager.scheduleUpdate()

    private fun trackDisposable(d: io.reactivex.rxjava3.disposables.Disposable) = d.addDisposable()

    fun setLoading(enable: Boolean) = setState { copy(searchMode = enable) }

    /**
     * Any running timer is stopped and dropped first, so at most one exists; passing false leaves
     * none.
     */
    fun setCountdownEnabled(enable: Boolean) {
        ticker?.stop()
        ticker = null
        if (!enable) return
        ticker =
            CountdownTimer(otpSource, hotpCounter, refreshPeriodMillis).also {
                it.setListener(
                    object : CountdownTimer.Listener {
                        override fun onCountdown(millisRemaining: Long) {
                            // Fraction of the period still left: with a 30 s period (30000 ms) and
                            // 7500 ms remaining this is 0.25, so phase is stored as 0.75.
                            val phase = millisRemaining.toDouble() / TotpClock.secondsToMillis(otpSource.periodSeconds())
                            setState { copy(phase = 1.0 - phase) }
                        }

                        // Reads the list from current state at callback time, not the list that
                        // existed when the timer was built.
                        override fun onCounterChanged() = withState { updateOtpCodes(it.list) }
                    }
                )
            }
        ticker?.start()
    }

    fun selectAccount(account: Account) {
        // Persisting the id makes the next account emission pick the same account in the init
        // subscription.
        appPreference.setSelectedAccountId(account.id)
        setState { copy(activeAccount = account) }
    }

    fun applyPreferenceFlag() =
        setState {
            copy(gridLayout = appPreference.isGridLayout())
        }


    /**
     * True only when MigrationCodec finds an import Uri in the intent; otherwise the manager is
     * not called.
     */
    fun handleBackupIntent(activity: MainActivity, intent: Intent?): Boolean =
        MigrationCodec.getImportUriFromIntent(intent)?.let {
            logger.info("handleBackupFile")
            accountManager.onFileImport(activity, it)
            true
        } ?: false


    fun handleDeepLink(activity: MainActivity, intent: Intent?): Boolean {
        // The Uri is read from an extra keyed by the action string, not from intent.data; any
        // exception while reading yields false.
        val uri = runCatching {
            intent?.getParcelableExtra<Uri>("android.intent.action.VIEW")
        }.getOrNull() ?: return false
        uri.run {
            // For an SSO host the name comes from the "account" query parameter, then the device
            // name, then an empty string.
            if (AppUtils.isSsoHost(authority)) {
                var name: String? = getQueryParameter("account")
                if (TextUtils.isEmpty(name)) {
                    name = Settings.Global.getString(activity.contentResolver, Settings.Global.DEVICE_NAME)
                }
                activity.showLoginConfirm(activity,
                    this,
                    name ?: "",
                    false)
                return true;
            }
            if (scheme == "uiverify" || scheme == "otpauth") {
                accountManager.handleScanUri(activity, this, true, false)
                return true;
            }
            // Unrecognised hosts and schemes return false so handleIntent falls through to the
            // push bundle.
            return false;
        }
    }


    fun handleIntent(activity: MainActivity, intent: Intent?) {
        intent ?: return
        // Order matters: a backup import wins over a deep link, and extras are treated as a push
        // only when neither matched.
        if (handleBackupIntent(activity, intent)) return
        if (handleDeepLink(activity, intent)) return

        val param = intent.extras
        handlePushBundle(activity, param)
    }


    fun handlePushBundle(context: Context, bundle: Bundle?): Boolean {
        // A non-matching bundle returns false without reaching the manager.
        val vp = VerifyBean.isMatch(b = bundle)
        logger.info("handlePushBundle math=$vp")
        return if (vp) {
            runCatching {
                val map = mutableMapOf<String, String>()
                bundle?.keySet()?.forEach { k->
                    map[k] = bundle.get(k)?.toString() ?: ""
                }
                // Exceptions from the manager are caught by runCatching, and the method still
                // returns true.
                accountManager.onMessageReceived(context, map, "MainViewModel")
            }
            true
        } else
            false
    }


    fun openUriConfirm(activity: MainActivity, uri: Uri?, needConfirm: Boolean, requestExit: Boolean = false) {
        // When handleScanUri returns null the request is only logged; otherwise its result is
        // mapped to requestExit and stored as openUriRequest.
        accountManager.handleScanUri(activity, uri, needConfirm, requestExit)?.apply {
            map { requestExit }.execute { copy(openUriRequest = it) }
        } ?: logger.info("null uri,ignore")
    }


    fun searchAccounts(searchKey: String) = withState {
        // Case-insensitive match on issuer, label or email; an empty key matches every account,
        // because contains("") is true.
        val searchList = it.list.filter { a ->
            a.issuer.contains(searchKey, true) || a.label.contains(searchKey,
                true) || a.email.contains(searchKey, true)
        }
        setState {
            copy(
                searchMode = true,
                searchList = searchList
            )
        }
    }

    fun persistAccounts() = withState {
        accountManager.updateAccounts(it.list)
    }


    fun updateOtpCodes(
        list: List<Account>,
        computeHotp: Boolean? = null
    ) {
        // Merged into pinMap, so codes for ids absent from list are kept and codes for listed ids
        // are overwritten.
        val map = list.map { a ->
            a.id to AccountDisplay.computePin(a, mOtpProvider, accountDb, computeHotp)
        }.toMap()
        setState { copy(pinMap = pinMap + map) }
    }


    fun startTimer() {
        // Emits once after one second; timerRequest goes through Async states while it waits.
        Observable
            .timer(1L, TimeUnit.SECONDS)
            .execute { copy(timerRequest = it) }
    }


    fun reorderAccounts(fromPosition: Int, toPosition: Int) = withState {
        val list = it.list.toMutableList()
        list.getOrNull(fromPosition)?.let { acc ->
            val pos = if (toPosition >= list.size) list.size - 1 else toPosition
            list.remove(acc)
            list.add(pos, acc)
            // Only the in-memory state changes; persistAccounts writes the order through the
            // manager.
            setState { copy(list = list) }
        }
    }

    fun showAuthEffect(skipSetting: Boolean = false) =
        if (authHelper.hasSsoSession() && cloudSyncPreference.isSyncEnabled()) {
            showUiEffect(MainViewState.UiEffect.GoToCloudSyncEffect)
        } else {
            showUiEffect(MainViewState.UiEffect.GoToAccountSettingEffect(skipSetting))
        }

    private fun showUiEffect(effect: MainViewState.UiEffect) {
        // Wrapping the effect in a suspend lambda lets execute deliver it as an Async value in
        // uiEffectRequest.
        suspend { effect }.execute {
            copy(uiEffectRequest = it)
        }
    }


    @Subscribe
    fun onShowAppRateDialog(event: ShowAppRateDialogEvent) {
    }


    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Subscribes again on every process start; each disposable joins the view model's set. A
        // new user triggers a sync, and an unauthorised error disables cloud sync.
        trackDisposable(
            authHelper.userObservable.subscribe({ account ->
                                                         setState { copy(ssoAccount = account) }
                                                         cloudSyncHelper.scheduleSync()
                                                     },
                                                     {
                                                         if (authHelper.isUnauthorised(it)) {
                                                             trackDisposable(
                                                                 cloudSyncHelper.disableCloudSync(false).subscribe({}, {})
                                                             )
                                                         }
                                                     })
        )
    }

    override fun onCleared() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onCleared()
    }


    private fun computeViewState(
        cloudSynchronizationEnabled: Boolean,
        cloudSyncState: CloudSyncHelper.SyncState,
        accountRestoreState: AccountRestoreHelper.State
    ): MainViewState.CloudSyncState {
        // An import in progress overrides the sync helper's state and reports syncing.
        val normalizedState =
            when (accountRestoreState.accountRestoreState) {
                is AccountRestoreHelper.RestoreState.Importing -> {
                    MainViewState.CloudSyncState.SyncingState
                }
                else -> {
                    when (cloudSyncState) {
                        CloudSyncHelper.SyncState.IdleState -> MainViewState.CloudSyncState.IdleState
                        CloudSyncHelper.SyncState.SyncCompletedState -> MainViewState.CloudSyncState.SuccessState
                        CloudSyncHelper.SyncState.SyncFailedState -> MainViewState.CloudSyncState.FailedState
                        CloudSyncHelper.SyncState.SyncingState -> MainViewState.CloudSyncState.SyncingState
                    }
                }
            }
        // Syncing is shown even when sync is disabled; any other state becomes DisabledState when
        // disabled, so SyncFailedState with sync off yields DisabledState.
        return if (normalizedState !is MainViewState.CloudSyncState.SyncingState) {
            if (cloudSynchronizationEnabled) {
                normalizedState
            } else {
                MainViewState.CloudSyncState.DisabledState
            }
        } else {
            normalizedState
        }
    }

}
