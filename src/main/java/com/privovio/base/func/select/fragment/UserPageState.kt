/*
 * Immutable MvRx state for a paged user list and a separate paged search, each with its own page
 * number, has-more flag, items and request status, plus the search mode, its keyword and a loading
 * flag.
 */
package com.privovio.base.func.select.fragment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.privovio.base.func.select.data.UserNode

data class UserPageState @JvmOverloads constructor(
    val listPage: Int = 0,
    val listHasMore: Boolean = false,
    val userList: List<UserNode> = emptyList(),
    val userRequest: Async<Any> = Uninitialized,
    val searchMode: Boolean = false,
    val searchKey: String = "",
    val searchPage: Int = 0,
    val searchHasMore: Boolean = false,
    val searchList: List<UserNode> = emptyList(),
    val searchRequest: Async<Any> = Uninitialized,
    val showLoading: Boolean = false
) : MvRxState
