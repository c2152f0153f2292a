/*
 * Bottom sheet that shows fixed info text and picks its second label from the uiAccount flag;
 * tapping the first label closes the sheet.
 */
package com.ui.uid.authenticator.ui.main

import android.content.Context
import android.view.LayoutInflater
import app.resources2.BaseBottomSheetDialog
import ui.binding.InfoBinding
import com.ui.uid.authenticator.R

class UiAccountDialog(
    context: Context,
    private val uiAccount: Boolean
) : BaseBottomSheetDialog<InfoBinding>(context) {
    override fun createBinding(inflater: LayoutInflater): InfoBinding = InfoBinding.inflate(inflater)

    override fun setupViews() {
        binding.tvLabel3.setText(R.string.info_of)
        // The uiAccount value true selects info_of_9f, and false selects the info_of_9f_under
        // text.
        binding.tvLabel2.setText(
            if (uiAccount) {
                R.string.info_of_9f
            } else {
                R.string.info_of_9f_under
            }
        )
        // This label serves as the sheet's close control.
        binding.tvLabel1.setOnClickListener {
            dismiss()
        }
    }
}
