/*
 * Collects a secret key and an OTP type for a new account, checking the key as it is typed. Each
 * edit runs readValidKey, which cleans up and decodes the text, sets or clears the field error,
 * and enables hintText only for an accepted key. The same check gates submitKey, which runs on
 * hintText clicks or the keyboard's Next action. The type field starts as TOTP and changes only
 * through the bottom sheet. On success, the key and the type field's text go to the parent's
 * InputViewModel before AddAccountFragment is pushed.
 */
package app.addinput

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.resources2.SelectBottomSheet
import app.ui.common.ViewUtils
import com.airbnb.mvrx.parentFragmentViewModel
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.core.Base32String
import com.ui.uid.authenticator.core.Account2.OtpType
import com.ui.uid.authenticator.ui.add.input.InputViewModel
import ui.binding.TwoInputFormBinding

class SecretInputFragment : BaseGeneratedListFragment<TwoInputFormBinding>() {

    /**
     * Scoped to the parent fragment, so the key is stored in the parent's view model rather than
     * one owned by this fragment.
     */
    private val viewModel: InputViewModel by parentFragmentViewModel()
    /**
     * Minimum size of the result of Base32String.decode; shorter keys are refused without an error
     * message.
     */
    private val minKeyLength = 10

    private fun submitKey() {
        // Does nothing unless readValidKey returns a key. The call also refreshes the inline error
        // as a side effect.
        readValidKey()?.takeIf { it.isNotEmpty() }
            ?.let {
                // Despite its name, this holds the type label that setKeyType wrote, such as the
                // TOTP string.
                val nameKey = binding.secondInput.text.toString()
                viewModel.setKeyInfo(it, nameKey)
                ViewUtils.hideKeyboard(binding.etKey)
                pushFragment(AddAccountFragment())
            }
    }

    private fun onLeftIconClick(view: View) {
        ViewUtils.hideKeyboard(binding.etKey)
        activity?.onBackPressed()
    }

    /**
     * The label written here is later read back as text by submitKey, so the type travels as the
     * localized string.
     */
    private fun setKeyType(type: OtpType) {
        when (type) {
            OtpType.TOTP -> binding.secondInput.setText(getString(R.string.base_totp))
            OtpType.HOTP -> binding.secondInput.setText(getString(R.string.base_hotp))
        }
    }

    private fun initListeners() = with(binding) {
        secondInput.setOnClickListener {
            showTypeDialog()
        }

        // Only afterTextChanged does any work, so the error and the enabled state follow every
        // edit.
        etKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val input = readValidKey()
                ViewUtils.setEnabledWithAlpha(hintText, !(input.isNullOrEmpty()))
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Starts disabled because the watcher has not fired yet for the initially empty field.
        ViewUtils.setEnabledWithAlpha(hintText, false)
        etKey.setOnEditorActionListener(::onEditorAction)
        hintText.setOnClickListener {
            submitKey()
        }
    }

    private fun showTypeDialog() {
        // Hides the keyboard so it does not cover the bottom sheet.
        ViewUtils.hideKeyboard(binding.etKey)
        SelectBottomSheet.Builder(requireContext())
            .addItem(SelectBottomSheet.SelectItem(getString(R.string.base_totp), {
                selectTotp()
            }))
            .addItem(SelectBottomSheet.SelectItem(getString(R.string.base_hotp), {
                selectHotp()
            }))
            .show()
    }

    private fun selectTotp() {
        setKeyType(OtpType.TOTP)
    }

    private fun selectHotp() {
        setKeyType(OtpType.HOTP)
    }

    /**
     * Only IME_ACTION_NEXT submits and consumes the event. Other actions return false and keep
     * their default handling.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            submitKey()
            return true
        }
        return false
    }

    private fun readValidKey(): String? {
        // Base32 has no 0 or 1, so look-alike digits are mapped to letters
        val key = binding.etKey.text.toString().trim().replace('1', 'I').replace('0', 'O')
        // The returns inside this block leave readValidKey directly; onFailure runs only if
        // Base32String.decode throws.
        runCatching {
            if (key.isEmpty()) {
                binding.firstLayout.error = null
                return null
            }
            Base32String.decode(key)
                .apply {
                    // A decoded result of 9 bytes returns null with no error shown, so a partially
                    // typed key is not flagged while the user types.
                    if (this.size < minKeyLength) {
                        binding.firstLayout.error = null
                        return null
                    }
                    binding.firstLayout.error = null
                    return key
                }
        }.onFailure {
            binding.firstLayout.error = getString(R.string.input_error_key_format)
            return null
        }
        return null
    }

    override fun setupContent() {}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TwoInputFormBinding = TwoInputFormBinding.inflate(inflater, container, false)

    override fun updateBinding(binding: TwoInputFormBinding) {
    }

    override fun bindView(binding: TwoInputFormBinding, savedInstanceState: Bundle?) {
        // Sets a default so the type field has a label before the user picks one.
        setKeyType(OtpType.TOTP)
        binding.titleBar.setLeftIconListener(::onLeftIconClick)
        initListeners()
        // Focuses the key field with the keyboard open as soon as the form is bound.
        ViewUtils.showKeyboard(binding.etKey)
    }
}
