/*
 * A screen lets the user pick a local file of any type through the system document picker and
 * hands the chosen Uri to the activity-scoped AddAccountViewModel. bindView registers the
 * OpenDocument launcher and wires the back icon and select button. The picker's result goes to
 * onFileSelected, which ignores a cancelled pick and passes onSelectClick along with the Uri;
 * calling it launches the picker again.
 */
package com.ui.uid.authenticator.ui.add.importadd

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.mvrx.base.BaseBindingFragment
import com.airbnb.mvrx.activityViewModel
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.ui.add.AddAccountViewModel
import app.core.UiHelper
import ui.binding.ImportFileBinding

class ImportFileFragment : BaseBindingFragment<ImportFileBinding>() {
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance.
     */
    private val viewModel: AddAccountViewModel by activityViewModel()
    /**
     * Assigned in bindView and must be set before launchFilePicker runs; as a lateinit field it
     * throws if read earlier.
     */
    lateinit var selectFile: ActivityResultLauncher<Array<String>>

    private fun onSelectClick(view: View) {
        launchFilePicker()
    }

    private fun onBackClick(view: View) {
        popFragment()
    }

    private fun onPickClick(view: View) {
        launchFilePicker()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): ImportFileBinding = ImportFileBinding.inflate(inflater, parent, false)

    override fun updateBinding(binding: ImportFileBinding) {
    }

    override fun setupContent() = Unit

    override fun bindView(
        binding: ImportFileBinding,
        savedInstanceState: Bundle?
    ) {
        UiHelper.setTextWithLeadingMargin(binding.tvStep, R.string.import_local_file)
        binding.titleBar.setLeftIconListener(::onBackClick)
        binding.btnSelectFile.setOnClickListener(::onPickClick)
        selectFile = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            onFileSelected(it)
        }
    }

    private fun launchFilePicker() {
        // A single wildcard MIME type means the picker does not filter by type.
        selectFile.launch(arrayOf("*/*"))
    }

    private fun onFileSelected(uri: Uri?) {
        // A null Uri means the picker closed without a choice, so nothing is passed on.
        uri ?: return
        viewModel.onImportUri(this, uri, ::onSelectClick)
    }

}
