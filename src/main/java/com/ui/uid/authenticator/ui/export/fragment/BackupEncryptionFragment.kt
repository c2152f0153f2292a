/*
 * Shows a bottom sheet that asks for a password, exports the accounts it was given as an encrypted
 * file, and hands that file to the system share sheet. The companion show() stores the accounts on
 * the new sheet before showing it. bindView routes the title-bar confirm text and the keyboard's
 * Go action to createBackupFile. PasswordTextWatcher enables confirm only while
 * MigrationCodec.normalizeSecret accepts the typed text. The export result comes back on the main
 * thread, where onFileCreated shares the file and closes the sheet.
 */
package com.ui.uid.authenticator.ui.export.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ui.uid.authenticator.data.Account
import app.mvrx.base.BaseBindingBottomSheetFragment
import app.core.MigrationCodec
import app.core.UiHelper
import java.io.File
import logging.LoggerFactory as AppLoggerFactory
import rx.LogErrorObserver as ErrorObserver
import ui.binding.FormInputBinding
import app.ui.common.ViewUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class BackupEncryptionFragment : BaseBindingBottomSheetFragment<FormInputBinding>() {

    /**
     * Handed to ErrorObserver so that a failed export is logged under the "createBackupFile" tag.
     */
    private val logger by lazy { AppLoggerFactory.getInstance().getLogger("VERIFY","WorkBackupEncryptionFragment") }

    /**
     * Filled only by show(), before the sheet is shown, and read when an export starts, not when
     * the view is bound.
     */
    private var accounts: List<Account> = emptyList()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?,
          savedInstanceState: Bundle?): FormInputBinding {
        return FormInputBinding.inflate(inflater, container, false)
    }

    override fun initDialog() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system rebuilds, as on rotation, has no accounts, so it closes instead of exporting none.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun updateBinding(binding: FormInputBinding) {

    }

    // Hide the keyboard before the sheet goes away
    override fun dismiss() {
        ViewUtils.hideKeyboard(binding.etPassword)
        super.dismiss()
    }

    override fun bindView(binding: FormInputBinding, savedInstanceState: Bundle?) {
        binding.titleBar.let { titleBar ->

            titleBar.setLeftTextListener(this::onCancelClick)
            titleBar.setRightTextListener(this::onConfirmClick)
            // Confirm starts disabled because the field starts empty; PasswordTextWatcher enables
            // it later.
            ViewUtils.setEnabledWithAlpha(titleBar.rightText, false)
            binding.etPassword.addTextChangedListener(PasswordTextWatcher(binding))
            // The Go key does not check whether confirm is enabled, but createBackupFile repeats
            // the normalizeSecret check, so a password it rejects still exports nothing.
            binding.etPassword.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    createBackupFile(accounts)
                    return@setOnEditorActionListener true
                }
                false
            }
            ViewUtils.showKeyboard(binding.etPassword)
        }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View){
        createBackupFile(accounts)
    }

    private fun createBackupFile(items: List<Account>) {
        // An invalid password yields null and nothing is exported
        val normalizePassword = MigrationCodec.normalizeSecret(binding.etPassword.text.toString()) ?: return
        // onFileCreated is reached only through doOnNext, so on an error the observer logs it and
        // the sheet stays open with the password still typed.
        MigrationCodec.exportEncryptedFile(items, normalizePassword)
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext { file -> onFileCreated(file) }
              .subscribe(ErrorObserver(logger, "createBackupFile"))
    }

    private fun onFileCreated(file: File) {
        // Shared with a generic binary MIME type.
        UiHelper.shareFile(requireContext(), file, "application/octet-stream")
        dismiss()
    }


    class PasswordTextWatcher(private val binding: FormInputBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            var str = s?.toString()
            // Runs on every edit, so the enabled state always follows the text typed so far.
            ViewUtils.setEnabledWithAlpha(binding.titleBar.rightText, MigrationCodec.normalizeSecret(str) != null)
        }
    }

    companion object {
        /**
         * Always returns true. The accounts are set on the instance before show() so that a later
         * confirm exports them.
         */
        fun show(supportFragmentManager: FragmentManager, accounts: List<Account>): Boolean {
            val fragment = BackupEncryptionFragment()
            fragment.accounts = accounts
            fragment.show(supportFragmentManager, "BackupEncryptionFragment")
            return true
        }
    }
}
