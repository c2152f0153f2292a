/*
 * Holds workspace, device and environment identifiers as three required strings.
 */
package com.ui.uid.authenticator.data

data class MigrateDataResponse (
    val workspaceId: String,
    val deviceId: String,
    val env:String
)
