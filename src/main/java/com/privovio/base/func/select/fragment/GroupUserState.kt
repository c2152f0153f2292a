package com.privovio.base.func.select.fragment

import com.airbnb.mvrx.MvRxState
import com.privovio.base.func.select.data.GroupNode
import com.privovio.base.func.select.data.UserNode
import f3.b0_2
import f3.c_2
import kc.s_2

data class GroupUserState @JvmOverloads constructor(
    val userWithGroupList: List<GroupNode>? = null,
    val userWithGroupRequest: c_2<List<GroupNode>> = b0_2,
    val searchMode: Boolean = false,
    val searchKey: String = "",
    val searchResult: List<UserNode> = s_2.l(),
    val searchRequest: c_2<Any> = b0_2,
    val showLoading: Boolean = false
): MvRxState
