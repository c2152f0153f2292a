/*
 * Supplies an empty string as the default search key.
 */
package com.privovio.base.func.select.controller

internal object SearchKeyDefault : () -> String {
    override fun invoke(): String = ""
}
