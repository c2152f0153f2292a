package com.ui.uid.authenticator.models

import w6.c_2

/**
 * configurationVersion is held as a String and never parsed as a number.
 */
data class GoogleServices(
    @c_2("project_info")
    val projectInfo: ProjectInfo,
    val client: List<Client>,
    @c_2("configuration_version")
    val configurationVersion: String
)
