/*
 * Settings screen for the privacy-screen switch and its delay choice. A switch change is reverted
 * at once. If biometrics are available, the requested state goes into privacyEnabled and a prompt
 * is requested. The AuthListener's onSuccess then applies that state to the switch and to
 * preferences. Each onResume runs refreshStatus, which turns the setting off when biometrics are
 * unavailable and otherwise picks the hint text from BiometricManager. Tapping clBottom opens
 * ChooseTypeFragment with four delay labels, and the chosen label is shown in tvName and saved.
 */
package com.ui.uid.authenticator.ui.about.privacy

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.view.isVisible
import com.ui.uid.authenticator.R
import app.core.AppLockGate
import app.core.AuthenticationManager
import app.core.EdgeToEdge
import app.core.UiHelper
import ui.binding.SettingsBinding
import javax.inject.Inject
import app.prefs.AppPreferences

class PrivacyScreenActivity : PrivacyScreenBaseActivity<SettingsBinding>() {
    lateinit var mAppPreference: AppPreferences
        @Inject set

    lateinit var authenticationManager: AuthenticationManager
        @Inject set

    override fun createBinding(inflater: LayoutInflater) = SettingsBinding.inflate(inflater)
    override fun bindViewBinding(binding: SettingsBinding) {
    }

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdge.enable(this)
        binding.tbToolbar.setLeftIconListener {
            finish()
        }

        setupViews2()

        // Toggling the switch fires checkedChangeListener, so a row tap takes the same
        // revert-then-authenticate path as tapping the switch.
        binding.llLogOut.setOnClickListener {
            binding.swBtn.toggle()
        }

        // This listener is what applies a toggle; without a success, the reverted switch state
        // stays.
        authenticationManager.startPrompt(this, object : AuthenticationManager.AuthListener {
            override fun onSuccess(result: BiometricPrompt.AuthenticationResult) {
                // RESULT_OK is set only after a successful prompt, so the caller sees OK once any
                // toggle has been confirmed.
                setResult(Activity.RESULT_OK)

                // privacyEnabled holds the state requested in onToggleChanged; it is written to
                // both the switch and preferences only here.
                updateToggle(privacyEnabled)
                mAppPreference.setPrivacyScreen(privacyEnabled)
            }

            override fun onFailure() {
                super.onFailure()
            }

            override fun onCancel() {
                super.onCancel()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        refreshStatus()
    }

    private fun refreshStatus() {
        // With biometrics unavailable the stored setting is forced to false on every resume,
        // whatever it was before.
        if (!AppLockGate.isBiometricAvailable(this)) {
            mAppPreference.setPrivacyScreen(false)
            updateToggle(false)
            binding.tvOptionHint.setText(R.string.enable_prompt_biometric_not_setup)
        } else {
            // BIOMETRIC_SUCCESS selects the normal hint; any other status code selects the
            // not-available hint.
            val state = BiometricManager.from(this).canAuthenticate()
            if (state == BiometricManager.BIOMETRIC_SUCCESS) {
                binding.tvOptionHint.setText(R.string.enable_prompt)
            } else {
                binding.tvOptionHint.setText(R.string.enable_prompt_biometric_not_available)
            }
        }
    }

    private fun setupViews2() {

        // The initial switch position comes from AppLockGate.isPinEnabled, not from the stored
        // privacy setting.
        updateToggle(AppLockGate.isPinEnabled(this))

        binding.tvName.text = mAppPreference.getPrivacyMechanism()

        // These labels are saved verbatim through setPrivacyMechanism, and tvName shows the saved
        // string on the next visit.
        val allOptions = arrayOf(
            "Immediately",
            "After 10 Seconds",
            "After 1 minute",
            "After 10 minutes",
        )

        binding.clBottom.setOnClickListener {
            // A new sheet is made on each tap, with typeList and callback assigned before show as
            // the fragment requires.
            ChooseTypeFragment().apply {
                typeList = allOptions
                callback = IssueTypeSelectionListener()
            }.show(supportFragmentManager, "ChooseMechanismFragment")
        }

        binding.tvOptionText.setOnClickListener {
            UiHelper.openSecuritySettings(this)
        }
    }

    /**
     * The listener is detached while isChecked is set, so changes made in code do not re-enter
     * onToggleChanged; updateToggle(true), for example, checks the switch, shows ll1 and hides
     * ll2.
     */
    private fun updateToggle(checked: Boolean) {
        binding.swBtn.setOnCheckedChangeListener(null)
        binding.swBtn.isChecked = checked
        binding.swBtn.setOnCheckedChangeListener(checkedChangeListener)
        binding.ll1.isVisible = checked
        binding.ll2.isVisible = !checked
    }

    /**
     * Only onToggleChanged writes it; onSuccess reads it.
     */
    var privacyEnabled = false
        private set

    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onToggleChanged(buttonView, isChecked)
    }

    // The switch is reverted until authentication succeeds; the requested state is applied in onSuccess.
    private fun onToggleChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // For example, flipping off to on gives isChecked true, the switch goes back to off and
        // privacyEnabled becomes true; only onSuccess then calls updateToggle(true).
        updateToggle(isChecked.not())

        if (!AppLockGate.isBiometricAvailable(this)) {
            return
        }

        privacyEnabled = isChecked
        authenticationManager.showBiometricPrompt()
    }

    /**
     * An inner class, so the selection can reach binding and mAppPreference of this activity.
     */
    inner class IssueTypeSelectionListener : ChooseTypeFragment.IssueTypeCallback {
        override fun onIssueTypeSelected(issueType: String) {
            binding.tvName.text = issueType
            mAppPreference.setPrivacyMechanism(issueType)
        }
    }
}
