package com.privovio.base.func.select.fragment

import com.privovio.base.func.select.data.GroupNode
import f3.c_2

/**
 * Stores only the request status. searchResult is filled in doOnNext.
 */
internal object SearchRequestReducer : (GroupSelectState, c_2<List<GroupNode>>) -> GroupSelectState {
    override fun invoke(p1: GroupSelectState, p2: c_2<List<GroupNode>>): GroupSelectState {
        return p1.copy(searchRequest = p2)
    }
}
