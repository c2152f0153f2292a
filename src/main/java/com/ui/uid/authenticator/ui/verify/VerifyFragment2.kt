/*
 * Shows a pending verification request and lets the user approve it either by tapping one of
 * several offered codes or by typing a code. updateBinding reads the view model state and hands it
 * to onStateChanged, which fills in the request details and then sets up whichever answer mode the
 * data asks for. Every answer goes through submitCode: the view model checks the text first, and
 * only then is biometric confirmation requested. The AuthListener registered in bindView turns a
 * successful prompt into viewModel.onConfirmClicked. When no biometric is available, a dialog
 * offers to open the security settings instead.
 */
package com.ui.uid.authenticator.ui.verify

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.data.VerifyBean
import app.core.AppLockGate
import app.core.AuthenticationManager
import app.core.UiHelper
import app.ui.common.ViewUtils
import ui.binding.VerifyInputBinding
import javax.inject.Inject
import logging.LoggerFactory
import androidx.biometric.BiometricPrompt as AuthPrompt

class VerifyFragment2 : HiltVerifyFragmentAlt<VerifyInputBinding>() {

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    private val logger = LoggerFactory.getInstance().getLogger("push", "UIDVerifyFragment")

    private val viewModel: VerifyViewModel by fragmentViewModel()

    /**
     * One listener is created lazily and shared by all three tap options; it submits the tapped
     * view's trimmed text, or null if the view is not a TextView.
     */
    private val clickListener: View.OnClickListener by lazy {
        createClickListener()
    }

    private fun createClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            submitCode((v as? TextView)?.text?.trim()?.toString())
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VerifyInputBinding {
        return VerifyInputBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: VerifyInputBinding) {
        // Each call re-reads the whole current state and rebinds every part of it.
        withState(viewModel) { onStateChanged(it) }
    }

    private fun onStateChanged(state: VerifyViewState) {
        // The activity is finished once answered, but binding continues below because there is no
        // return here.
        if (state.answered) activity?.finish()

        val data = state.data

        bindVerifyInfo(data)

        bindTapConfirm(data)

        bindInput(data)
    }

    private fun setTextOrHide(view: TextView?, value: String?) {
        // A null or empty value hides the view; the text is assigned either way.
        view?.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        view?.text = value
    }

    private fun bindTapConfirm(data: VerifyBean) {
        // Tap mode replaces the verify button with the llFirst row of choices.
        if (!data.isTap()) {
            return
        }
        val list = data.getConfirmCode()
        binding.verifyBtn.visibility = View.GONE
        binding.llFirst.visibility = View.VISIBLE
        // Entries fill tvEmail, tvHint and tvPhone in order and anything beyond the third is
        // ignored; with fewer than three entries, the remaining views keep their earlier text.
        list.forEachIndexed { index, s ->
            when (index) {
                0 -> {
                    binding.tvEmail.text = s
                }
                1 -> {
                    binding.tvHint.text = s
                }
                2 -> {
                    binding.tvPhone.text = s
                }
                else -> {
                }
            }
        }
        binding.tvEmail.setOnClickListener(clickListener)
        binding.tvHint.setOnClickListener(clickListener)
        binding.tvPhone.setOnClickListener(clickListener)
    }

    private fun bindInput(data: VerifyBean) {
        if (!data.isInput()) {
            return
        }

        binding.inputLayout.visibility = View.VISIBLE

        // Unlike the tap options, typed text is submitted without trimming.
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val text = binding.etInput.text.toString()
                submitCode(text)
                // Returning true consumes the send action; any other IME action is left to default
                // handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // This replaces the onAllowClick listener that bindView set on verifyBtn, so in input mode
        // the button submits the typed text.
        binding.verifyBtn.setOnClickListener {
            val text = binding.etInput.text.toString()
            submitCode(text)
        }
    }

    fun submitCode(text: String?) {
        // handleConfirm decides validity; on false nothing further happens and no prompt is shown.
        val isValid = viewModel.handleConfirm(text)
        if (!isValid) {
            return
        }

        val context = binding.root.context
        if (AppLockGate.isBiometricAvailable(context)) {
            authenticationManager.showBiometricPrompt()
        } else {
            // Otherwise show a dialog offering to open the security settings.
            AlertDialog.Builder(binding.root.context)
                .setMessage(R.string.bio_sub_settings_screen_title)
                .setPositiveButton(R.string.allow_dialog) { _, _ ->
                    UiHelper.openSecuritySettings(requireActivity())
                }
                .setNegativeButton(R.string.deny_dialog) { _, _ ->
                }
                .show()
        }
    }

    override fun bindView(binding: VerifyInputBinding, savedInstanceState: Bundle?) {
        binding.run {

            // In tap mode this button is hidden, so this listener only matters when input mode
            // does not apply.
            verifyBtn.setOnClickListener {
                onAllowClick()
            }

            verifyCancel.setOnClickListener {
                onResendClick()
            }

            // Registers the success callback that the later showBiometricPrompt call depends on;
            // approval reaches the view model only through onSuccess.
            authenticationManager.startPrompt(requireActivity(), object : AuthenticationManager.AuthListener {
                override fun onSuccess(result: AuthPrompt.AuthenticationResult) {
                    viewModel.onConfirmClicked()
                }
            })
        }
    }

    private fun onResendClick() {
        // The cancel button reports false straight to the view model, with no validation or
        // biometric step.
        viewModel.confirmDefault(false)
    }

    private fun onAllowClick() {
        // Passing null leaves it to handleConfirm whether a request without a code is acceptable.
        submitCode(null)
    }

    fun bindVerifyInfo(verify: VerifyBean) {
        binding.run {

            var ctx = root.context

            Glide.with(ctx).load(verify.resourceIcon ?: "")
                .placeholder(R.drawable.ic_default_logo)
                .error(R.drawable.ic_logo_error)
                .transform(RoundedCorners(ViewUtils.toPxInt(8f)))
                .into(img)

            setTextOrHide(tvTitle, verify.title)

            Glide.with(ctx).load(verify.avatar).placeholder(R.drawable.ic_user_default).error(R.drawable.ic_user_default)
                .apply(RequestOptions.circleCropTransform())
                .into(vName.icon)

            vName.setWithHide(verify.account)
            vIdProve.setWithHide(verify.getDeviceInfoShow())
            vAddress.setWithHide(viewModel.formatTime(ctx, verify.time))
            vPhone.setWithHide(verify.host)
            // A missing address shows the unknown-status string in the bright text colour.
            if (verify.address.isNullOrEmpty()) {
                vEmail.text.setTextColor(ContextCompat.getColor(ctx, R.color.ubt_text_bright))
                vEmail.setWithHide(R.string.status_unknown)
            } else {
                vEmail.setWithHide(getString(R.string.open_qz_tr, verify.address))
            }

            // The location is taken from the view model's current state rather than the verify
            // argument.
            viewModel.updateLocation(viewModel.currentState().data, imgAtFloating, mapView, cardViewContainer)
        }
    }

    override fun setupContent() {
    }

}
