/*
 * Keeps the add-account state and turns user input into stored accounts: manual keys through
 * saveKey, scan results through loadScanResult, and backup files through onImportIntent or
 * onImportUri. Backup bytes go to a decryption dialog. The JSON it returns is parsed into
 * accounts, deduplicated by identity id and stored in list2Import before the selection screen is
 * pushed. onImportClick restores either a given list or list2Import. Both saving and restoring end
 * by setting requestFinish, which the activity watches to close itself. The companion supplies the
 * Mavericks factory backed by Hilt, plus private state-copy helpers used inside the reducers.
 */
package com.ui.uid.authenticator.ui.add

import account.restore.AccountRestoreHelper
import account.restore.VerifyManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.api.VerifyRepository
import app.base.BaseToolbarFragment
import callback.ImportCallback
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.ui.uid.authenticator.AccountVerifyManager
import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.inject.hilt.HiltMvRxViewModelFactory
import com.ui.uid.authenticator.models.local.AccountInfo
import com.ui.uid.authenticator.models.local.ImportFileInfo
import com.ui.uid.authenticator.models.local.SaveKeyParams
import com.ui.uid.authenticator.ui.add.importadd.BackupDecryptionFragment
import com.ui.uid.authenticator.ui.add.importadd.SelectBackupImportFragment
import com.ui.uid.authenticator.ui.manager.edit.EditParams
import dialog.ReselectFileDialog
import kotlinx.coroutines.launch
import io.reactivex.Observable
import logging.LoggerFactory
import app.mvrx.base.MvRxFragment
import app.prefs.AppPreferences
import app.core.MigrationCodec
import app.core.ToastHelper
import app.norrebex.AddAccountRestoreFragment
import app.viewmodel.StateViewModel

class AddAccountViewModel(
    private val initState: AddAccountViewState,
    private val context: Context,
    private val accountDb: Account2,
    private val appToast: ToastHelper,
    private val verifyRepository: VerifyRepository,
    private val verifyModel: VerifyManager,
    private val appPreference: AppPreferences,
    private val accountManager: AccountVerifyManager,
    private val accountRestoreHelper: AccountRestoreHelper
) : StateViewModel<AddAccountViewState>(initState) {
    companion object : MvRxViewModelFactory<AddAccountViewModel, AddAccountViewState> {

        /**
         * create and initialState both delegate to this single factory instance, so dependencies
         * come from it rather than from the constructor call sites.
         */
        private val hiltFactory = HiltMvRxViewModelFactory<AddAccountViewModel, AddAccountViewState>(
            AddAccountViewModel::class.java, null
        )

        override fun create(
            viewModelContext: ViewModelContext,
            state: AddAccountViewState
        ): AddAccountViewModel? {
            return hiltFactory.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): AddAccountViewState? {
            return hiltFactory.initialState(viewModelContext)
        }

        /**
         * Replacing the import list also clears list2Restore and setAdded, so choices made for an
         * earlier import never carry over.
         */
        private fun AddAccountViewState.withImportList(
            list: List<AccountInfo>
        ) = copy(
            list2Import    = list,
            list2Restore   = emptyList(),
            setAdded       = emptySet()
        )
        private fun AddAccountViewState.withExecuteResult(
            result: Async<Uri>
        ) = copy(
                 scanResultTask = result
        )

        private fun AddAccountViewState.withFinishRequest(
        ) = copy(
            requestFinish = true
        )

        /**
         * Sets requestFinish exactly as withFinishRequest does, so the activity closes after a
         * restore.
         */
        private fun AddAccountViewState.resetLoading() = copy(
            requestFinish = true

        )
        /**
         * Declared as an extension on the view model so it can call the private applyAccountList.
         * Null or empty JSON is ignored: the state does not change and no screen is pushed.
         */
        private fun AddAccountViewModel.onBackupParsed(baseToolbarFragment: BaseToolbarFragment, json: String?) {
            if (!json.isNullOrEmpty()) {
                val em =  MigrationCodec.parseAccounts(json,logger)
                applyAccountList(em)
                baseToolbarFragment.pushFragment(
                    SelectBackupImportFragment()
                )
            }
        }

    }
    private val logger = LoggerFactory.getInstance().getLogger("VERIFY","AddAccountViewModel")

    /**
     * For example, three parsed accounts where two share an identity id log "duplicates check
     * 3->2", and list2Import then holds two accounts.
     */
    private fun applyAccountList(em: List<AccountInfo>) {
        // Keeps the first account of each identity.
        val retained = em.distinctBy { it.fetchIdentityId() }
        logger.i("duplicates check " + em.size + "->" + retained.size)
        setState {
            withImportList(
                retained
            )
        }
    }

    /**
     * Declared as an extension on the fragment so the dialog is shown in that fragment's
     * parentFragmentManager, and the callback pushes the selection screen onto the same fragment.
     */
    private fun BaseToolbarFragment.parseBackupFile(orgData: ByteArray) {
        BackupDecryptionFragment.show(parentFragmentManager, orgData,ImportCallback {
            onBackupParsed(this,it)
        })
    }

    fun importAccounts(f: MvRxFragment?, list: List<AccountInfo>) {
        applyAccountList(list)
        f?.pushFragment(
            AddAccountRestoreFragment()
        )
    }

    /**
     * execute moves scanResultTask through Loading to Success(uri) for this one-item Observable.
     * The activity's subscription turns that Success into its result.
     */
    fun loadScanResult(uri: Uri) {
        Observable.just(uri).execute {
            val newState = withExecuteResult(it)
            newState
        }
    }

    /**
     * The HOTP counter always starts at Account2.DEFAULT_HOTP_COUNTER. requestFinish is set right
     * after addAccount returns.
     */
    fun saveKey(secret: String, type: Account2.OtpType, appName: String, accountMame: String, editParams: EditParams) {
        val c =  SaveKeyParams(
            accountMame,
            secret,
            type,
            Account2.DEFAULT_HOTP_COUNTER,
            appName)
        accountManager.addAccount(c, editParams)
        setState { withFinishRequest() }
    }

/**
 * Returns silently if the fragment is detached, the intent has no import URI, or no file info is
 * found. The reselect dialog appears only when file info exists but its data is null.
 */
fun onImportIntent(fragment: BaseToolbarFragment, intent: Intent?, reselect: View.OnClickListener?){
    val c = fragment.context?: return
    val uri = MigrationCodec.getImportUriFromIntent(intent)
        ?: return
    val input: ImportFileInfo = accountManager.getImportFileInfo(uri)
        ?: return
    if (input.data == null) {
        ReselectFileDialog(c,reselect).show()
    } else {
        fragment.parseBackupFile(input.data)
    }
}

    /**
     * The file is read with the view model's context, but the dialog uses the fragment's context.
     * If reading returns null, the reselect dialog is shown and nothing is parsed.
     */
    fun onImportUri(fragment: BaseToolbarFragment?, uri: Uri, reselect: View.OnClickListener?) {
        val c = fragment?.context?:return
        val backupFile = MigrationCodec.readBinBackup(
            context, uri)?:
        return ReselectFileDialog(c,reselect).show()
        fragment.parseBackupFile(backupFile)
    }

    /**
     * Runs in viewModelScope after reading the current state. An explicit list c takes precedence
     * over list2Import, and an empty list is still passed to restoreAccounts before requestFinish
     * is set.
     */
    fun onImportClick(c: List<AccountInfo>? = null) {
        viewModelScope.launch {
            val state = awaitState()
            val l = c ?: state.list2Import ?: return@launch
            accountRestoreHelper.restoreAccounts(l, null)
            setState { resetLoading() }
        }
    }

}
