/*
 * Holds the site list and site search results for a selection screen, reading sites from the
 * dataSource of the host activity's shared CommonSelectViewModel. Construction starts state
 * logging and a refresh, and refresh picks a keyword search or a full load from searchMode. Each
 * request's Async status is stored in state, and a call made while that status is Loading returns
 * early.
 */
package com.privovio.base.func.select.fragment

import app.mvrx.base.StatefulViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.privovio.base.func.select.CommonSelectActivity
import com.privovio.base.func.select.CommonSelectViewModel
import log.AppLog
import app.ui.common.RxHelper

class SiteSelectViewModel(state: SiteSelectState, private val acViewModel: CommonSelectViewModel) : StatefulViewModel<SiteSelectState>(state) {

    init {
        logStateChanges()
        refresh(true)
    }

    /**
     * 加载站点列表
     */
    fun loadSites(showLoading: Boolean) {
        withState { state ->
            if (state.siteRequest is Loading) {
                return@withState
            }

            setState { copy(showLoading = showLoading) }

            val request = acViewModel.dataSource.loadSites().doOnNext { r ->
                AppLog.d("loadSite->${r.size}")
                setState {
                    copy(
                        siteList = r
                    )
                }
                // Runs after siteList is set, once per emitted list.
                acViewModel.incrementUpdate()
            }
            request.execute { copy(siteRequest = it) }
        }
    }

    /**
     * 刷新数据
     */
    fun refresh(showLoading: Boolean) {
        withState { state ->
            if (state.searchMode) {
                searchSites(state.searchKey, showLoading)
            } else {
                loadSites(showLoading)
            }
        }
    }

    /**
     * 搜索
     */
    fun searchSites(keyword: String?, showLoading: Boolean = false) {
        withState { state ->
            setState { copy(searchKey = keyword ?: "", showLoading = showLoading) }

            // A null keyword is stored as an empty searchKey, and an empty keyword clears the
            // results before the Loading check, so clearing works even mid-search.
            if (keyword.isNullOrEmpty()) {
                setState { copy(searchResult = emptyList()) }
                return@withState
            }

            // This reads the snapshot taken before the setState calls above, which do not change
            // searchRequest.
            if (state.searchRequest is Loading) {
                return@withState
            }

            val request = RxHelper.schedule(acViewModel.dataSource.querySites(keyword)).doOnNext { r ->
                setState {
                    copy(
                        searchResult = r ?: emptyList()
                    )
                }
            }
            request.execute { copy(searchRequest = it) }
        }
    }

    /**
     * 进入/退出搜索状态
     */
    fun setSearchMode(isSearchMode: Boolean) {
        // Results are emptied on both entering and leaving search.
        setState { copy(searchMode = isSearchMode, searchResult = emptyList()) }
    }

    companion object : MvRxViewModelFactory<SiteSelectViewModel, SiteSelectState> {

        override fun create(viewModelContext: ViewModelContext, state: SiteSelectState): SiteSelectViewModel? {
            // Throws ClassCastException unless the host activity is a CommonSelectActivity.
            return SiteSelectViewModel(state, (viewModelContext.activity() as CommonSelectActivity).viewModel)
        }

    }
}
