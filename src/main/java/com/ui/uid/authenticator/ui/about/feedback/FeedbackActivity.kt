/*
 * Collects an optional reply email and a feedback message, checks the email, and posts both to the
 * feedback service through ApiClient. onCreate prefills the email from the first stored account
 * that has one. Validation runs only on submit, where an invalid address gets an error and a red
 * background; the text watcher removes that error once the field is empty or valid again. A valid
 * or empty email leads to submitFeedback, which packs the message, fixed product fields and device
 * attributes into JSON. sendFeedbackRequest then sends it with a loading indicator, and
 * showResultToast reports the outcome and closes the screen.
 */
package com.ui.uid.authenticator.ui.about.feedback

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.api.ApiClient
import app.core.ToastHelper
import app.model.SubmitResult
import app.ui.common.RxHelper as RxUtils
import app.ui.common.ViewUtils
import com.google.gson.Gson
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.core.Account2 as AccountDatabase
import com.ui.uid.authenticator.data.FeedbackAttrParam
import com.ui.uid.authenticator.data.FeedbackDataParam
import com.ui.uid.authenticator.data.FeedbackInfoParam
import device.id.RxLifecycleUtils
import io.reactivex.Observable
import okhttp3.OkHttpClient
import ui.binding.InputFormBinding
import java.util.HashMap
import java.util.regex.Pattern
import javax.inject.Inject

class FeedbackActivity : FeedbackBaseActivity<InputFormBinding>() {

    @Inject
    lateinit var builder: OkHttpClient.Builder

    @Inject
    lateinit var appToast: ToastHelper

    @Inject
    lateinit var accountDb: AccountDatabase

    /**
     * Lazy, so the client is built from the injected builder only on first use, when a request is
     * sent.
     */
    private val apiClient: ApiClient by lazy { ApiClient(this, builder) }

    /**
     * Original field background, kept so it can be restored after an error replaces it with a red
     * one.
     */
    private var editTextBackground: Drawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle(R.string.feedback_title)
        binding.titleBar.setLeftIconListener { v -> onBackPressed() }
        binding.titleBar.setShowLeftIcon(true)

        //input email
        editTextBackground = binding.editText.background
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An invalid entry never sets an error here; it only leaves an existing one in
                // place until the text becomes valid or is cleared.
                if (s.isNullOrEmpty() || isValidEmail(s.toString())) {
                    // The background is restored only when an error is showing, since only
                    // validateAndSubmit swaps it out.
                    if (binding.inputLayout.error != null) {
                        editTextBackground?.clearColorFilter()
                        binding.editText.background = editTextBackground
                    }
                    binding.inputLayout.error = null // no error
                }
            }
        })

        //submit button
        binding.submitButton.setOnClickListener { v ->
            validateAndSubmit()
        }

        prefillAccountEmail()
    }

    override fun setupViews() {
    }

    private fun prefillAccountEmail() {
        val list = accountDb.getAccounts()
        // Picks the first account whose email is not blank; with no accounts, or none with an
        // email, the field stays empty.
        val account = list.firstOrNull() { it.email.length > 0 }
        account?.also {
            binding.editText.setText(it.email)
        }
    }

    override fun bindViewBinding(binding: InputFormBinding) {
    }

    fun isActive(): Boolean = ViewUtils.isAlive(this)

    override fun createBinding(inflater: LayoutInflater): InputFormBinding =
        InputFormBinding.inflate(inflater)


    fun validateAndSubmit() {
        //validate and submit feedback
        val email = binding.editText.text?.toString()?.trim { it <= ' ' } ?: ""
        val feedback = binding.inputField.text?.toString() ?: ""

        // A blank email is allowed and sent as an empty string.
        if (TextUtils.isEmpty(email)) {
            submitFeedback(feedback, "")
        } else if (!isValidEmail(email)) {
            binding.inputLayout.error = getString(R.string.feedback_invalid_email)
            val color = ContextCompat.getColor(this, R.color.uid_palette_red_250)
            // On the first error this drawable is the saved editTextBackground itself, which is
            // why the watcher clears its color filter before restoring it.
            binding.editText.background.setColorFilter(color, PorterDuff.Mode.SRC)
            binding.editText.setBackgroundResource(R.color.uid_palette_red_250)
            return
        } else {
            submitFeedback(feedback, email)
        }
    }

    private fun submitFeedback(message: String, email: String) {
        val product = "Vendor Verify"
        val platform = "Android"
        val selectedProject = "Default"

        //feedback info param class
        val feedbackInfoParam = FeedbackInfoParam(
            email,
            product,
            platform,
            message,
            selectedProject
        )

        //get os version
        val osVersion = android.os.Build.VERSION.RELEASE

        //get build version
        val appVersion = "0.85.1"

        //get device model
        val buildNumber = android.os.Build.MODEL

        //attribute param
        val attributes = FeedbackAttrParam(
            osVersion,
            appVersion,
            buildNumber
        )

        // buildNumber holds Build.MODEL, so the attributes carry the device model in that slot.
        val feedbackDataParam = FeedbackDataParam(feedbackInfoParam, attributes)
        // The whole payload travels as one JSON string under "data", next to a fixed "type" of
        // "Client".
        val data = Gson().toJson(feedbackDataParam)
        val params = HashMap<String, String>().apply {
            put("type", "Client")
            put("data", data)
        }
        sendFeedbackRequest(params)
    }

    private fun isValidEmail(email: String): Boolean {
        val EMAIL_ADDRESS_PATTERN = Pattern.compile(
            "^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*" +
                    "@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,63}$"
        )
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches()
    }

    private fun sendFeedbackRequest(params: HashMap<String, String>) {
        // defer puts off the sendFeedback call until subscription, so it runs under the schedulers
        // applied next rather than here.
        val _request = Observable.defer { Observable.just(apiClient.sendFeedback(params)) }
        val _response = RxUtils.applySchedulers(_request)
        // Loading appears on subscribe and doFinally hides it whether the stream completes, fails
        // or is disposed by the lifecycle binding.
        _response.doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .compose(RxLifecycleUtils.bindLifecycle(this))
            .doOnNext { c -> showResultToast(c) }
            .subscribe()
    }

    private fun showLoading() {
        ViewUtils.setLoadingWhenReady(this, true)
    }

    private fun hideLoading() {
        ViewUtils.setLoadingWhenReady(this, false)
    }

    private fun showResultToast(c: SubmitResult) {
        appToast.showMessageRes(if (c.isSuccess()) R.string.feedback_success else R.string.feedback_failure)
        // The screen closes after both success and failure.
        finish()
    }
}
