/*
 * Gson root model of a JSON document holding project info, a client list and a configuration
 * version string.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class GoogleServices(
    @SerializedName("project_info")
    val projectInfo: ProjectInfo,
    val client: List<Client>,
    @SerializedName("configuration_version")
    val configurationVersion: String
)
