/*
 * Settings screen for the privacy screen lock: a switch stores whether it is on, a row opens
 * ChooseTypeFragment to pick when authentication is required, and a link opens the system security
 * settings. onCreate binds stored preferences and then the switch listener. onResume re-checks
 * whether the device has a secure lock screen, so changes made in system settings apply on return.
 * Without one, the switch is locked off and the preference cleared; with one, the description
 * names fingerprint or passcode by biometric availability.
 */
package com.ui.uid.authenticator.ui.privacy

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.biometric.BiometricManager
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.cmpts.preference.AppPreference
import com.ui.uid.authenticator.util.ActivityHelper
import common.ui.base.BaseActivity

class PrivacyScreenActivity : BaseActivity() {

    /**
     * Refreshed on every resume and only written inside the Lollipop check, so below that level it
     * stays false.
     */
    private var keyguardSecure: Boolean = false
    lateinit var tvPrivacyDes: TextView

    lateinit var swPrivacyScreen: androidx.appcompat.widget.SwitchCompat
    lateinit var tvChooseMechanism: TextView
    lateinit var tvOpenSystemSettings: TextView

    lateinit var llOnPrivacyScreen: LinearLayout
    lateinit var llOffPrivacyScreen: LinearLayout
    lateinit var appPreference: AppPreference
    lateinit var llRequireAuthentication: androidx.constraintlayout.widget.ConstraintLayout

    override fun getLayoutId(): Int {
        return R.layout.activity_privacy_screen_layout

    }

    /**
     * Runs from onResume, after bindPreferences has assigned appPreference in onCreate, so it may
     * overwrite the stored flag.
     */
    private fun updateAuthenticationState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val keyguardManager =
                getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardSecure = keyguardManager.isKeyguardSecure
            // Setting isChecked to false fires the checked listener if the switch was on; the
            // preference and layouts are also reset directly, covering the case where it was
            // already off.
            if (keyguardSecure.not()) {
                swPrivacyScreen.setClickable(false)
                appPreference.keyPrivacyScreen = false
                swPrivacyScreen.isChecked = false
                updateVisibility(false)
                tvPrivacyDes.text = getString(R.string.privacy_screen_description_with_prompt)
            } else {
                swPrivacyScreen.setClickable(true)
                // Any result other than BIOMETRIC_SUCCESS gets the Passcode suffix.
                when (BiometricManager.from(this).canAuthenticate()) {
                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        tvPrivacyDes.text =
                            getString(R.string.privacy_screen_description) + " Fingerprint."
                    }
                    else -> {
                        tvPrivacyDes.text =
                            getString(R.string.privacy_screen_description) + " Passcode."
                    }
                }
            }
        }
    }

    private fun bindPreferences() {
        appPreference = App.getAppComponent(this).appPreference()
        // Assigned before onCreate attaches the checked listener, so loading the stored value does
        // not write it back.
        swPrivacyScreen.isChecked = appPreference.keyPrivacyScreen
        tvChooseMechanism.text = appPreference.authMechanism
        // These labels are both shown in the picker and saved verbatim to authMechanism, so the
        // stored value is one of these display strings.
        val mechanismList =
            arrayOf("Immediately", "After 10 Seconds", "After 1 minute", "After 10 minutes")
        updateVisibility(appPreference.keyPrivacyScreen)
        llRequireAuthentication.setOnClickListener {
            // A new picker is built on every tap, and its typeList and callback are set before it
            // is shown, as ChooseTypeFragment requires.
            val chooseTypeFragmentFragment = ChooseTypeFragment()
            chooseTypeFragmentFragment.apply {
                typeList = mechanismList
                callback = object : ChooseTypeFragment.IssueTypeCallback {
                    override fun onIssueTypeSelected(issueType: String) {
                        // Updates the label and persists the choice; the fragment dismisses itself
                        // right after this returns.
                        tvChooseMechanism.text = issueType
                        appPreference.authMechanism = issueType
                    }

                }
            }.a(t(), "ChooseMechanismFragment")
        }
        tvOpenSystemSettings.setOnClickListener {
            // If the user sets up a screen lock there, onResume re-evaluates keyguardSecure on
            // return and makes the switch clickable.
            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        }
    }

    private fun updateVisibility(isOn: Boolean) {
        if (isOn) {
            llOnPrivacyScreen.setVisibility(View.VISIBLE)
            llOffPrivacyScreen.setVisibility(View.GONE)
        } else {
            llOnPrivacyScreen.setVisibility(View.GONE)
            llOffPrivacyScreen.setVisibility(View.VISIBLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setupWindow(this)
        setTitle(R.string.uum_privacy_screen)
        // Must precede the listener and onResume, since both read the lateinit appPreference it
        // assigns.
        bindPreferences()
        // Each toggle is persisted at once and swaps which layout is visible.
        swPrivacyScreen.setOnCheckedChangeListener { buttonView, isChecked ->
            appPreference.keyPrivacyScreen = isChecked
            updateVisibility(isChecked)
        }
    }

    override fun onResume() {
        super.onResume()
        updateAuthenticationState()
    }
}
