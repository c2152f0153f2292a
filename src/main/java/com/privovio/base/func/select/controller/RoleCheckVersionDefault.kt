/*
 * Supplies zero as the default check version for the role list.
 */
package com.privovio.base.func.select.controller

internal object RoleCheckVersionDefault : () -> Int {
    override fun invoke(): Int = 0
}
