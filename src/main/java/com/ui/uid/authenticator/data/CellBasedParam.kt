/*
 * Wraps a single non-null domain string; equality compares that string.
 */
package com.ui.uid.authenticator.data

data class CellBasedParam(val domain:String)
