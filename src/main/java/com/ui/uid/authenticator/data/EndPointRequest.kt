/*
 * Request body that holds a single id string.
 */
package com.ui.uid.authenticator.data

data class EndPointRequest(val id: String)
