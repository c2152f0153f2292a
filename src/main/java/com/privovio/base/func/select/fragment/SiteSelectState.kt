package com.privovio.base.func.select.fragment

import com.airbnb.mvrx.MvRxState
import com.privovio.base.func.select.data.SiteNode
import f3.b0_2
import f3.c_2

/**
 * JvmOverloads gives Java callers constructors that fall back to these defaults, including a null
 * siteList.
 */
data class SiteSelectState @JvmOverloads constructor(
    val siteList: List<SiteNode>? = null,
    val siteRequest: c_2<List<SiteNode>> = b0_2.e,
    val searchMode: Boolean = false,
    val searchKey: String = "",
    val searchResult: List<SiteNode> = emptyList(),
    val searchRequest: c_2<Any> = b0_2.e,
    val showLoading: Boolean = false,
) : MvRxState
