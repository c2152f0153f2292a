/*
 * Bottom sheet that reports the outcome of one scanned page. newInstance packs a title, a page
 * index, a page total and an error flag into the fragment arguments, and lazy properties read them
 * back when the view is bound. bindView picks the icon from the error flag, fills in the title and
 * the index/total text, and makes one view close the sheet. Every dismissal posts an OK result
 * under the fragment's result key, so a listener on the caller side can continue.
 */
package com.ui.uid.authenticator.ui.add.scan

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import log.AppLog
import app.mvrx.base.BaseBindingBottomSheetFragment
import ui.binding.ItemRowBinding
import app.fragment.FragmentResults
import app.ui.common.createResultBundle as createOkResultBundle
import app.ui.common.getFragmentKey as getResultKey

class ScanResultDialog : BaseBindingBottomSheetFragment<ItemRowBinding>() {
    companion object {
        private const val TITLE_KEY = "KEY_TITLE"
        private const val INDEX_KEY = "KEY_INDEX"
        private const val TOTAL_KEY = "KEY_TOTAL"
        private const val ERROR_KEY = "KEY_ERROR"

        /**
         * The error flag defaults to false, so callers reporting a success can leave it out; all
         * four values travel in the arguments bundle rather than in fields.
         */
        fun newInstance(title: String, index: Int, total: Int, error: kotlin.Boolean = false): ScanResultDialog {
            val fragment = ScanResultDialog()
            fragment.arguments = bundleOf(
                TITLE_KEY to title,
                INDEX_KEY to index,
                TOTAL_KEY to total,
                ERROR_KEY to error
            )
            return fragment
        }
    }

    /**
     * Each lazy property falls back to 0, an empty title or false when the arguments are missing,
     * so binding never fails on a dialog built without newInstance.
     */
    private val index: kotlin.Int by lazy {
        arguments?.getInt(INDEX_KEY) ?: 0
    }

    private val total: kotlin.Int by lazy {
        arguments?.getInt(TOTAL_KEY) ?: 0
    }

    private val title: String by lazy {
        arguments?.getString(TITLE_KEY) ?: ""
    }

    private val error: kotlin.Boolean by lazy {
        arguments?.getBoolean(ERROR_KEY) ?: false
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ItemRowBinding {
        return ItemRowBinding.inflate(inflater, container, false)
    }

    /**
     * This runs however the sheet is dismissed, not only from the close view, and the result is
     * posted whether or not the error flag was set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AppLog.info("onDismiss")
        val key = getResultKey()
        FragmentResults.setResult(this, key, createOkResultBundle())
    }

    override fun initDialog() {
    }

    override fun updateBinding(binding: ItemRowBinding) {
    }

    override fun bindView(binding: ItemRowBinding, savedInstanceState: Bundle?) {
        this.setSkipCollapsed(true)
        // A false error flag selects the first drawable resource and true selects the second.
        binding.packageIcon.setImageResource(when(error) {
            false -> 2131231029
            else -> 2131231031
        })
        binding.title.setText(title)
        // The format string receives index and then total, in that order.
        binding.text.setText(getString(2131952058, index, total))
        // The packageName view acts as the close control; dismissing from here also reaches
        // onDismiss, which posts the result.
        binding.packageName.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
