package com.privovio.base.func.select.fragment

import com.privovio.base.func.select.data.GroupNode
import f3.c_2

/**
 * Stores only the request status. groupList is filled in doOnNext.
 */
internal object GroupRequestReducer : (GroupSelectState, c_2<List<GroupNode>>) -> GroupSelectState {
    override fun invoke(p1: GroupSelectState, p2: c_2<List<GroupNode>>): GroupSelectState {
        return p1.copy(groupRequest = p2)
    }
}
