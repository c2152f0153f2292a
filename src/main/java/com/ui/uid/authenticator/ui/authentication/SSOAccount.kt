/*
 * Profile of one signed-in account; the picture and name fields may be null.
 */
package com.ui.uid.authenticator.ui.authentication

data class SSOAccount (
    val username: String,
    val picture: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val uuid: String
)
