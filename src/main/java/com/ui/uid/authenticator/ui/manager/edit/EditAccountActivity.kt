/*
 * Lets the user rename an account, change its icon or delete it, working on one account loaded by
 * the id in the launching intent. onCreate fills the name field and wires the listeners. Typing
 * re-derives an icon from the name and records the choice in editParams, and the icon editor
 * dialog can replace editParams outright. onSaveClick passes the trimmed name and editParams to
 * the view model. subscribeToState resets the field and save button from the view model's state
 * and closes the screen once a delete or change completes.
 */
package com.ui.uid.authenticator.ui.manager.edit

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.core.AccountRepository
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.util.ActivityHelper
import com.ui.uid.authenticator.util.IssuerHelper
import com.ui.uid.authenticator.ui.manager.EditAccountState
import com.ui.uid.authenticator.ui.manager.EditAccountViewModel
import com.privovio.library.mvrx.BaseViewModelActivity
import com.privovio.library.mvrx.viewModelArgs
import dagger.android.AndroidInjection
import javax.inject.Inject

class EditAccountActivity : BaseViewModelActivity() {
    /**
     * Stays null when no account matches the id; delete and the icon editor then do nothing, while
     * save still passes null to the view model.
     */
    private var account: Account? = null

    /**
     * Starts with empty values and is overwritten by the text watcher or the icon editor; whatever
     * it holds when save is clicked is sent along.
     */
    private var editParams = EditParams(IconResId = "", IconBg = "", IconTextBg = "")

    @Inject
    lateinit var viewModelFactory: EditAccountViewModel.Factory

    // Activity-scoped view model; every state change triggers a redraw of this view
    private val viewModelLazy = lifecycleAwareLazy(this) {
        MvRxViewModelProvider.get(
            EditAccountViewModel::class.java,
            EditAccountState::class.java,
            ActivityViewModelContext(this, viewModelArgs(this)),
            EditAccountViewModel::class.java.name
        ).apply {
            subscribe(this@EditAccountActivity, subscriber = { postInvalidate() })
        }
    }

    private val viewModel: EditAccountViewModel by viewModelLazy

    override fun getLayoutId() = R.layout.activity_edit_manager

    override fun inject() = AndroidInjection.inject(this)

    lateinit var tvDelete: TextView

    lateinit var ivAccount: ImageView

    lateinit var ivEdit: ImageView

    lateinit var etAccount: EditText

    lateinit var tvSave: TextView

    /**
     * Baseline the typed name is compared with to decide whether save is enabled; subscribeToState
     * replaces it with the trimmed current text.
     */
    private var originalText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHelper.prepare(this)
        super.onCreate(savedInstanceState)

        setTitle(R.string.account_edit)
        // A missing extra falls back to id 0.
        account =
            AccountRepository.getInstance().getAccount(intent.getLongExtra("EXTRA_EDIT_ACCOUNT_ID", 0))
        tvDelete = this.findViewById(R.id.tvDelete)
        ivAccount = this.findViewById(R.id.ivAccount)
        ivEdit = this.findViewById(R.id.ivEdit)
        etAccount = this.findViewById(R.id.etAccount)
        tvSave = this.findViewById(R.id.tvSave)

        account?.let { account ->
            originalText = getDefaultLabel(account)
            etAccount.setText(originalText)
            // Places the cursor after the last character.
            etAccount.setSelection(originalText.length)

            ivAccount.setImageDrawable(
                ActivityHelper.createIconDrawable(
                    this,
                    account.issuerResName,
                    account.issuerResBg,
                    account.issuerResTextBg,
                    40, 12
                )
            )
        }

        etAccount.setOnClickListener(this::focusAccountInput)

        etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val accountName = s.toString()
                val iconSnippet = IssuerHelper.findIconName(accountName)
                // A matched icon only sets IconResId, so IconBg and IconTextBg keep whatever
                // earlier edits stored.
                if (!TextUtils.isEmpty(iconSnippet)) {
                    ivAccount.setImageDrawable(
                        ActivityHelper.createIconDrawable(
                            context = this@EditAccountActivity,
                            iconSnippet = iconSnippet,
                            iconBg = IssuerHelper.getIconBackground("", accountName),
                            iconTextBg = accountName,
                            40, 12
                        )
                    )
                    editParams.IconResId = iconSnippet
                } else {
                    ivAccount.setImageDrawable(
                        ActivityHelper.createIconDrawable(
                            context = this@EditAccountActivity,
                            iconSnippet = "",
                            iconBg = IssuerHelper.getIconBackground("", accountName),
                            iconTextBg = accountName,
                            40, 12
                        )
                    )

                    // With no match the icon falls back to a background derived from the name,
                    // with the name itself as the text source.
                    editParams.IconResId = ""
                    editParams.IconBg = IssuerHelper.getIconBackground("", accountName)
                    editParams.IconTextBg = accountName
                }

                // Compared untrimmed: with original "Mail", typing "Mail" keeps save disabled, but
                // "Mail " enables it, and an empty field always disables it.
                if (originalText != accountName && !TextUtils.isEmpty(accountName)) {
                    tvSave.isEnabled = true
                    tvSave.alpha = 1f
                } else {
                    tvSave.isEnabled = false
                    tvSave.alpha = 0.3f
                }
            }
        })

        // Save starts disabled until the name changes or an icon is picked.
        tvSave.apply {
            isEnabled = false
            alpha = 0.3f
        }.setOnClickListener(this::onSaveClick)

        tvDelete.setOnClickListener(this::onDeleteClick)

        // Accounts whose issuer matches "Ubiquiti" lose the edit button and get no icon click
        // handlers. A null account is checked with an empty issuer.
        if (IssuerHelper.matchesIssuer(
                "Ubiquiti",
                account?.issuer ?: ""
            )
        ) {
            ivEdit.visibility = View.GONE
        } else {
            ivEdit.setOnClickListener(this::onEditIconClick)
            ivAccount.setOnClickListener(this::onAccountIconClick)
        }
    }

    private fun focusAccountInput(view: View?) {
        etAccount.isCursorVisible = true
        etAccount.requestFocus()

    }

    /**
     * Taking the trimmed current text as the new baseline means the save button stays disabled
     * until the user types something different again.
     */
    override fun subscribeToState() {
        withState(viewModel) { state ->
            originalText = etAccount.text.toString().trim { it <= ' ' }

            tvSave.apply {
                isEnabled = false
                alpha = 0.3f
            }
            etAccount.isCursorVisible = false
            etAccount.clearFocus()

            // Hide the soft keyboard after the edit has been handled
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(etAccount.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

            // Either completion flag closes the screen; if neither is set, the screen stays open
            // with the keyboard hidden.
            if (state.deleteCompleted) {
                finish()
            }

            if (state.changeCompleted) {
                finish()
            }
        }
    }

    /**
     * Falls back in order from label to issuer to email. For example, an empty label with issuer
     * "Acme" gives "Acme". Email is returned even if it is empty.
     */
    private fun getDefaultLabel(account: Account): String {
        return if (!TextUtils.isEmpty(account.label)) {
            account.label
        } else if (!TextUtils.isEmpty(account.issuer)) {
            account.issuer
        } else {
            account.email
        }
    }

    private fun onSaveClick(view: View) {
        viewModel.saveAccount(
            account = account, input = etAccount.text.toString().trim { it <= ' ' }, editParams = editParams
        )
    }

    private fun onDeleteClick(view: View) {
        // Passes the activity itself, alongside the account, to the view model.
        account?.let { account ->
            viewModel.deleteAccount(
                account = account, activity = this@EditAccountActivity
            )
        }

    }

    private fun onEditIconClick(view: View) {
        showIconEditor()
    }

    private fun onAccountIconClick(view: View) {
        showIconEditor()
    }

    private fun showIconEditor() {
        account?.let { account ->
            val iconTextBg = when {
                !TextUtils.isEmpty(etAccount.text) -> etAccount.text.toString()
                !TextUtils.isEmpty(account.issuerResTextBg) -> account.issuerResTextBg
                !TextUtils.isEmpty(account.label) -> account.label
                !TextUtils.isEmpty(account.issuer) -> account.issuer
                else -> ""
            }

            // Starts the dialog from the account's stored icon fields, not from the activity's
            // editParams, so an icon derived while typing is not the starting point.
            val editParams = EditParams(
                IconResId = account.issuerResName,
                IconBg = account.issuerResBg ?: "",
                IconTextBg = iconTextBg
            )
            EditIconFragment.show(supportFragmentManager,
                this@EditAccountActivity,
                object : EditIconFragment.IconChangeListener {
                    override fun onIconChanged(editParams: EditParams) {
                        ivAccount.setImageDrawable(
                            ActivityHelper.createIconDrawable(
                                this@EditAccountActivity,
                                editParams.IconResId,
                                editParams.IconBg,
                                editParams.IconTextBg,
                                40, 12
                            )
                        )

                        // Replaces the whole field, discarding any icon the text watcher derived.
                        // Typing again afterwards overwrites parts of it.
                        this@EditAccountActivity.editParams = editParams

                        // Picking an icon enables save even when the name is unchanged.
                        tvSave.isEnabled = true
                        tvSave.alpha = 1f
                    }
                },
                editParams
            )
        }
    }
}
