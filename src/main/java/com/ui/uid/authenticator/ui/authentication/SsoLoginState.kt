/*
 * Names the two values that SsoSessionManager's login subject can hold.
 */
package com.ui.uid.authenticator.ui.authentication

enum class SsoLoginState {
    LOGGED_IN_SSO, LOGGED_OUT
}
