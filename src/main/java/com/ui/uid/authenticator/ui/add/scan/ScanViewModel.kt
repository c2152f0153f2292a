/*
 * Accumulates the parts of a multi-part account export read from scanned URIs, and hands their
 * accounts to the add-account view model once the set is complete. importScannedUri decodes the
 * accounts from a URI and imports a single-part batch at once. Any other batch goes to the
 * companion's handleScanState, which compares it with the pages held in ScanViewState. A batch
 * that does not match goes to the error dialog, and a completing batch imports the accounts of
 * every stored page plus the new one. Any other batch is appended to state before the success
 * dialog; the results of both dialogs resume scanning on a weakly held fragment.
 */
package com.ui.uid.authenticator.ui.add.scan

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.ui.uid.authenticator.inject.hilt.HiltMvRxViewModelFactory
import com.ui.uid.authenticator.models.local.AccountInfo
import com.ui.uid.authenticator.ui.add.AddAccountViewModel
import java.lang.ref.WeakReference
import logging.LoggerFactory
import app.core.MigrationCodec
import migration.ScanBatchResult
import app.ui.common.setFragmentResultListener
import app.norrebex.AddAccountScanFragment
import app.viewmodel.StateViewModel

class ScanViewModel(
    private val initState: ScanViewState,
    private val context: Context
) : StateViewModel<ScanViewState>(initState) {
    /**
     * Creation and initial state are both delegated to one factory instance, built once for this
     * class.
     */
    companion object : MvRxViewModelFactory<ScanViewModel, ScanViewState> {
        private val factory = HiltMvRxViewModelFactory<ScanViewModel, ScanViewState>(ScanViewModel::class.java, null)

        override fun create(viewModelContext: ViewModelContext, state: ScanViewState): ScanViewModel {
            return factory.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): ScanViewState? {
            return factory.initialState(viewModelContext)
        }

        private fun handleScanState(
            result: ScanBatchResult,
            viewModel: ScanViewModel,
            fragment: AddAccountScanFragment,
            acViewModel: AddAccountViewModel,
            scanState: ScanViewState
        ) {
            // A batch that does not fit the stored pages is turned away before state is touched,
            // so the pages already collected are kept.
            if(!result.matches(scanState.exportPageData)) {
                viewModel.showErrorDialog(fragment, result, scanState.exportPageData)
                return
            }
            // The + operator builds a new list with the batch appended; state itself is unchanged
            // at this point.
            val pages = scanState.exportPageData + result
            // Accounts are gathered page by page in stored order, followed by the new batch's
            // accounts, and imported in one call.
            if(result.isComplete()) {
                // import all accounts
                val accounts = ArrayList<AccountInfo>()
                for(pageResult in pages) {
                    accounts.addAll(pageResult.accounts())
                }
                acViewModel.importAccounts(fragment, accounts)
                return
            }
            // Only a matching, incomplete batch is stored; for example, with one page stored and a
            // matching second page that does not complete the set, exportPageData grows to two
            // entries.
            viewModel.setState { replacePages(pages, this) }
            viewModel.showSuccessDialog(fragment, result)
        }

        private fun replacePages(pages: List<ScanBatchResult>, state: ScanViewState): ScanViewState {
            return state.copy(exportPageData = pages)
        }

        /**
         * Both result handlers ignore the key and the bundle, and they resume scanning only if the
         * fragment has not yet been garbage collected.
         */
        private fun onErrorDialogResult(ref: WeakReference<AddAccountScanFragment>, requestKey: kotlin.Boolean, result: Bundle) {
            val fragment = ref.get()
            fragment?.resumeScanning()
        }

        private fun onSuccessDialogResult(ref: WeakReference<AddAccountScanFragment>, requestKey: kotlin.Boolean, result: Bundle) {
            val fragment = ref.get()
            fragment?.resumeScanning()
        }
    }

    private val logger = LoggerFactory.instance.getLogger("VERIFY", "ScanViewModel")

    init {
        logger.info("init $this")
    }

    /**
     * Returns false only when the URI yields no accounts; true means the batch was handled,
     * whether it was imported, stored or rejected.
     */
    fun importScannedUri(uri: Uri, fragment: AddAccountScanFragment, acViewModel: AddAccountViewModel): kotlin.Boolean {
        // try to read accounts from the uri
        val accounts = MigrationCodec.readAccounts(uri, logger)
        if(accounts.isNullOrEmpty()) {
            return false
        }
        // is this a complete import?
        val batchResult = ScanBatchResult.fromUri(uri, accounts)
        // A single batch skips the stored pages entirely.
        if(batchResult.isSingle()) {
            acViewModel.importAccounts(fragment, batchResult.accounts())
            return true
        }
        // check the uri batch against the current state
        com.airbnb.mvrx.withState(this) { scanState: ScanViewState ->
            handleScanState(batchResult, this, fragment, acViewModel, scanState)
        }
        return true
    }

    private fun showErrorDialog(fragment: AddAccountScanFragment, errorInfo: ScanBatchResult, pages: List<ScanBatchResult>) {
        val title = context.getString(2131952059)
        // Both numbers are computed by ScanBatchResult helpers from the stored pages; the rejected
        // batch feeds only the page position.
        val totalPages = ScanBatchResult.countPages(pages)
        val errorPage = ScanBatchResult.countPagesUpTo(errorInfo, pages)
        val dialog = ScanResultDialog.newInstance(title, errorPage, totalPages, true)
        // The listener captures only a weak reference, so it does not keep the fragment alive.
        val ref = WeakReference(fragment)
        fragment.setFragmentResultListener(dialog) {requestKey, result ->
            onErrorDialogResult(ref, requestKey, result)
        }
    }

    private fun showSuccessDialog(fragment: AddAccountScanFragment, result: ScanBatchResult) {
        // The title is filled with the batch's scanned count and total, while the dialog body
        // shows its index and total.
        val title = context.getString(2131952060, result.scannedCount(), result.total())
        val dialog = ScanResultDialog.newInstance(title, result.index(), result.total())
        val ref = WeakReference(fragment)
        fragment.setFragmentResultListener(dialog) {requestKey, result ->
            onSuccessDialogResult(ref, requestKey, result)
        }
    }
}
