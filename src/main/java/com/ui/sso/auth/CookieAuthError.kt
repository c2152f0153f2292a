/*
 * Defines the exception types raised by cookie-based authentication, each carrying its own
 * message.
 */
package com.ui.sso.auth

sealed class CookieAuthError : RuntimeException() {

    data class InvalidCookieFormat(override val message: String, override val cause: Throwable? = null) :
        CookieAuthError()

    data class InvalidToken(override val message: String) : CookieAuthError()
}
