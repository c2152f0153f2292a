/*
 * Holds the export screen's state: it loads every account on creation, tracks the chosen ones by a
 * derived key, turns the selection into batches of migration strings for paging, and can delete
 * the exported accounts. The selection lives in a synchronized set outside the state, and every
 * change publishes the set's hash as checkHash so observers re-render. The expected order is to
 * select accounts, call filterExportAccounts, then page with changeExportIndex and optionally call
 * deleteExportAccounts. A ten-minute timer started in init reports through qrCodeExpireTask.
 */
package com.ui.uid.authenticator.ui.export

import android.content.Context
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.withState
import com.ui.uid.authenticator.AccountVerifyManager
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.inject.hilt.HiltMvRxViewModelFactory
import app.core.MigrationCodec
import app.core.ToastHelper
import io.reactivex.Completable
import logging.Logger
import logging.LoggerFactory
import app.viewmodel.StateViewModel
import java.util.Collections
import java.util.concurrent.TimeUnit

class ExportViewModel(
    val initState: ExportViewState,
    private val accountDb: Account2,
    private val appToast: ToastHelper,
    private val accountManager: AccountVerifyManager
) : StateViewModel<ExportViewState>(initState){



    companion object :
        MvRxViewModelFactory<ExportViewModel, ExportViewState> by HiltMvRxViewModelFactory(
            ExportViewModel::class.java,
            null
        )


    private val selectedIds: MutableSet<Long> = Collections.synchronizedSet(linkedSetOf())
    private val logger: Logger =
        LoggerFactory.getInstance().getLogger("VERIFY", "ExportViewModel")

    init {
        setState { copy(list = accountDb.getAccounts()) }
        startExpiryTimer()
    }


    /**
     * The key is id plus hashCode (id 5 with hash 100 gives 105), so an account stays selected
     * only while its hashCode is unchanged.
     */
    fun accountKey(account: Account): Long = account.id + account.hashCode()



    /**
     * Returns the live backing set, so callers see later changes.
     */
    fun getSelectedIds(): Set<Long> = selectedIds

    fun isSelected(id: Long): Boolean = id in selectedIds

    fun toggleAccountSelection(context: Context,account: Account) {

        val id = accountKey(account)
        if (!selectedIds.contains(id)) {
            selectedIds += id
        } else {
            selectedIds -= id
        }
        // The set itself is not part of the state, so writing its hash here is what signals that
        // the selection changed.
        setState { copy(checkHash = selectedIds.hashCode()) }
    }


    // Selects every account currently in the list.
    fun refreshSelection() {
        // Replaces the selection with the keys of the current list, which also drops keys of
        // accounts that are no longer present.
        withState { state ->
            val liveIds = state.list.map { accountKey(it) }.toSet()
            selectedIds.clear()
            selectedIds.addAll(liveIds)
            setState { copy(checkHash = selectedIds.hashCode()) }
        }
    }

    fun getSelectedAccounts(): List<Account> = withState(this) { state ->
        state.list.filter { selectedIds.contains(
            accountKey(it)
        ) }
    }

    fun isBackupExport() = initState.type == "BACKUP"
    fun isQrCodeExport() = initState.type == "QR_CODE"


    fun clearSelection() {
        selectedIds.clear()
        setState { copy(checkHash = selectedIds.hashCode()) }
    }

    fun changeExportIndex(move: Int) = withState { state ->
        val newIndex = state.exportIndex + move
        // Out-of-range moves in either direction are ignored: with 3 batches at index 2, a move of
        // +1 gives 3, getOrNull returns null, and the index stays.
        if (state.exportUrls.getOrNull(newIndex) == null) return@withState

        setState { copy(exportIndex = newIndex) }
    }

    fun filterExportAccounts() = withState { state ->
        val filterList = state.list.filter { selectedIds.contains(
            accountKey(it)
        ) }
        // Each inner list holds the strings for one batch, which exportIndex pages through.
        val urls = MigrationCodec.splitIntoBatches(filterList)
        setState { copy(exportList = filterList, exportUrls = urls) }
    }

    fun deleteExportAccounts() = withState { state ->
        accountManager.deleteAccounts(state.exportList, true, R.string.profile_export_title_success).ignoreElements().execute { copy(deleteTask = it) }
    }

    fun incrementUpdateIndex() = setState{copy(updateIndex = updateIndex + 1)}


    fun startExpiryTimer() {
        // 10*60*1000 ms is 600000 ms, or ten minutes, and the timer completes only once.
        val obj =  Completable.timer(10*60*1000,TimeUnit.MILLISECONDS)
        obj.execute { copy(qrCodeExpireTask = it) }
    }
}
