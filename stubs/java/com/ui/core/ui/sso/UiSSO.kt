/*
 * Stand-in for the vendor sign-in SDK's entry point (the SDK can't be had here): its login fragment is a
 * plain sign-in form whose user is made from what is typed, and whose answer carries the typed password
 * and fresh tokens.
 */
package com.ui.core.ui.sso

import sso.SsoUser

object UiSSO {
    class LoginOptions

    class DeviceInfo(val deviceId: String, val deviceName: String, val deviceModel: String)

    /** What a sign-in hands back. */
    sealed interface Result {
        val user: SsoUser
        val password: String
        val accessToken: String
        val refreshToken: String
        val deviceInfo: DeviceInfo

        class Password(
            override val user: SsoUser,
            override val password: String,
            override val accessToken: String,
            override val refreshToken: String,
            override val deviceInfo: DeviceInfo,
        ) : Result

        class Pkce(result: Result, val codeVerifier: String, val codeChallengeMethod: String) : Result by result
    }

    /** The answer of the login fragment to its SsoFragment.Callback. */
    sealed class AuthResponse {
        class Success(result: Result) : AuthResponse(), Result by result
        class Authorized(result: Result) : AuthResponse(), Result by result
        object Cancelled : AuthResponse()
    }

    fun newLoginFragment(isFreshLogin: Boolean, loginOptions: LoginOptions): SsoFragment = SsoFragment()
}
