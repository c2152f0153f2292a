/*
 * A bottom sheet asks for a password, decrypts the backup bytes handed to it by show, and passes
 * the result to an ImportCallback. The companion show stores the bytes and callback in fields,
 * then shows the sheet. bindView wires the title bar's left and right texts and the password
 * field's GO action, and both the right text and GO go through submitPassword. Each edit clears
 * any error and enables the confirm text only when MigrationCodec.normalizeSecret gives a non-null
 * value. A failed or empty decryption marks the field red with an error and leaves the sheet open.
 */
package com.ui.uid.authenticator.ui.add.importadd

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import callback.ImportCallback
import com.ui.uid.authenticator.R
import app.ui.common.ViewUtils
import app.core.MigrationCodec
import ui.binding.PasswordInputBinding
import app.mvrx.base.BaseBindingBottomSheetFragment as BindingBottomSheetFragment

class BackupDecryptionFragment : BindingBottomSheetFragment<PasswordInputBinding>() {
    /**
     * Set only by show. As a lateinit field it throws if read before being set, so submitPassword
     * depends on show having run.
     */
    private lateinit var continueCallBack: ImportCallback
    /**
     * Encrypted backup bytes. They may be null and are passed to decryptBackup unchanged.
     */
    private var fileData: ByteArray? = null

    override fun initDialog() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system rebuilds, as on rotation, has neither the file data nor the callback, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): PasswordInputBinding = PasswordInputBinding.inflate(inflater, parent, false)

    override fun updateBinding(binding: PasswordInputBinding) {
    }

    override fun bindView(
        binding: PasswordInputBinding,
        savedInstanceState: Bundle?
    ) {
        setSkipCollapsed(false)
        binding.titleBar.run {
            setLeftTextListener(::onCancelClick)
            setRightTextListener(::onConfirmClick)
        }
        binding.etPassword.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears an earlier wrong-password error and restores the normal text
                    // colour.
                    setPasswordError(null)
                    val length = MigrationCodec.normalizeSecret(s?.toString())
                    // The confirm text stays disabled while normalizeSecret returns null for the
                    // current input.
                    ViewUtils.setEnabledWithAlpha(binding.titleBar.rightText, length != null)
                }
            })
            // The keyboard's GO action submits the same way as the confirm text. Returning true
            // consumes it, while other actions return false so default handling runs.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    submitPassword()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
        ViewUtils.showKeyboard(binding.etPassword)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        submitPassword()
    }

    private fun submitPassword() {
        val password = binding.etPassword.text?.toString()
        // A null secret returns without any feedback, in line with the disabled confirm text, so
        // GO with such input does nothing.
        val secret = MigrationCodec.normalizeSecret(password) ?: return
        val bytes = MigrationCodec.decryptBackup(secret, fileData)
        // Null and zero-length results both count as a wrong password, so the user can correct the
        // input and retry.
        if (bytes != null && bytes.isNotEmpty()) {
            // The decrypted bytes go to the callback before dismiss runs.
            continueCallBack.onContinue(bytes)
            dismiss()
        } else {
            setPasswordError(getString(R.string.passsword_error))
        }
    }

    private fun setPasswordError(error: String?) {
        // Null or empty text clears the error, and any other text shows it and turns the input
        // red.
        if (error.isNullOrEmpty()) {
            binding.inputLayout.error = null
            binding.etPassword.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text))
        } else {
            binding.inputLayout.error = error
            binding.etPassword.setTextColor(Color.RED)
        }
    }

    /**
     * Hides the keyboard before deferring to the base dismiss.
     */
    override fun dismiss() {
        ViewUtils.hideKeyboard(binding.etPassword)
        super.dismiss()
    }

    companion object {
        fun show(
            supportFragmentManager: FragmentManager,
            fileData: ByteArray?,
            continueCallBack: ImportCallback
        ): Boolean {
            val fragment = BackupDecryptionFragment()
            // Both values are stored only in fields, so a sheet the system rebuilds closes in
            // onCreate.
            fragment.fileData = fileData
            fragment.continueCallBack = continueCallBack
            fragment.show(supportFragmentManager, "BackupDecryptionFragment")
            // Always returns true. The sheet is added under the tag BackupDecryptionFragment.
            return true
        }
    }
}
