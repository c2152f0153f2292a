/* Stand-in for the vendor sign-in SDK's user (the SDK can't be had here): the user is made from the typed e-mail. */
package sso

import java.util.UUID

class SsoUser(
    val name: String,
    val userUuid: String,
    val resourceAccessCode: String,
    val profileImageUrl: String,
    val email: String,
    val oskToken: String,
) {
    companion object {
        /** The same e-mail always gives the same user, so signing in again finds the same cloud data. */
        fun of(email: String) = SsoUser(
            email.substringBefore('@'), uuid("user:$email"), "", "", email, uuid("osk:$email")
        )

        private fun uuid(text: String) = UUID.nameUUIDFromBytes(text.toByteArray()).toString()
    }
}
