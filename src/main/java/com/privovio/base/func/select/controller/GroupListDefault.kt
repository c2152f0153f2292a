/*
 * Supplies an empty group list when invoked, for use as a default.
 */
package com.privovio.base.func.select.controller

import com.privovio.base.func.select.data.GroupNode

internal object GroupListDefault : () -> List<GroupNode> {
    override fun invoke(): List<GroupNode> = emptyList()
}
