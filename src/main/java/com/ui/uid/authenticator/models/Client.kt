package com.ui.uid.authenticator.models

import w6.c_2

/**
 * Either list may be empty; nothing here requires an OAuth client or API key.
 */
data class Client(
    @c_2("client_info")
    val clientInfo: ClientInfo,
    @c_2("oauth_client")
    val oauthClient: List<OauthClient>,
    @c_2("api_key")
    val apiKey: List<APIKey>
)
