/*
 * Holds a pass code, app id and app token, none nullable.
 */
package com.ui.uid.authenticator.models

data class UpdatePushTokenRequest(val passCode: String, val appId: String, val appToken: String)
