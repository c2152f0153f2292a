/*
 * Entry screen for adding an account, where each tappable view pushes a different fragment onto
 * the stack and the import label opens a two-choice dialog. Both dialog choices, and the listener
 * handed to the view model, end in openImportPage, which picks the page. The view model is scoped
 * to the host activity, so the import-selection screen shares the same instance.
 */
package com.ui.uid.authenticator.ui.add

import ui.binding.AddMethodBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mvrx.base.BaseBindingFragment
import com.airbnb.mvrx.activityViewModel
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.ui.add.importadd.ImportFileFragment
import com.ui.uid.authenticator.ui.add.importadd.ImportGuideFragment
import app.export.ExportWayDialog
import app.addinput.InputFragment as OtherAddFragment
import app.norrebex.AddAccountScanFragment as ScanFragment
import app.norrebex.AddAccountScanFragment

/**
 * 添加账号的入口解界面
 */
class AddAccountFragment : BaseBindingFragment<AddMethodBinding>() {

    private val viewModel: AddAccountViewModel by activityViewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): AddMethodBinding {
        return AddMethodBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: AddMethodBinding) {
    }

    override fun bindView(binding: AddMethodBinding, savedInstanceState: Bundle?) {
        binding.title.setLeftIconListener(this::onBackClicked)
        binding.secondMethod.setOnClickListener(this::showManualAdd)
        binding.topMethod.setOnClickListener(this::showScanFragment)
        binding.thirdMethod.setOnClickListener(this::showOtherAdd)
        binding.tvLabel1.setOnClickListener(this::showImportDialog)
        // Passes the activity's intent, which is null once detached, together with a listener that
        // opens the backup file page, so the view model can act on an import launch.
        viewModel.onImportIntent(this, activity?.intent, View.OnClickListener(this::onBackupClicked))
    }

    override fun setupContent() {
    }

    private fun onBackClicked(view: View) {
        activity?.finish()
    }

    private fun showManualAdd(view: View) {
        // Uses the scan fragment built by newInstance(false), while the top method uses its
        // default constructor.
        pushFragment(AddAccountScanFragment.newInstance(false))
    }

    private fun showScanFragment(view: View) {
        pushFragment(ScanFragment())
    }

    private fun showOtherAdd(view: View) {
        pushFragment(OtherAddFragment())
    }

    private fun showImportDialog(view: View) {
        // Argument position binds the callbacks: the first callback handles the QR code choice and
        // the second handles the backup choice.
        ExportWayDialog.show(childFragmentManager, ExportWayDialog.DialogParameter(getString(R.string.add_account_backup_import),
                getString(R.string.backup_import_from_android_tips),
                getString(R.string.backup_import_by_qr_code_tips)),
                this::onQrCodeImport,this::onBackupImport)
    }


    private fun onQrCodeImport() {
        openImportPage("QR_CODE")
    }

    private fun onBackupImport() {
        openImportPage("BACKUP")
    }

    private fun onBackupClicked(view: View) {
        openImportPage("BACKUP")
    }

    /**
     * Only the exact string "BACKUP" opens the file import page; "QR_CODE" or any other value
     * opens the guide page.
     */
    private fun openImportPage(type: String) {
        if (type == "BACKUP") {
            pushFragment(ImportFileFragment())
        } else {
            pushFragment(ImportGuideFragment())
        }
    }
}
