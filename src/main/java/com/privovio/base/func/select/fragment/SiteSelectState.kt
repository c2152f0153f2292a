/*
 * Immutable state for site selection: the full site list with its request, the search mode, key,
 * results and request, and a loading flag, all defaulted.
 */
package com.privovio.base.func.select.fragment

import com.airbnb.mvrx.MvRxState
import com.privovio.base.func.select.data.SiteNode
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.Async

data class SiteSelectState @JvmOverloads constructor(
    val siteList: List<SiteNode>? = null,
    val siteRequest: Async<List<SiteNode>> = Uninitialized,
    val searchMode: Boolean = false,
    val searchKey: String = "",
    val searchResult: List<SiteNode> = emptyList(),
    val searchRequest: Async<Any> = Uninitialized,
    val showLoading: Boolean = false,
) : MvRxState
