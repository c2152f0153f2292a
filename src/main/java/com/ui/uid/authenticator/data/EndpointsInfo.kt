/*
 * Holds seven nullable endpoint strings, and any of them may be null.
 */
package com.ui.uid.authenticator.data

data class EndpointsInfo(
    val cloud: String?, val api: String?, val env: String?, val token_key: String?,
    val refresh_token_key: String?, val login: String?, val portal: String?
) {
}
