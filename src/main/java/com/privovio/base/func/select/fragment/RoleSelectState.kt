/*
 * Immutable MvRx state for a role picker: the role list and its request, plus search mode, key,
 * results and request, and a loading flag; the defaults describe an unloaded, non-search screen.
 */
package com.privovio.base.func.select.fragment

import com.airbnb.mvrx.MvRxState
import com.privovio.base.func.select.data.RoleGroupNode
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.Async

data class RoleSelectState @JvmOverloads constructor(
    val roleList: List<RoleGroupNode>? = null,
    val dataRequest: Async<Any> = Uninitialized,
    val searchMode: Boolean = false,
    val searchKey: String = "",
    val searchResult: List<RoleGroupNode> = emptyList(),
    val searchRequest: Async<Any> = Uninitialized,
    val showLoading: Boolean = false,
) : MvRxState
