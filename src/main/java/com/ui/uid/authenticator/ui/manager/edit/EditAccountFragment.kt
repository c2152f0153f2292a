/*
 * Lets the user rename one account and change its icon, with the account found by a Long ID read
 * from the fragment arguments. The account is loaded lazily from accountDb, so that field must be
 * set before anything reads mAccount. A text watcher redraws the icon preview as the user types
 * and turns the save button on only when the name or icon differs from the baseline and the name
 * is not empty. The icon picker returns an EditParams through a fragment result, which replaces
 * editParams. Save and delete both go through the activity-scoped view model, and each ends by
 * popping this fragment.
 */
package com.ui.uid.authenticator.ui.manager.edit

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.ui.uid.authenticator.core.Account2 as AccountDb
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.ui.manager.AccountManagerViewModel
import com.ui.uid.authenticator.ui.manager.AccountManagerViewState
import app.ui.common.ViewUtils
import app.ui.common.getResultData
import app.ui.common.setFragmentResultListener
import ui.binding.SearchInputBinding
import app.core.AccountDisplay
import app.core.AccountIconHelper

class EditAccountFragment : EditFragmentBase<SearchInputBinding>() {

    /**
     * ViewModel for Account operations
     */
    private val viewModel: AccountManagerViewModel by activityViewModel()

    /**
     * Set only by an icon picker result; it keeps save enabled even if the typed name goes back to
     * the original.
     */
    private var iconChanged = false
    /**
     * The icon choice sent on save; updateIcon changes parts of it as the user types, and a picker
     * result replaces it whole.
     */
    private var editParams = EditParams("", "", "")

    /**
     * Account database
     */
    lateinit var accountDb: AccountDb


    /**
     * Baseline for the name comparison in afterTextChanged; bindView sets it to the display name
     * and bindState resets it to the current trimmed text.
     */
    private var originalName = ""
    /**
     * Read once from the arguments; missing arguments or a missing key both give 0L.
     */
    private val accountIdLazy = lazy {
        val args = arguments
        val id = args?.getLong("EXTRA_EDIT_ACCOUNT_ID", 0L) ?: 0L
        id
    }
    private val accountId
        get() = accountIdLazy.value

    /**
     * Runs the database lookup on first access and then caches the result, null included, for the
     * life of the fragment.
     */
    private val accountLazy = lazy {
        accountDb.getAccountById(accountId)
    }

    private val mAccount
        get() = accountLazy.value

    override fun setupContent() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): SearchInputBinding {
        return SearchInputBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: SearchInputBinding) {
        withState(viewModel) { state: AccountManagerViewState ->
            bindState(binding, state)
        }
    }

    /**
     * Each call makes the current text the new baseline, dims and disables save at alpha 0.3, and
     * hides the cursor and the soft keyboard.
     */
    private fun bindState(binding: SearchInputBinding, state: AccountManagerViewState) {
        // Remember the current name as the original one
        originalName = binding.editText.text.toString().trim()
        binding.actionText.isEnabled = false
        binding.actionText.alpha = 0.3f
        binding.editText.isCursorVisible = false
        binding.editText.clearFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS) //隐藏键盘

    }

    override fun bindView(binding: SearchInputBinding, savedInstanceState: Bundle?) {

        // When no account matches the ID, the fragment pops itself and skips the rest of the
        // setup.
        val account = this.mAccount ?: run {
            popFragment()
            return
        }

        binding.titleBar.setLeftIconListener { view: View ->
            onBackClicked(view)
        }

        binding.titleBar.setRightTextListener { view: View ->
            onDeleteClicked(account, view)

        }

        originalName = AccountDisplay.getDisplayName(account)
        binding.editText.setText(originalName)
        binding.editText.setSelection(originalName.length)
        binding.imageLeft.setImageDrawable(AccountDisplay.getIconDrawable(account, requireContext(), 40, 12))

        binding.editText.setOnClickListener { view: View ->
            onInputClicked(binding, view)
        }

        binding.actionText.apply {

            ViewUtils.setEnabledWithAlpha(this, false)
            setOnClickListener { view: View ->
                onSaveClicked(binding, view)
            }
        }

        // Only standard accounts can change their icon: for the others the right image is hidden
        // and the left image gets no click listener.
        val isEditable = mAccount?.let { AccountDisplay.isStandardAccount(it) } == true

        binding.imageRight.apply {
            isVisible = isEditable
            if (isEditable) {
                setOnClickListener { view ->
                    openIconPicker()
                }
            }
        }

        binding.imageLeft.apply {
            if (isEditable) {
                setOnClickListener { view ->
                    openIconPicker()
                }
            }
        }


        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The comparison is untrimmed, for example with originalName "Mail", typing "Mail "
            // enables save, though save trims it back to "Mail". An empty name disables save even
            // when iconChanged is true.
            override fun afterTextChanged(editable: Editable?) {
                val newName = editable?.toString() ?: ""
                updateIcon(newName)
                val nameChanged = originalName != newName
                val changed = nameChanged || iconChanged
                ViewUtils.setEnabledWithAlpha(binding.actionText, changed && newName.isNotEmpty())
            }
        })


        // With uniqueOnly each delete result is handled once; failures are passed to ignoreError,
        // which does nothing.
        viewModel.onAsync(AccountManagerViewState::deleteTask, uniqueOnly(), onFail = { ignoreError(it) }) {
            onAccountDeleted(it)
        }
    }

    private fun ignoreError(throwable: Throwable) {
    }

    /**
     * Called when the account has been deleted
     */
    private fun onAccountDeleted(acc: Any) {
        // The view model is shared by the activity, so the finished delete task is cleared from
        // its state before leaving.
        viewModel.clearDeleteTask()
        popFragment()
    }


    /**
     * Updates the icon to show
     */
    //图标设置
    private fun updateIcon(text: String) {
        // For non-standard accounts editParams is left untouched.
        if (!AccountDisplay.isStandardAccount(mAccount!!)) return
        // With a known issuer key only resName is set, and resBg and resTextBg keep their earlier
        // values. Otherwise resName is cleared and the color and text come from the typed name.
        val knownIssuerKey = AccountIconHelper.getKnownIssuerKey(text)
        val color = AccountIconHelper.getIconColor("", text)
        if (knownIssuerKey.isNotEmpty()) {
            binding.imageLeft.setImageDrawable(
                AccountDisplay.createIconDrawable(
                    requireContext(),
                    knownIssuerKey,
                    color,
                    text,
                    40,
                    12
                )
            )
            editParams.resName = knownIssuerKey
        } else {
            binding.imageLeft.setImageDrawable(
                AccountDisplay.createIconDrawable(
                    requireContext(),
                    "",
                    color,
                    text,
                    40,
                    12
                )
            )
            editParams.resName = ""
            editParams.resBg = AccountIconHelper.getIconColor("", text)
            editParams.resTextBg = text
        }
    }


    /**
     * Called when the "back" button has been clicked
     */
    private fun onBackClicked(view: View) {
        popFragment()
    }

    /**
     * Called when the "delete" button has been clicked
     */
    private fun onDeleteClicked(account: Account, view: View) {
        viewModel.showDeleteConfirm(requireContext(), account)
    }

    /**
     * Called when the "text field" has been clicked
     */
    private fun onInputClicked(binding: SearchInputBinding, view: View?) {
        binding.editText.isCursorVisible = true
        binding.editText.requestFocus()
    }

    /**
     * Called when the "save" button has been clicked
     */
    private fun onSaveClicked(binding: SearchInputBinding, view: View?) {
        // mAccount is non-null here, because this listener is only attached after the null check
        // in bindView.
        val name = binding.editText.text.toString().trim()
        viewModel.updateAccount(mAccount, name, editParams)

        popFragment()
    }

    private fun openIconPicker() {
        val account = mAccount ?: return

        // The preview text is the typed text if there is any. Otherwise it is the first non-empty
        // value of issuerResTextBg, label and issuer, or "" if none of them has one.
        val nameTextBg =
            if (TextUtils.isEmpty(binding.editText.text)) {
                if (!TextUtils.isEmpty(account.issuerResTextBg)) {
                    account.issuerResTextBg
                } else if (!TextUtils.isEmpty(account.label)) {
                    account.label
                } else if (!TextUtils.isEmpty(account.issuer)) {
                    account.issuer
                } else {
                    ""
                }
            } else {
                binding.editText.text.toString()
            }

        // The picker starts from the resource name and background stored on the account, not from
        // the current editParams.
        val localIcon = EditParams(
            account.issuerResName ?: "", account.issuerResBg ?: "", nameTextBg
        )

        // A result bundle without EditParams is ignored. Otherwise the preview is redrawn and save
        // is enabled whatever the text holds.
        setFragmentResultListener(EditIconFragment.newInstance(localIcon)) { _, bundle ->
            val localEditParams = getResultData<EditParams>(bundle)
                ?: return@setFragmentResultListener
            binding.imageLeft.setImageDrawable(
                AccountDisplay.createIconDrawable(
                    requireContext(),
                    localEditParams.resName,
                    localEditParams.resBg,
                    localEditParams.resTextBg,
                    40,
                    12
                ))
            editParams = localEditParams
            iconChanged = true
            ViewUtils.setEnabledWithAlpha(binding.actionText, true)
        }
    }

    companion object {
        /**
         * Creates a new instance of the [EditAccountFragment] with an [Account] ID to edit.
         */
        fun newInstance(accountId: Long) = EditAccountFragment().apply {
            // This key must match the one read in accountIdLazy.
            arguments = bundleOf("EXTRA_EDIT_ACCOUNT_ID" to accountId)
        }
    }
}
