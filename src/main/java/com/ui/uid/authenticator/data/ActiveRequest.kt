/*
 * Immutable value that pairs a factor ID string with a pass code string.
 */
package com.ui.uid.authenticator.data

data class ActiveRequest(val factorId: String, val passCode: String)
