/*
 * Supplies an empty group list, used as the starting content for group list properties in this
 * package.
 */
package com.privovio.base.func.select.controller

import com.privovio.base.func.select.data.GroupNode

internal class EmptyGroupListSupplier : Function0<List<GroupNode>> {
    override fun invoke(): List<GroupNode> {
        return emptyList()
    }

    companion object {
        val instance = EmptyGroupListSupplier()
    }
}
