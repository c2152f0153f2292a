/*
 * Lists the accounts in the shared view model's list2Import as checkable rows and sends the
 * checked ones to onImportClick. Each state update replaces the controller's list and triggers a
 * rebuild. Each rebuild recounts the selection, enables or dims the import button and switches the
 * title's right text between select-all and reset. Selection lives in checkSet, keyed by
 * fetchIdentityId, and outlasts list changes. Row toggles, select-all and reset each change the
 * set and then request a rebuild.
 */
package com.ui.uid.authenticator.ui.add.importadd

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.mvrx.base.BaseBindingFragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.models.local.AccountInfo
import com.ui.uid.authenticator.ui.add.AddAccountViewModel
import com.ui.uid.authenticator.ui.add.AddAccountViewState
import com.privovio.library.epoxy.ModelPropertyDelegate
import app.ui.common.ViewUtils
import app.core.AccountDisplay
import app.core.MigrationCodec
import header.HeaderModel
import app.ui.binding.RestoreFragmentBinding
import app.tasks.ui.TaskItemModel
import tasks.TaskItemModel_

/**
 * 选择导入本地备份文件的账号列表
 */
class SelectBackupImportFragment : BaseBindingFragment<RestoreFragmentBinding>() {

    private val viewModel: AddAccountViewModel by activityViewModel()

    /**
     * Assigned in bindView, so onStateChanged must not run before it or the lateinit access
     * throws.
     */
    private lateinit var controller: ExportController

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RestoreFragmentBinding {
        return RestoreFragmentBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: RestoreFragmentBinding) {
        withState(viewModel, ::onStateChanged)
    }

    override fun setupContent() {
    }

    override fun bindView(binding: RestoreFragmentBinding, savedInstanceState: Bundle?) {
        binding.titleBar.apply {
            setShowLeftIcon(true)
            setLeftIconListener(this@SelectBackupImportFragment::onBackClicked)
            setTitle(R.string.add_account_select_import)
            setShowDivider(true)
            setShowRightText(true)
            setLeftIcon(R.drawable.ic_v2_navbar_back)
        }
        binding.btnImport.apply {
            setText(R.string.common_import)
            setOnClickListener(this@SelectBackupImportFragment::onImportSelected)
        }
        controller = ExportController(binding.root.context)
        with(ViewUtils) {
            this@SelectBackupImportFragment.setupList(binding.rvList, controller.adapter)
        }
    }

    private fun onStateChanged(state: AddAccountViewState) {
        // checkSet is left as is, so ids missing from the new list stay in the set but are not
        // counted, because the count only looks at list entries.
        controller.list = state.list2Import
        controller.requestModelBuild()
    }

    private fun onBackClicked(view: View) {
        popFragment()
    }

    private fun onImportSelected(view: View) {
        viewModel.onImportClick(controller.getSelectList())
    }

    private fun updateSelectAllText(isAllSelect: Boolean) {
        binding.titleBar.rightText.apply {
            if (isAllSelect) {
                setText(getString(R.string.common_reset))
                // Each rebuild replaces the click listener, so it always matches the current text.
                setOnClickListener { clearSelection() }
            } else {
                setText(getString(R.string.common_select_all1))
                setOnClickListener { selectAll() }
            }
        }
    }

    private fun clearSelection() {
        controller.checkSet.clear()
        controller.requestModelBuild()
    }

    private fun selectAll() {
        // Since checkSet is a set, ids that are already checked are not added twice.
        controller.checkSet.addAll(controller.list.map { it.fetchIdentityId() })
        controller.requestModelBuild()
    }

    inner class ExportController(val context: Context) : EpoxyController() {
        var list: List<AccountInfo> by ModelPropertyDelegate { emptyList() }
        val checkSet = mutableSetOf<String>()
        /**
         * Built once per controller; it is the label list shown on rows that qualify.
         */
        private  val pushTipStr  : List<String>  by lazy { listOf( context.getString(R.string.add_account_push_description)) }
        override fun buildModels() {
            HeaderModel().apply {
                id("head")
                height(ViewUtils.toPx(16f))
                add(this)
            }
            // For example, 3 listed accounts with 2 checked give 2: the button is enabled and the
            // text offers select-all. An empty list gives 0 == 0, so the text shows reset while
            // the button stays dimmed.
            val selectedCount = list.count { checkSet.contains(it.fetchIdentityId()) }
            ViewUtils.setEnabledWithAlpha(binding.btnImport, selectedCount > 0)
            updateSelectAllText(selectedCount == list.size)
            list.forEachIndexed { index, accountInfo ->
                val accountId = accountInfo.fetchIdentityId()
                TaskItemModel_().apply {
                    id(accountId)
                    itemId(accountId)
                    title(AccountDisplay.getInfoDisplayName(accountInfo))
                    subTitle(accountInfo.fetchEmail())
                    state(TaskItemModel.TaskState.CHECK)
                    checked(checkSet.contains(accountId))
                    icon(AccountDisplay.getInfoIconDrawable(accountInfo, context, 20, 4))
                    iconSize(38)
                    // Only accounts with auth credentials get the push label; the others pass
                    // null.
                    labels(if (AccountDisplay.hasAuthCredentials(accountInfo)) pushTipStr else null)
                    // Every row except the last draws a divider, and the background depends on the
                    // row's position within the list size.
                    showDivider(index != list.lastIndex)
                    backgroundRes(ViewUtils.getOuterBorderRes(index, list.size))
                    listener(extCallback)
                    add(this)
                }
            }
        }

        private val extCallback = object : TaskItemModel.TaskItemListener {
            override fun onItemNameAdded(linearLayout: LinearLayout, list: List<String>, item: String, index: Int) {
                MigrationCodec.addLabelView(linearLayout, item)
            }

            // Toggles by current membership in the set, and the check argument is not read.
            override fun onItemChecked(itemId: String?, check: Boolean) {
                // Rows with a null or empty id are ignored, so they can never be selected.
                if (itemId.isNullOrEmpty()) {
                    return
                }
                if (!checkSet.contains(itemId)) {
                    checkSet.add(itemId)
                } else {
                    checkSet.remove(itemId)
                }
                // Rebuilding refreshes the checkmarks, the button state and the select-all text
                // together.
                controller.requestModelBuild()
            }

        }

        fun getSelectList(): List<AccountInfo> {
            // Keeps the list's order, and two list entries with the same id are both returned.
            return list.filter { checkSet.contains(it.fetchIdentityId()) }
        }
    }

}
