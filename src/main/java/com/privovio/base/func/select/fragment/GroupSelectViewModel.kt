/*
 * Drives the group-picking screen: it loads the group tree or runs a search through the data
 * source of the activity's CommonSelectViewModel, and keeps results, request status and flags in
 * GroupSelectState. Every state change goes through small reducer objects. Each request's Async
 * status is stored, so a second request of the same kind is skipped while one is Loading.
 * refreshGroups picks a tree load or a search from searchMode, and construction calls it once with
 * showLoading set to true.
 */
package com.privovio.base.func.select.fragment

import app.mvrx.base.StatefulViewModel
import app.ui.common.RxHelper
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.privovio.base.func.select.CommonSelectActivity
import com.privovio.base.func.select.CommonSelectViewModel
import com.airbnb.mvrx.Loading
import log.AppLog

class GroupSelectViewModel(
    state: GroupSelectState,
    acViewModel: CommonSelectViewModel
): StatefulViewModel<GroupSelectState>(state) {
    private val commonSelectViewModel = acViewModel

    init {
        logStateChanges()
        // Runs on creation, so the first load needs no call from the fragment.
        refreshGroups(true)
    }

    fun loadGroups(showLoading: Boolean) {
        withState { state ->
            //有请求中不再发起
            if (state.groupRequest is Loading) {
                return@withState
            }
            setState(SetLoadingState(showLoading))
            val task = commonSelectViewModel.dataSource.groupTree().doOnNext {
                AppLog.d("loadGroup->${it.size}")
                // The tree is stored in state before the shared view model is told through
                // incrementUpdate.
                setState { copy(groupList = it) }
                commonSelectViewModel.incrementUpdate()
            }
            execute(task, reducer = GroupRequestReducer)
        }
    }

    fun refreshGroups(showLoading: Boolean) {
        withState { state ->
            if (state.searchMode) {
                //搜索模式
                searchGroups(state.searchKey, showLoading)
            } else {
                loadGroups(showLoading)
            }
        }
    }

    fun searchGroups(key: String?, showLoading: Boolean = false) {
        withState { state ->
            setState(SearchKeyUpdate(key, showLoading))

            // A null or empty key is still stored by the step above; results are then cleared and
            // no request starts.
            if (key.isNullOrEmpty()) {
                //清空搜索状态
                setState(ClearSearchResult)
                return@withState
            }

            //有搜索请求不再发起
            if (state.searchRequest is Loading) {
                return@withState
            }
            val task = RxHelper.createObservableList(commonSelectViewModel.dataSource.search(key))
                .doOnNext {
                // A null result is replaced with emptyList(), so searchResult is never null.
                setState { copy(searchResult = it ?: emptyList()) }
            }
            execute(task, reducer = SearchRequestReducer)
        }
    }

    fun setSearchMode(isSearchMode: Boolean) {
        setState(SearchModeUpdate(isSearchMode))
    }

    companion object: MvRxViewModelFactory<GroupSelectViewModel, GroupSelectState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: GroupSelectState
        ): GroupSelectViewModel? {
            // Throws ClassCastException if the hosting activity is not a CommonSelectActivity;
            // that activity's view model supplies the data source.
            val acViewModel = (viewModelContext.activity() as CommonSelectActivity).getViewModel()
            return GroupSelectViewModel(state, acViewModel)
        }
    }
}
