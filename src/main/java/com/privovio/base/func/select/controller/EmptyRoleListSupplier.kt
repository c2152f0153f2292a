/*
 * Supplies an empty role list, used as the starting content for ChooseBottomController's roleList
 * delegate.
 */
package com.privovio.base.func.select.controller

import com.privovio.base.func.select.data.RoleDataNode

internal class EmptyRoleListSupplier : Function0<List<RoleDataNode>> {
    override fun invoke(): List<RoleDataNode> {
        return emptyList()
    }

    companion object {
        val instance = EmptyRoleListSupplier()
    }
}
