/*
 * Lists every account as a checkable row and passes the chosen ones on to either QR export or an
 * encrypted backup file, depending on the view model's mode. Selection lives in the
 * activity-scoped ExportViewModel. Row checks go to toggleAccountSelection, and each state pass
 * through updateBinding pushes the list and checkHash into ExportController. That pass also
 * enables the action button and switches the title bar between select all and deselect all.
 * ExportController draws a header followed by one row per account, keyed by viewModel.accountKey.
 */
package com.ui.uid.authenticator.ui.export.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.core.Account2 as AccountDatabase
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.ui.export.ExportViewModel
import com.privovio.library.epoxy.ModelPropertyDelegate
import com.privovio.library.epoxy.MultiStatusController
import app.ui.binding.RestoreFragmentBinding
import app.core.AccountDisplay
import app.core.MigrationCodec
import javax.inject.Inject
import app.tasks.ui.TaskItemModel
import tasks.TaskItemModel_
import header.HeaderModel
import app.ui.common.ViewUtils

class SelectExportAccountFragment : SelectExportAccountFragmentBase<RestoreFragmentBinding>() {

    private lateinit var controller: ExportController
    /**
     * Scoped to the activity, so the selection outlives this fragment's view.
     */
    private val viewModel: ExportViewModel by activityViewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?,
          savedInstanceState: Bundle?): RestoreFragmentBinding = RestoreFragmentBinding.inflate(inflater, container, false)


    /**
     * Read only in bindView, to fill the list before the first state pass.
     */
    @Inject
    lateinit var accountDb: AccountDatabase

    private fun onSelectAllClick(view: View) {
        viewModel.refreshSelection()
    }

    private fun onDeselectAllClick(view: View) {
        viewModel.clearSelection()
    }

    /**
     * This runs on every state pass. It gives state.list and checkHash to the controller, and
     * turns the action button on only while selectedIds is non-empty.
     */
    override fun updateBinding(binding: RestoreFragmentBinding) {
        withState(viewModel) { state ->
            controller.list = state.list
            controller.checkHash = state.checkHash
            controller.showContent()
            // Needs at least one selection, so neither export path can start with nothing chosen.
            ViewUtils.setEnabledWithAlpha(binding.actionButton, viewModel.getSelectedIds().isNotEmpty())
            this@SelectExportAccountFragment.binding.titleBar.rightText.let { rightText ->
                if (viewModel.getSelectedIds().size != state.list.size) {
                    rightText.text = getString(R.string.text_select_all)
                    rightText.setOnClickListener { onSelectAllClick(it) }
                } else {
                    rightText.text = getString(R.string.text_deselect_all)
                    rightText.setOnClickListener { onDeselectAllClick(it) }
                }
            }
        }
    }

    private fun onBackClick(v: View?) {
        activity?.onBackPressed()
    }

    private fun onQrCodeClick(v: View?) {
        pushFragment(ExportFragment())
    }

    private fun onBackupClick(view: View) {
        // Uses childFragmentManager so the sheet is owned by this fragment. The accounts are taken
        // at click time, so later toggles do not reach an open sheet.
        BackupEncryptionFragment.show(childFragmentManager, viewModel.getSelectedAccounts())
    }

    override fun bindView(binding: RestoreFragmentBinding, savedInstanceState: Bundle?) {
        binding.titleBar.run {
            setTitle(R.string.action_export_encrypted)
            setLeftIconListener(View.OnClickListener { onBackClick(it) })
            setShowLeftIcon(true)
            setShowRightText(true)
            setShowDivider(true)
            setLeftIcon(R.drawable.ic_chevron_left_24)
        }

        // QR mode is checked first. If neither mode is set, the button keeps its layout text and
        // gets no click listener.
        if (viewModel.isQrCodeExport()) {
            binding.actionButton.setText(R.string.action_export_encrypted_qr)
            binding.actionButton.setOnClickListener { onQrCodeClick(it) }
        } else if (viewModel.isBackupExport()) {
            binding.actionButton.text = getString(R.string.action_api_exportBackup)
            binding.actionButton.setOnClickListener { onBackupClick(it) }
        }

        // Stays disabled until a state pass sees a non-empty selection.
        ViewUtils.setEnabledWithAlpha(binding.actionButton, false)
        // Created here, before setupList takes its adapter. updateBinding writes into this
        // lateinit controller, so it relies on bindView having run first.
        controller = ExportController(binding.root.context)

        binding.rvList.run {
            ViewUtils.setupList(this@SelectExportAccountFragment, this, controller.adapter, false)
        }

        // The list is filled straight from the database so rows show right away. The next state
        // pass replaces it with state.list.
        controller.list = accountDb.getAllAccounts()
        controller.showContent()
        controller.requestModelBuild()
    }

    override fun setupContent() {}

    inner class ExportController(val cxt: Context) : MultiStatusController() {
        /**
         * Both properties use ModelPropertyDelegate, with an empty list and 0 as their starting
         * values.
         */
        var list: List<Account> by ModelPropertyDelegate { emptyList<Account>() }
        var checkHash: Int by ModelPropertyDelegate { 0 }
        /**
         * A single-item list that healthy rows receive as their prefixes. It is looked up lazily
         * from the controller's context.
         */
        private val pushTipStr: List<String> by lazy { listOf(cxt.getString(R.string.text_healthy)) }

        private val extCallback: TaskItemModel.TaskItemListener = object : TaskItemModel.TaskItemListener {
            override fun onItemChecked(itemId: String?, check: Boolean) {
                // Null or empty ids are ignored, and an id that matches no account in the current
                // list returns without changing the selection.
                if (!(itemId==null || itemId.isEmpty())) {
                    // Items are keyed by the string form of the account key
                    val account = list.firstOrNull { account -> viewModel.accountKey(account).toString() == itemId } ?: return
                    viewModel.toggleAccountSelection(cxt, account)
                }
            }

            override fun onItemNameAdded(linearLayout: LinearLayout, list: List<String>, item: String, index: Int) {
                // Each name the row reports is drawn into its layout by
                // MigrationCodec.addLabelView.
                MigrationCodec.addLabelView(linearLayout, item)
            }
        }

        override fun buildContentModels() {
            // The header has a fixed id and a 16-unit top margin converted to pixels.
            add(HeaderModel().id("head").topMargin(ViewUtils.toPxInt(16.0f)))
            list.forEachIndexed { position, account ->
                val key = viewModel.accountKey(account)
                // The model id and itemId come from the same account key, which lets onItemChecked
                // map a click back to its account. checked reads viewModel.isSelected, so each
                // rebuild shows the current selection. Background and divider depend on position:
                // with 3 accounts, rows 0 and 1 get a divider and row 2 does not.
                add(TaskItemModel_().id(key)
                    .itemId(key.toString())
                    .title(AccountDisplay.getDisplayName(account))
                    .description(account.email)
                    .state(TaskItemModel.TaskState.CHECK)
                    .checked(viewModel.isSelected(key))
                    .icon(AccountDisplay.getIconDrawable(account, cxt, 20, 6))
                    .marginDp(38)
                    .prefixes(if (AccountDisplay.isHealthy(account)) pushTipStr else null)
                    .backgroundRes(ViewUtils.getOuterBorderRes(position, list.size))
                    .showDivider(position != list.lastIndex)
                    .listener(extCallback))
            }
        }


    }
}
