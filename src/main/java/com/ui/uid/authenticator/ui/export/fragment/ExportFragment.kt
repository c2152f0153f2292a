/*
 * Drives one screen of an export flow that shows each group of account strings as a migration QR
 * code, one step at a time. bindView wires the buttons and subscribes to async results from the
 * activity-scoped ExportViewModel. updateBinding redraws the screen from the current state through
 * renderState. The needsQrRender flag is shared by two paths: an expiry result stops QR redraws
 * and shows a coloured refresh prompt, and a refresh click turns redraws back on. The last step
 * opens a confirmation dialog whose result finishes the activity, either directly or after a
 * delete task completes.
 */
package com.ui.uid.authenticator.ui.export.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import binding.IssuerConfirmDialog
import app.core.MigrationCodec
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.ui.export.ExportViewModel
import com.ui.uid.authenticator.ui.export.ExportViewState
import app.ui.common.setFragmentResultListener
import dialog.ExportConfirmDialog
import javax.inject.Inject
import app.prefs.AppPreferences
import com.king.zxing.util.CodeUtils

class ExportFragment : ExportFragmentBase<IssuerConfirmDialog>() {

    /**
     * Scoped to the activity, so this state is shared with anything else in that activity that
     * uses ExportViewModel.
     */
    private val viewModel: ExportViewModel by activityViewModel()

    @Inject
    lateinit var appPreference: AppPreferences

    // QR 过期后不再重绘，点击刷新后恢复
    private var needsQrRender = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): IssuerConfirmDialog {
        return IssuerConfirmDialog.inflate(inflater, container, false)
    }

    private companion object {
        // 提示文字中第一段着色的长度
        const val QR_EXPIRE_PREFIX_LEN = 25
    }

    override fun updateBinding(binding: IssuerConfirmDialog) {
        withState(viewModel) { state ->
            renderState(binding, state)
        }
    }

    override fun bindView(binding: IssuerConfirmDialog, savedInstanceState: Bundle?) {
        binding.titleBar.setLeftIconListener { onBackClick() }
        binding.titleBar.setRightTextListener { onCloseClick() }

        viewModel.filterExportAccounts()

        binding.refreshButton.setOnClickListener {
            onRefreshClick(binding)
        }

        // uniqueOnly delivers each expiry result once, so re-binding the view does not reapply the
        // expired prompt for a result already handled.
        viewModel.onAsync(
            ExportViewState::qrCodeExpireTask,
            deliveryMode = uniqueOnly(),
            onFail = ::onError,
        ) { onExportUri(binding, it) }

        binding.prevStep.setOnClickListener(::onPrevClick)
        // Success of the delete started in onExportResult finishes the activity; the path without
        // deletion finishes it directly there.
        viewModel.onAsync(ExportViewState::deleteTask) { activity?.finish() }
    }

    override fun setupContent() {
    }

    private fun renderState(binding: IssuerConfirmDialog, state: ExportViewState) {
        // Empty and one-item lists both count as a single step. Example: with 3 groups and
        // exportIndex 2, the index equals lastIndex, so the button becomes the export action and
        // the step text is formatted with 3 and 3.
        val singleStep = state.exportUrls.size <= 1
        val itemAt = state.exportUrls.getOrNull(state.exportIndex)
        if (needsQrRender) {
            renderQrCode(itemAt, state.exportIndex, state.exportUrls.size)
        }
        // Runs before the single-step block, which then overrides the button text but keeps the
        // listener chosen here.
        if (state.exportIndex == state.exportUrls.lastIndex) {
            binding.nextStep.setText(R.string.guide_export);
            binding.nextStep.setOnClickListener(exportJpEntry)
        } else {
            binding.nextStep.setText(R.string.text_export_done_switch);
            binding.nextStep.setOnClickListener(nextStepEntry)
        }
        if (singleStep) {
            binding.stepText.setText(R.string.step_prompt)
            binding.nextStep.setText(R.string.guide_export)
            binding.prevStep.visibility = View.INVISIBLE
        } else {
            binding.stepText.text = getString(R.string.step_prompt_fmt, state.exportIndex + 1, state.exportUrls.size)
            // The previous button is hidden only on the first of several steps.
            binding.prevStep.visibility = if (state.exportIndex == 0) View.INVISIBLE else View.VISIBLE
        }
        binding.tvStep.visibility = if (appPreference.isRestorePush()) View.GONE else View.VISIBLE
    }

    private fun onExportUri(binding: IssuerConfirmDialog, exportUris: Any) {

        // Cleared first, so later state renders leave the current QR image untouched until
        // onRefreshClick sets the flag again.
        needsQrRender = false
        val context = binding.root.getContext()
        // Example: for a 40-character message, red covers indices 0 to 24 and yellow covers 26 to
        // 39.
        val spannableString = SpannableString(getString(R.string.qr_code_expire_msg))
        val colorD8 = ContextCompat.getColor(context, R.color.color_red_500)
        val span = ForegroundColorSpan(colorD8)
        // The ends are kept within the message, so a shorter translation is coloured up to its end.
        // The character at index 25 gets neither colour.
        spannableString.setSpan(span, 0, minOf(QR_EXPIRE_PREFIX_LEN, spannableString.length), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_yellow_500)), minOf(QR_EXPIRE_PREFIX_LEN + 1, spannableString.length), spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.refreshButton.text = spannableString
        binding.refreshButton.isEnabled = true
    }

    private fun onError(it: Throwable) {
    }

    private fun onNextClick(v: View) {
        viewModel.changeExportIndex(1)
    }

    private fun onBackClick() {
        this.popFragment()
    }

    private fun onCloseClick() {
        activity?.finish()
    }

    private fun onRefreshClick(binding: IssuerConfirmDialog) {
        // Set before the view-model calls, so the state change they cause redraws the QR code. The
        // button stays disabled until the next expiry result re-enables it in onExportUri.
        needsQrRender = true
        viewModel.incrementUpdateIndex()
        viewModel.startExpiryTimer()
        binding.refreshButton.text = getString(R.string.qr_code_expire_msg_refreshing)
        binding.refreshButton.isEnabled = false
    }

    private fun onPrevClick(v: View) {
        viewModel.changeExportIndex(-1)
    }

    private val nextStepEntry = View.OnClickListener { onNextClick(it) }

    private val exportJpEntry = View.OnClickListener {
        // Each click registers the callback and shows a new ExportConfirmDialog; its confirmed
        // flag and data go to onExportResult.
        setFragmentResultListener(ExportConfirmDialog()) { confirmed, data ->
            onExportResult(confirmed, data)
        }
    }

    private fun onExportResult(confirmed: Boolean, data: Bundle) {
        // Only a confirmed dialog closes the activity, deleting the exported accounts if chosen. Otherwise the current step stays.
        if (confirmed) {
            if (data.getBoolean(ExportConfirmDialog.KEY_DELETE)) viewModel.deleteExportAccounts() else activity?.finish()
        }
    }

    private fun renderQrCode(qrcodeStr: List<String>?, index: Int, size: Int) {
        // A null group (index out of range) or an empty one draws nothing and leaves the previous
        // image. runCatching discards any failure while building the URI or the bitmap, so the old
        // image also stays in that case.
        if (!qrcodeStr.isNullOrEmpty()) {
            runCatching {
                val data = MigrationCodec.buildMigrationUri(qrcodeStr, index, size)
                // The bitmap is sized from the image view's current width.
                val qrBitmap = CodeUtils.createQRCode(data, requireBinding().qrCodeImageView.width)
                requireBinding().qrCodeImageView.setImageBitmap(qrBitmap)
            }
        }
    }
}
