package com.ui.uid.authenticator.ui.authentication

/** The signed-in cloud user as SsoSessionManager builds it from the sign-in SDK's user. */
data class SsoAccount(
    val name: String?,
    val userUuid: String?,
    val resourceAccessCode: String?,
    val profileImageUrl: String?,
    val email: String,
    val oskToken: String?
) {
    val avatarUrl get() = profileImageUrl
}
