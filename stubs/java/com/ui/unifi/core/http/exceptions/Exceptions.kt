/* Stand-in for the vendor core SDK's HTTP exceptions (the SDK can't be had here). */
package com.ui.unifi.core.http.exceptions

/** A sign-in call failed; the cause is the HTTP error. */
class LoginFailedException(cause: Throwable? = null) : Exception(cause)

/** There is no valid session (no access token, or the server refused it). */
class UnauthorisedException : Exception("unauthorised")
