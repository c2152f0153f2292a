/*
 * Supplies an empty role group list when invoked, for use as a default.
 */
package com.privovio.base.func.select.controller

import com.privovio.base.func.select.data.RoleGroupNode

internal object RoleListDefault : () -> List<RoleGroupNode> {
    override fun invoke(): List<RoleGroupNode> = emptyList()
}
