/*
 * Hosts the export flow in one container and picks its first screen from the view model's export
 * type: a QR-code export opens account selection, and a backup export opens the host fragment.
 * Each fragment is added only when no fragment of that class is already present, so recreating the
 * activity does not stack a second copy. The window is secured when a PIN is enabled.
 */
package com.ui.uid.authenticator.ui.export

import android.os.Bundle
import android.view.LayoutInflater
import app.ui.binding.ActivityDfContainerBinding
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.ui.export.fragment.ExportHostFragment
import com.ui.uid.authenticator.ui.export.fragment.SelectExportAccountFragment
import com.airbnb.mvrx.viewModel as activityViewModel
import app.core.UiHelper
import androidx.activity.enableEdgeToEdge

class ExportActivity : ExportBaseActivity<ActivityDfContainerBinding>() {
    override fun createBinding(inflater: LayoutInflater) = ActivityDfContainerBinding.inflate(inflater)
    override fun setupViews() {}
    override fun bindViewBinding(binding: ActivityDfContainerBinding) {}

    private val viewModel: ExportViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        UiHelper.applySecureIfPinEnabled(this, window)

        // Both checks run independently, so a type matching neither string adds nothing to the
        // container.
        if (viewModel.isQrCodeExport() && findFragment(SelectExportAccountFragment::class.java) == null) {
            addFragment(R.id.container, SelectExportAccountFragment())
        }
        if (viewModel.isBackupExport() && findFragment(ExportHostFragment::class.java) == null) {
            addFragment(R.id.container, ExportHostFragment())
        }
    }
}
