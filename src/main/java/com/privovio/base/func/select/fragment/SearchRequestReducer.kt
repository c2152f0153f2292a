/*
 * Reducer passed to execute for searches; storing each Async status lets searchGroups skip a new
 * search while one is Loading.
 */
package com.privovio.base.func.select.fragment

import com.privovio.base.func.select.data.GroupNode
import com.airbnb.mvrx.Async

internal object SearchRequestReducer : (GroupSelectState, Async<List<GroupNode>>) -> GroupSelectState {
    override fun invoke(p1: GroupSelectState, p2: Async<List<GroupNode>>): GroupSelectState {
        return p1.copy(searchRequest = p2)
    }
}
