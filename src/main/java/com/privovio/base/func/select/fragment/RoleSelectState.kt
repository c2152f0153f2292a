package com.privovio.base.func.select.fragment

import com.airbnb.mvrx.MvRxState
import com.privovio.base.func.select.data.RoleGroupNode
import f3.b0_2
import f3.c_2

data class RoleSelectState @JvmOverloads constructor(
    val roleList: List<RoleGroupNode>? = null,
    val dataRequest: c_2<Any> = b0_2.e,
    val searchMode: Boolean = false,
    val searchKey: String = "",
    val searchResult: List<RoleGroupNode> = emptyList(),
    val searchRequest: c_2<Any> = b0_2.e,
    val showLoading: Boolean = false,
) : MvRxState
