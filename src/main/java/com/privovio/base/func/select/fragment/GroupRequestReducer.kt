/*
 * Reducer passed to execute for the group-tree request; it records each Async status so loadGroups
 * can detect Loading.
 */
package com.privovio.base.func.select.fragment

import com.privovio.base.func.select.data.GroupNode
import com.airbnb.mvrx.Async

internal object GroupRequestReducer : (GroupSelectState, Async<List<GroupNode>>) -> GroupSelectState {
    override fun invoke(p1: GroupSelectState, p2: Async<List<GroupNode>>): GroupSelectState {
        return p1.copy(groupRequest = p2)
    }
}
