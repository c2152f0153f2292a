/*
 * Dialog form that names an account before saving the key held in the shared input state. Typing
 * in nameInput derives an icon into the view model's draftTarget. The icon picker returns
 * EditParams that are stored as editTarget, and from then on editTarget takes precedence both for
 * the shown icon and for saving. The submit button is enabled only while phoneInput has non-blank
 * text. On click, the current InputViewState's keyInfo, both trimmed texts and the chosen params
 * go to the activity-scoped AddAccountViewModel.saveKey.
 */
package app.addinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import app.core.AccountDisplay
import app.core.AccountIconHelper
import app.ui.common.ViewUtils
import app.ui.common.getResultData
import app.ui.common.setFragmentResultListener
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.ui.uid.authenticator.ui.add.AddAccountViewModel
import com.ui.uid.authenticator.ui.add.input.InputViewModel
import com.ui.uid.authenticator.ui.add.input.InputViewState
import com.ui.uid.authenticator.ui.manager.edit.EditIconFragment
import com.ui.uid.authenticator.ui.manager.edit.EditParams
import ui.binding.EditFormBinding

class AddAccountFragment : BaseGeneratedDialogFragment<EditFormBinding>() {
    private val maxAppLength = 10

    /**
     * Resolved from an ancestor fragment rather than created here, so draftTarget, editTarget and
     * keyInfo are shared with the fragment that owns this InputViewModel.
     */
    private val viewModel by parentFragmentViewModel(InputViewModel::class)
    /**
     * Scoped to the activity; saving goes through this view model, not through the input view
     * model.
     */
    private val acViewModel by activityViewModel(AddAccountViewModel::class)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): EditFormBinding {
        return EditFormBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: EditFormBinding) {
    }

    override fun bindView(binding: EditFormBinding, savedInstanceState: Bundle?) {
        binding.titleBar.setLeftIconListener { onBackClicked(it) }

        setupListeners()
    }

    override fun setupContent() {
    }

    private fun setupListeners() {
        requireBinding().clearNameButton.setOnClickListener { onIconClicked(it) }
        requireBinding().clearPhoneButton.setOnClickListener { onIconButtonClicked(it) }
        // Each name edit both refreshes the drafted icon and re-checks the save button.
        requireBinding().nameInput.addTextChangedListener {
            val text = it?.toString().orEmpty()
            updateIcon(text)
            refreshSaveState()
        }
        requireBinding().phoneInput.addTextChangedListener {
            refreshSaveState()
        }
        // The button stays disabled until the first edit of either input runs refreshSaveState.
        ViewUtils.setEnabledWithAlpha(requireBinding().submitText, false)
        requireBinding().submitText.setOnClickListener { onSaveClicked(it) }
    }

    // Picks a known issuer icon for the app name, or falls back to a text icon on a color
    private fun updateIcon(text: String) {
        // Once an icon has been picked, editTarget is set and typing no longer overwrites it.
        if (viewModel.editTarget != null) return
        val name = AccountIconHelper.getKnownIssuerKey(text)
        val randomBgColor = AccountIconHelper.getIconColor("", text)
        // A known issuer key stores only resName and clears the color and text fields. Otherwise
        // resName is cleared and the icon is built from the color and the typed text, so
        // draftTarget records just one of the two styles.
        if (name.isNotEmpty()) {
            val icon = AccountDisplay.createIconDrawable(
                requireContext(),
                name,
                randomBgColor,
                text,
                40,
                12
            )
            requireBinding().clearNameButton.setImageDrawable(icon)
            viewModel.draftTarget.resName = name
            viewModel.draftTarget.resBg = ""
            viewModel.draftTarget.resTextBg = ""
        } else {
            requireBinding().clearNameButton.setImageDrawable(
                AccountDisplay.createIconDrawable(
                    requireContext(),
                    "",
                    randomBgColor,
                    text,
                    40,
                    12,
                )
            )
            viewModel.draftTarget.resName = ""
            viewModel.draftTarget.resBg = AccountIconHelper.getIconColor("", text)
            viewModel.draftTarget.resTextBg = text
        }
    }

    private fun refreshSaveState() {
        // Only phoneInput gates saving, and an empty nameInput still allows it; for example "  "
        // trims to empty and disables the button, while " a " enables it.
        val input = requireBinding().phoneInput.text.toString().trim()
        val enabled = input.isNotEmpty()
        ViewUtils.setEnabledWithAlpha(requireBinding().submitText, enabled)
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun onIconClicked(view: View) {
        openIconPicker()
    }

    private fun onIconButtonClicked(view: View) {
        openIconPicker()
    }

    private fun onSaveClicked(view: View) {
        val appText = requireBinding().nameInput.text.toString().trim()
        val nameText = requireBinding().phoneInput.text.toString().trim()
        // withState reads the view model's state once, so keyInfo is whatever it holds at the
        // moment of the click.
        withState(viewModel) { state -> saveAccount(appText, nameText, state) }
    }

    private fun saveAccount(appName: String, accountName: String, state: InputViewState) {
        // Without a key in state the click does nothing and shows no message.
        val keyInfo = state.keyInfo ?: return
        // A picked icon in editTarget wins over the draft derived from typing.
        val draft = viewModel.editTarget ?: viewModel.draftTarget
        ViewUtils.hideKeyboard(requireBinding().nameInput)
        acViewModel.saveKey(keyInfo.secret, keyInfo.type, appName, accountName, draft)
    }

    private fun openIconPicker() {
        ViewUtils.hideKeyboard(requireBinding().nameInput)
        val result = viewModel.editTarget ?: viewModel.draftTarget
        // The picker starts from the current params, and its result comes back through
        // onIconPicked.
        setFragmentResultListener(
            EditIconFragment.newInstance(result)
        ) { resultOk, bundle ->
            onIconPicked(resultOk, bundle)
        }
    }

    private fun onIconPicked(resultOk: Boolean, bundle: Bundle) {
        // resultOk is not checked; only the presence of EditParams in the bundle decides whether
        // the pick is applied.
        val result = getResultData<EditParams>(bundle) ?: return
        // Storing the pick as editTarget makes updateIcon stop reacting to typing and makes
        // saveAccount use these params.
        viewModel.editTarget = result
        requireBinding().clearNameButton.setImageDrawable(
            AccountDisplay.createIconDrawable(
                requireContext(),
                result.resName,
                result.resBg,
                result.resTextBg,
                40,
                12,
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // onStart runs before onResume, so the hide there is followed by this show, and the
        // keyboard ends up open on nameInput when the dialog resumes.
        ViewUtils.showKeyboard(requireBinding().nameInput)
    }

    override fun onStart() {
        super.onStart()
        ViewUtils.hideKeyboard(requireBinding().nameInput)
    }
}
