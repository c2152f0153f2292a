/*
 * Flat snapshot of a user for display, with the name fields resolved through UserName's fallbacks
 * when it is built.
 */
package com.privovio.data.interfaces

data class UserDisplayInfo(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val avatar: String,
    val email: String
) {
    /**
     * A null avatar becomes an empty string.
     */
    constructor(info: UserInfo) : this(
        info.fetchUserId(),
        info.getShowFirstName(),
        info.getShowLastName(),
        info.getShowName(),
        info.fetchAvatar() ?: "",
        info.fetchEmail()
    )
}
