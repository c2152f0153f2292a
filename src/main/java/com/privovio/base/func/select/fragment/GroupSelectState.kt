/*
 * Holds the MvRx state for choosing groups: the loaded list with its request status, the search
 * mode with its key, results and request status, and a loading flag.
 */
package com.privovio.base.func.select.fragment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.privovio.base.func.select.data.GroupNode

data class GroupSelectState(
    val groupList: List<GroupNode>? = null,
    val groupRequest: Async<List<GroupNode>> = Uninitialized,
    val searchMode: Boolean = false,
    val searchKey: String = "",
    val searchResult: List<GroupNode> = emptyList(),
    val searchRequest: Async<Any> = Uninitialized,
    val showLoading: Boolean = false
) : MvRxState
