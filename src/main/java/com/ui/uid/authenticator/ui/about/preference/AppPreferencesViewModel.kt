/*
 * Mirrors stored preferences into screen state and writes user changes back. Layout and mechanism
 * changes persist at once. An authentication toggle is first only recorded and announced as a
 * ToggleAuthentication effect, and is persisted when onAuthenticationResult arrives. Effects reach
 * the UI as Async values in uiEffectRequest.
 */
package com.ui.uid.authenticator.ui.about.preference

import android.content.Context
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.ui.uid.authenticator.inject.hilt.HiltMvRxViewModelFactory
import app.core.AppLockGate
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.viewmodel.StateViewModel

class AppPreferencesViewModel constructor(
    private val initState: AppPreferencesState,
    private val appPreference: AppPreferences,
    private val context: Context
) : StateViewModel<AppPreferencesState>(initState) {
    // Requested authentication state, stored once the authentication result arrives
    private var authenticationEnabled: Boolean = false

    /**
     * A null stored mechanism falls back to "Immediately", the same default the state class uses.
     */
    init {
        setState {
            copy(
                gridLayout = appPreference.isUseGridLayout(),
                authenticationEnable = AppLockGate.isPinEnabled(context),
                privacyMechanism = appPreference.getPrivacyMechanism()
                    ?: "Immediately"
            )
        }
    }

    companion object :
        MvRxViewModelFactory<AppPreferencesViewModel, AppPreferencesState> by (
                HiltMvRxViewModelFactory(
                    AppPreferencesViewModel::class.java
                )
                )

    fun onAuthenticationMechanismClicked() {
        /**
         * Reads the mechanism fresh from storage rather than from state, defaulting to
         * "Immediately".
         */
        viewModelScope.launch {
            val mechanism = appPreference.getPrivacyMechanism() ?: "Immediately"
            suspend { UiEffect.ShowAuthenticationMechanism(mechanism) }.execute {
                copy(uiEffectRequest = it)
            }
        }
    }

    /**
     * Saves the value toggleAuthentication last recorded, which is false if none was recorded, so
     * toggleAuthentication must run first.
     */
    fun onAuthenticationResult(result: androidx.biometric.BiometricPrompt.AuthenticationResult) {
        appPreference.setPrivacyScreen(
            authenticationEnabled
        )
        setState {
            copy(authenticationEnable = authenticationEnabled)
        }
    }

    fun onMechanismSelected(mechanism: String) {
        appPreference.setPrivacyMechanism(mechanism)
        setState { copy(privacyMechanism = mechanism) }
    }

    /**
     * Without biometrics nothing is recorded or emitted, so the switch state stays unchanged;
     * execute publishes the effect as Loading and then Success.
     */
    fun toggleAuthentication(enable: Boolean) {
        if (AppLockGate.isBiometricAvailable(context)) {
            authenticationEnabled = enable
            suspend { UiEffect.ToggleAuthentication }.execute { copy(uiEffectRequest = it) }
        }
    }

    fun setGridLayout(gridLayout: Boolean) {
        appPreference.setUseGridLayout(gridLayout)
        setState { copy(gridLayout = gridLayout) }
    }

}
