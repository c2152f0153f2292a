/*
 * Gson model of one client entry: its info plus OAuth client and API key lists.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class Client(
    @SerializedName("client_info")
    val clientInfo: ClientInfo,
    @SerializedName("oauth_client")
    val oauthClient: List<OauthClient>,
    @SerializedName("api_key")
    val apiKey: List<APIKey>
)
