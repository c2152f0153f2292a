/*
 * Restores backed-up account records into the local store, and removes single accounts after
 * updating their push token, by bridging RxJava sources into coroutines. restoreAccounts runs on
 * the IO dispatcher and matches each record to a stored account by kind (SSO, enterprise, or same
 * secret) to reuse its id. It resolves all records concurrently, imports each one, and counts the
 * outcomes into an ImportAccountsEvent. Progress goes Idle, Importing, Completed and is pushed
 * through a BehaviorProcessor that getStateFlow exposes. restoreAccountsBackground runs the same
 * restore in its own scope and posts the resulting event to the default EventBus.
 */
package account.restore

import app.core.AccountDisplay
import app.prefs.AppPreferences
import com.ui.uid.authenticator.AccountVerifyManager
import com.ui.uid.authenticator.core.Account2 as AccountDatabase
import com.ui.uid.authenticator.cmpts.retrofit.RetrofitResponseException
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.models.local.AccountInfo
import events.ImportAccountsEvent
import interop.RxInterop
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import logging.Logger
import logging.LoggerFactory
import retrofit2.HttpException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.processors.BehaviorProcessor
import org.greenrobot.eventbus.EventBus

class AccountRestoreHelper(
    private val accountManager: AccountVerifyManager,
    private val accountDb: AccountDatabase,
    private val verifyModel: VerifyManager,
    private val appPreference: AppPreferences
) {
    private val logger: Logger by lazy { createLogger() }
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later background
     * restores can still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    sealed class RestoreState {
        data object Idle : RestoreState()
        data object Importing : RestoreState()
        data object Completed : RestoreState()
    }

    data class State(
        val accountRestoreState: RestoreState = RestoreState.Idle
    ) {
        fun withState(accountRestoreState: RestoreState): State {
            return State(accountRestoreState)
        }
    }

    private var state = State()
    /**
     * Seeded with the initial Idle state, so a new subscriber at once receives the latest state.
     */
    private val stateSubject = BehaviorProcessor.createDefault(state)
    fun removeAccount(account: Account): Completable {
        val source = if (AccountDisplay.hasSsoToken(account)) {
            // For SSO accounts the push token is sent as "disabled"; for enterprise accounts it is
            // sent as an empty string. Failures are only logged at info level here.
            RxInterop.toCompletable(verifyModel.updateUiPushTokenAsync(account) { io.reactivex.Observable.just("disabled") })
                .doOnComplete { logger.info("removeAccount updateUIPushToken complete") }
                .doOnError(Consumer<Throwable> { logger.info(it, "removeAccount updateUIPushToken failed") })
        } else if (AccountDisplay.isEnterpriseAccount(account)) {
            RxInterop.toCompletable(verifyModel.updatePushTokenAsync(account) { io.reactivex.Observable.just("") })
                .doOnComplete { logger.info("removeAccount updatePushToken complete") }
                .doOnError(Consumer<Throwable> { logger.info(it, "removeAccount updatePushToken failed") })
        } else {
            Completable.complete()
        }

        // retry(2) resubscribes up to twice, giving at most three attempts. onErrorComplete then
        // drops any remaining error, so the local delete in doOnComplete runs whether or not the
        // token update worked, but only once the returned Completable is subscribed.
        return RxInterop
            .wrapCompletable(source.retry(2))
            .onErrorComplete()
            .doOnComplete {
                logger.info("remove account ${account.email} ${account.pollId}  ${account.fid} ")
                accountManager.deleteAccount(account)
            }
    }


    suspend fun restoreAccounts(
        accountsInfo: List<AccountInfo>,
        deviceId: String?
    ): ImportAccountsEvent = withContext(Dispatchers.IO) {
        // Subscribers see Importing before any record is resolved.
        state = state.withState(RestoreState.Importing)
        stateSubject.onNext(state)
        appPreference.getClientUniqueId()
        logger.info("start import ${accountsInfo.size}")
        // Stored accounts are read once, before any job starts, so matching only sees accounts
        // that existed before this restore.
        val oldAccounts = accountDb.getAccounts()
        // accountQty counts every record whose handler finished, including failures turned into
        // error records. counterId counts those with auth credentials, and pushSuccess counts
        // those with credentials and no error text. They are atomic because the async jobs run in
        // parallel on IO threads.
        val accountQty = AtomicInteger(0)
        val counterId = AtomicInteger(0)
        val pushSuccess = AtomicInteger(0)
        val restoreJobs = accountsInfo.map { accountInfo ->
            val handler = when {
                AccountDisplay.hasSsoTokenInfo(accountInfo) -> {
                    // With no stored SSO account of the same pollId, account is null and
                    // LocalAccountIdApplier leaves the record's id unchanged.
                    val account = oldAccounts.firstOrNull {
                        AccountDisplay.hasSsoToken(it) && it.pollId == accountInfo.fetchUISSOPoolId()
                    }
                    // onErrorReturn turns any failure into the same record, marked with an error,
                    // so it is still imported and counted.
                    RxInterop.toSingle(verifyModel.startUiSsoRestore(accountInfo).map { it.first as AccountInfo })
                        .map(LocalAccountIdApplier(account))
                        .onErrorReturn(HttpErrorMapper(this@AccountRestoreHelper, accountInfo))
                }
                AccountDisplay.isEnterpriseInfo(accountInfo) -> {
                    val account = oldAccounts.firstOrNull {
                        // An enterprise match needs both fid and uid to be equal.
                        AccountDisplay.isEnterpriseAccount(it) && it.fid == accountInfo.fetchFid() && it.uid == accountInfo.fetchUid()
                    }
                    RxInterop.toSingle(verifyModel.restorePushInfo(accountInfo).map { it.first as AccountInfo })
                        .map(RemoteAccountIdApplier(account))
                        .onErrorReturn(RetrofitErrorMapper(this@AccountRestoreHelper, accountInfo))
                }

                // Other accounts reuse the id of a stored account with the same secret
                else -> Single.create<AccountInfo> { emitter ->
                    val oldAccount =
                        oldAccounts.firstOrNull { it.secret == accountInfo.fetchSecret() }
                    if (oldAccount != null) {
                        accountInfo.setId(oldAccount.id)
                    }
                    emitter.onSuccess(accountInfo)
                }
            }

            // Each async inherits the IO dispatcher. An exception caught below skips both the
            // counting and the import for that record, without cancelling the other jobs.
            async {
                try {
                    val acc = handler.await()
                    if (AccountDisplay.hasAuthCredentials(acc)) {
                        counterId.incrementAndGet()
                        // Example: three records, one with credentials and an error, one with
                        // credentials and no error, and one without credentials, give accountQty
                        // 3, counterId 2 and pushSuccess 1.
                        if (acc.fetchError().isNullOrEmpty()) pushSuccess.incrementAndGet()
                    }
                    accountQty.incrementAndGet()
                    // The second argument tells the manager whether this record carries auth
                    // credentials.
                    accountManager.importAccounts(
                        listOf(acc),
                        AccountDisplay.hasAuthCredentials(acc)
                    )
                } catch (e: Exception) {
                    logger.error(e, "error while import account ${accountInfo.fetchIdentityId()}")
                }
            }
        }

        restoreJobs.awaitAll()
        // Completed is published only after every job has ended, so it marks the whole batch.
        state = state.withState(RestoreState.Completed)
        stateSubject.onNext(state)
        ImportAccountsEvent(accountQty.get(), counterId.get(), pushSuccess.get())
    }

    fun restoreAccountsBackground(
        accountList: List<AccountInfo>,
        deviceId: String?
    ){
        // The coroutine starts on Main. restoreAccounts does its work on IO, and the event is
        // posted back on Main.
        scope.launch {
            val event=restoreAccounts(accountList,deviceId)
            EventBus.getDefault().post(event)
        }
    }

    /**
     * hide() keeps callers from casting the stream back to the processor and pushing their own
     * states.
     */
    fun getStateFlow(): Flowable<State> = stateSubject.hide()


    /**
     * Sets the record's id to the matched stored account's id, so importing it reuses that
     * account's id. RemoteAccountIdApplier below does the same.
     */
    private class LocalAccountIdApplier(private val account: Account?) :
        Function<AccountInfo, AccountInfo> {
        override fun apply(t: AccountInfo): AccountInfo {

            if (account != null) {
                t.setId(account.id)
            }

            return t
        }
    }

    private class HttpErrorMapper(
        private val accountInfo: AccountInfo,
        private val verifyModel: VerifyManager?
    ) : Function<Throwable, AccountInfo> {
        constructor(served: AccountRestoreHelper, accountInfo: AccountInfo) : this(
            accountInfo,
            served.verifyModel
        )

        override fun apply(t: Throwable): AccountInfo {
            // Only HttpException carries a status, for example 401 becomes "401" before
            // mapUiErrorCode. Any other throwable gives a null error, but the error count is still
            // set to 1.
            val errorCode = if (t is HttpException) {
                val statusCode = t.code().toString()
                verifyModel?.mapUiErrorCode(statusCode)
            } else null
            accountInfo.setErrorCount(1)
            accountInfo.setError(errorCode)
            // Returns the original record passed to the constructor, changed in place.
            return accountInfo
        }
    }

    private class RemoteAccountIdApplier(private val account: Account?) :
        Function<AccountInfo, AccountInfo> {
        override fun apply(t: AccountInfo): AccountInfo {
            if (account != null) {
                t.setId(account.id)
            }

            return t
        }
    }

    private class RetrofitErrorMapper(
        private val accountInfo: AccountInfo,
        private val logger: Logger?,
        private val verifyModel: VerifyManager?
    ) : Function<Throwable, AccountInfo> {

        constructor(
            served: AccountRestoreHelper,
            accountInfo: AccountInfo
        ) : this(accountInfo, served.logger, served.verifyModel)

        /**
         * Unlike HttpErrorMapper, this mapper also logs the throwable before mapping it.
         */
        override fun apply(t: Throwable): AccountInfo {
            logger?.error(
                t, "error while restore account ${accountInfo.fetchIdentityId()}"
            )
            // The exception's code is passed to mapErrorCode as it is. With no VerifyManager, or
            // any other throwable, the error is null.
            val errorCode = if (t is RetrofitResponseException) {
                verifyModel?.mapErrorCode(t.code)
            } else null
            accountInfo.setErrorCount(1)
            accountInfo.setError(errorCode)
            return accountInfo
        }
    }

    private fun createLogger(): Logger {
        // Called lazily, on the logger's first use.
        return LoggerFactory.getInstance().getLogger("ui","AccountRestoreHelper")
    }
}
