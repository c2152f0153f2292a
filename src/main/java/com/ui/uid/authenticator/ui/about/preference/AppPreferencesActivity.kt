/*
 * Hosts the Compose preferences screen and connects it to biometric authentication. On creation it
 * starts the authentication prompt and passes any successful result to the view model. It then
 * watches the view model's effect requests: one shows the biometric prompt again, the other opens
 * a chooser of lock delays whose pick goes back to the view model.
 */
package com.ui.uid.authenticator.ui.about.preference

import android.os.Bundle
import android.view.LayoutInflater
import app.core.AuthenticationManager
import app.core.EdgeToEdge
import app.di.VerifyTheme
import com.ui.uid.authenticator.ui.about.privacy.ChooseTypeFragment
import com.airbnb.mvrx.viewModel as activityViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.biometric.BiometricPrompt
import ui.binding.ComposePageBinding
import javax.inject.Inject

@AndroidEntryPoint
class AppPreferencesActivity : AppPreferencesBaseActivity<ComposePageBinding>() {

    @Inject
    internal lateinit var authenticationManager: AuthenticationManager

    private val viewModel: AppPreferencesViewModel by activityViewModel()

    override fun bindViewBinding(binding: ComposePageBinding) {
    }

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdge.setupStatusBar(this, true)

        binding.composeView.setContent {
            VerifyTheme {
                // The screen's callback closes this activity.
                AppPreferencesScreen { finish() }
            }
        }

        authenticationManager.startPrompt(this, object : AuthenticationManager.AuthListener {
            override fun onSuccess(result: BiometricPrompt.AuthenticationResult) {
                // Only success sets RESULT_OK; failure and cancel leave the result untouched.
                setResult(RESULT_OK)
                viewModel.onAuthenticationResult(result)
            }

            override fun onFailure() {}
            override fun onCancel() {}
        })

        // The handler runs when the async effect request succeeds; uniqueOnly stops the same value
        // from being handled again when the subscription restarts.
        viewModel.onAsync(AppPreferencesState::uiEffectRequest, uniqueOnly()) { effect ->
            when (effect) {
                is UiEffect.ToggleAuthentication -> authenticationManager.showBiometricPrompt()
                is UiEffect.ShowAuthenticationMechanism -> {
                    ChooseTypeFragment().apply {
                        // These fixed English labels are listed in this order, and the chosen
                        // string is passed unchanged to onMechanismSelected.
                        typeList = arrayOf("Immediately", "After 10 Seconds", "After 1 minute", "After 10 minutes")
                        callback = (object : ChooseTypeFragment.IssueTypeCallback {
                            override fun onIssueTypeSelected(issueType: String) {
                                viewModel.onMechanismSelected(issueType)
                            }
                        })
                    }.show(supportFragmentManager, "ChooseMechanismFragment")
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater) = ComposePageBinding.inflate(inflater)
}
