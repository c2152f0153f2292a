/*
 * Immutable screen state for a user list grouped by GroupNode, plus search; defaults give a null
 * tree, no requests, search off, empty key and results, and no loading.
 */
package com.privovio.base.func.select.fragment

import com.airbnb.mvrx.MvRxState
import com.privovio.base.func.select.data.GroupNode
import com.privovio.base.func.select.data.UserNode
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.Async

data class GroupUserState @JvmOverloads constructor(
    val userWithGroupList: List<GroupNode>? = null,
    val userWithGroupRequest: Async<List<GroupNode>> = Uninitialized,
    val searchMode: Boolean = false,
    val searchKey: String = "",
    val searchResult: List<UserNode> = emptyList(),
    val searchRequest: Async<Any> = Uninitialized,
    val showLoading: Boolean = false
): MvRxState
