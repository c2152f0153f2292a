/*
 * Request body that carries only a pass code string.
 */
package com.ui.uid.authenticator.data

data class MigrateDataRequest(val passCode: String)
