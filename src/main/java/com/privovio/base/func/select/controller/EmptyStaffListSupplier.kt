/*
 * Supplies an empty staff list, used as the starting content for ChooseBottomController's
 * staffList delegate.
 */
package com.privovio.base.func.select.controller

import com.privovio.base.func.select.data.UserNode

internal class EmptyStaffListSupplier : Function0<List<UserNode>> {
    override fun invoke(): List<UserNode> {
        return emptyList()
    }

    companion object {
        val instance = EmptyStaffListSupplier()
    }
}
