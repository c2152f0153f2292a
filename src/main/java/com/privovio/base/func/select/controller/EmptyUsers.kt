/*
 * Supplies a fresh empty user list, used as the default for user-list controller state.
 */
package com.privovio.base.func.select.controller

import com.privovio.base.func.select.data.UserNode

internal object EmptyUsers : () -> List<UserNode> {
    override fun invoke(): List<UserNode> {
        return emptyList()
    }
}
