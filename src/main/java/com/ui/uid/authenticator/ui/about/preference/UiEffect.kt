/*
 * One-off UI actions the preferences view model asks the screen to perform.
 */
package com.ui.uid.authenticator.ui.about.preference

sealed class UiEffect {
    object ToggleAuthentication : UiEffect()

    data class ShowAuthenticationMechanism(val mechanism: String) : UiEffect()
}
