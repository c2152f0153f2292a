/*
 * Lets the user pick which stored accounts to export, either as a transfer QR code or as a backup,
 * depending on exportType. loadAccounts takes the account list from the repository's store and
 * clears every isSelected flag. It then hands the list to an Epoxy controller that draws one
 * switch model per account. Switch taps go through toggleSelection, and the select-all label swaps
 * its listener between selectAll and deselectAll. All three keep selectedCount in step with the
 * flags and push whether anything is selected into hasChangeLiveData, which enables or dims the
 * continue button.
 */
package com.ui.uid.authenticator.ui.export

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.core.AccountRepository
import com.ui.uid.authenticator.core.AccountStore
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.ui.export.backup.BackupFragment
import com.ui.uid.authenticator.util.ThemeHelper
import framework.ui.base.BaseFragment

internal class ExportFragment : BaseFragment() {
    /**
     * Being an inner class, the controller reads accounts at build time, so each requestModelBuild
     * reflects the flags as they are at that moment.
     */
    private var controller = ExportController()
    private var accountStore: AccountStore? = null
    private var accounts = listOf<Account>()

    /**
     * Count of accounts with isSelected set; it is adjusted incrementally by the selection methods
     * rather than recounted from the list.
     */
    private var selectedCount = 0
    /**
     * True while at least one account is selected; observed in loadAccounts to enable the continue
     * button.
     */
    private val hasChangeLiveData = MutableLiveData<Boolean>()
    lateinit var rvList: EpoxyRecyclerView

    lateinit var tvSelectAll: TextView

    lateinit var tvContinue: TextView
    /**
     * Must be assigned before onViewCreated reads it; only "QR_CODE" and "BACKUP" get a continue
     * action, and any other value leaves the button without a listener and toggling without
     * effect.
     */
    lateinit var exportType: String
    override val layoutId: Int
        get() = R.layout.fragment_export

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Goes back to an ExportHintDialogFragment already on the stack, keeping it, or starts a
        // new one when none is found.
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener { v: View ->
            if (findFragment(ExportHintDialogFragment::class.java) == null) {
                start(ExportHintDialogFragment())
            } else popTo(
                ExportHintDialogFragment::class.java,
                false
            )
        }
        tvContinue = view.findViewById(R.id.tvContinue)
        tvSelectAll = view.findViewById(R.id.tvSelectAll)
        tvSelectAll.setOnClickListener { v: View -> selectAll() }
        // The QR path hands the currently selected accounts to the scan screen under
        // EXTRA_VERIFY_SELECTED_ACCOUNTS, with request code 1.
        if (exportType == "QR_CODE") {
            tvContinue.setText(R.string.transfer_account)
            tvContinue.setOnClickListener { v: View ->
                val fragment = ExportScanQRFragment()
                fragment.arguments = bundleOf(
                    ExportScanQRFragment.EXTRA_VERIFY_SELECTED_ACCOUNTS to accounts.filter { it.isSelected }
                )
                startForResult(fragment, 1)
            }
        } else if (exportType == "BACKUP") {
            tvContinue.setText(R.string.backup_account)
            tvContinue.setOnClickListener { v: View ->
                BackupFragment.show(
                    childFragmentManager, ArrayList(
                        accounts.filter { it.isSelected }
                    )
                )
            }
        }
        rvList = view.findViewById(R.id.rvList)

        // Runs last because it touches both tvContinue and rvList, which must already be bound.
        loadAccounts()
    }

    private fun loadAccounts() {
        // Starts disabled and dimmed, matching the cleared selection below.
        tvContinue.alpha = 0.5f
        tvContinue.isEnabled = false

        accountStore = AccountRepository.getAccountStore()

        // Without a store, accounts stays empty and the recycler gets no controller, so nothing is
        // listed.
        accountStore?.let {
            accounts = it.accounts
            for (account in accounts) {
                account.isSelected = false
            }
            rvList.setController(controller)
        }

        controller.requestModelBuild()

        // Bound to the view lifecycle so updates stop once the view is gone; alpha 0.5 marks the
        // disabled state and 1 the enabled one.
        hasChangeLiveData.observe(viewLifecycleOwner) {
            tvContinue.isEnabled = it
            if (!it) tvContinue.alpha = 0.5f
            else tvContinue.alpha = 1f
        }
    }

    /**
     * Resets every flag and the count together, then restores the select-all label and listener.
     */
    private fun deselectAll() {
        for (account in accounts) {
            account.isSelected = false
        }
        selectedCount = 0
        controller.requestModelBuild()
        hasChangeLiveData.value = false
        tvSelectAll.text = getString(R.string.uum_select_all)
        tvSelectAll.setOnClickListener { v: View -> selectAll() }
    }

    private fun selectAll() {
        // For QR export only the first ten accounts are selected; with 14 accounts, indices 0 to 9
        // are set and selectedCount becomes 10.
        if (exportType == "QR_CODE") {
            // A QR code holds at most 10 accounts.
            for ((i, account) in accounts.withIndex()) {
                if (i < 10) {
                    account.isSelected = true
                }
            }
            selectedCount = if (accounts.size > 10) {
                10
            } else accounts.size
        } else {
            for (account in accounts) {
                account.isSelected = true
            }
            selectedCount = accounts.size
        }
        controller.requestModelBuild()
        // Only ever sets true here; a zero count leaves the previous value in place.
        if (selectedCount != 0) {
            hasChangeLiveData.value = true
        }
        // Continuing the example, 10 differs from 14, so the label stays "select all" and tapping
        // again reselects the same ten.
        if (selectedCount == accounts.size) {
            tvSelectAll.text = getString(R.string.uum_deselect)
            tvSelectAll.setOnClickListener { v: View -> deselectAll() }
        }
    }

    private fun toggleSelection(account: Account) {
        if (exportType == "QR_CODE") {
            // Refuses an eleventh selection: a dialog is shown and the account stays unselected
            // with the count unchanged, while deselecting is always allowed.
            if (selectedCount >= 10 && !account.isSelected) {
                activity?.let {
                    val dialog: MaterialDialog = MaterialDialog.Builder(it)
                        .theme(if (ThemeHelper.isDarkMode(requireContext())) Theme.DARK else Theme.LIGHT)
                        .content(R.string.export_account_limit)
                        .positiveText(R.string.uum_ok)
                        .build()
                    dialog.show()
                }
                account.isSelected = false
            } else {
                if (account.isSelected) {
                    selectedCount--
                    account.isSelected = false
                } else {
                    selectedCount++
                    account.isSelected = true
                }
            }
            // For example, dropping from one selected account to zero disables the continue
            // button.
            hasChangeLiveData.value = selectedCount != 0
        } else if (exportType == "BACKUP") {
            if (account.isSelected) {
                selectedCount--
                account.isSelected = false
            } else {
                selectedCount++
                account.isSelected = true
            }
            hasChangeLiveData.value = selectedCount != 0
        }
    }

    inner class ExportController : EpoxyController() {
        override fun buildModels() {
            for (account in accounts) {
                AccountExportModel()
                    .id(account.id + account.hashCode())
                    .account(account)
                    .context(requireContext())
                    .onSwitchClick {
                        toggleSelection(account)
                        // Rebuilds after every tap so the switch shows the resulting flag,
                        // including snapping back when an eleventh QR selection was refused.
                        requestModelBuild()
                    }
                    .addTo(this)
            }
        }
    }
}
