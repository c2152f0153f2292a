/*
 * Opens the export flow and puts account selection behind a biometric check when the device can
 * perform one. bindView registers a prompt with the activity whose success callback pushes
 * SelectExportAccountFragment. The primary button shows that prompt when canAuthenticate() is true
 * and otherwise pushes the same fragment directly. Closing finishes the whole activity, and
 * onDestroyView cancels the prompt that bindView registered.
 */
package com.ui.uid.authenticator.ui.export.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import app.core.AuthenticationManager
import javax.inject.Inject
import app.prefs.AppPreferences
import viewbinding.ExportHostBinding

class ExportHostFragment : GenericHiltFragment<ExportHostBinding>() {

    @Inject
    lateinit var accountHelper: AppPreferences

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    private fun onCloseClick(v: View) {
        activity?.finish()
    }

    private fun onPrimaryClick(view: View) {
        // When no biometric check is possible, the user skips straight to selection instead of
        // being blocked.
        if (authenticationManager.canAuthenticate()) {
            authenticationManager.showBiometricPrompt()
        } else {
            openSelectExportAccount()
        }
    }

    private fun openSelectExportAccount() {
        pushFragment(SelectExportAccountFragment())
    }

    override fun createBinding(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?,
    ): ExportHostBinding {
        return ExportHostBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: ExportHostBinding) {}

    override fun setupContent() {}

    override fun bindView(binding: ExportHostBinding, savedInstanceState: Bundle?) {
        binding.titleBar.setLeftIconListener(this::onCloseClick)
        // This is registered before the primary button gets its listener, so the prompt is set up
        // before any click can call showBiometricPrompt.
        authenticationManager.startPrompt(requireActivity(), object : AuthenticationManager.AuthListener {
            override fun onSuccess(result: BiometricPrompt.AuthenticationResult) {
                openSelectExportAccount()
            }
        })
        binding.primaryButton.setOnClickListener(this::onPrimaryClick)
    }

    override fun onDestroyView() {
        // Cancels the prompt tied to this view's lifetime; a recreated view registers a new one in
        // bindView.
        authenticationManager.cancelPrompt()
        super.onDestroyView()
    }
}
