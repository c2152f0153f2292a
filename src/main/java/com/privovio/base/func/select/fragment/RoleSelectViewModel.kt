/*
 * Holds the state for picking roles, either loading the full role list or running a keyword search
 * through the data source on the activity's shared view model. On creation it logs state changes
 * and starts a reload, and reloadRoles picks a search or a full load from searchMode. Results go
 * to roleList or searchResult, and request progress goes to dataRequest or searchRequest. A new
 * call is skipped while its request is still Loading.
 */
package com.privovio.base.func.select.fragment

import app.mvrx.base.StatefulViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.privovio.base.func.select.CommonSelectActivity
import com.privovio.base.func.select.CommonSelectViewModel
import com.privovio.base.func.select.data.RoleGroupNode
import com.airbnb.mvrx.Loading
import app.ui.common.RxHelper

class RoleSelectViewModel(
    state: RoleSelectState,
    private val acViewModel: CommonSelectViewModel
) : StatefulViewModel<RoleSelectState>(state) {

    init {
        logStateChanges()
        reloadRoles(true)
    }

    fun loadRoles(showLoading: Boolean) = withState {
        // While an earlier load is in flight, the call returns here, so showLoading keeps its old
        // value too.
        if (it.dataRequest is Loading) return@withState
        setState { copy(showLoading = showLoading) }
        acViewModel.dataSource.loadRoles()
            .doOnNext {
                setState { copy(roleList = it) }
                // Each delivered list is also reported to the activity's view model.
                acViewModel.incrementUpdate()
            }.onAsync<RoleSelectState, List<RoleGroupNode>> {
                copy(dataRequest = it)
            }
    }

    fun reloadRoles(showLoading: Boolean) = withState {
        if (it.searchMode) {
            searchRoles(it.searchKey, showLoading)
        } else {
            loadRoles(showLoading)
        }
    }

    fun searchRoles(key: String?, showLoading: Boolean = false) = withState {
        setState { copy(searchKey = key ?: "", showLoading = showLoading) }
        // A null or empty key clears results and sends no query, but the key is still stored, with
        // null kept as "".
        if (key.isNullOrEmpty()) {
            setState { copy(searchResult = emptyList()) }
            return@withState
        }
        if (it.searchRequest is Loading) return@withState
        RxHelper.wrap(acViewModel.dataSource.queryRoles(key))
            .doOnNext {
                setState { copy(searchResult = it ?: emptyList()) }
            }.onAsync<RoleSelectState, List<RoleGroupNode>> {
                copy(searchRequest = it)
            }
    }

    fun setSearchMode(isSearchMode: Boolean) {
        // Switching mode either way drops stale search results.
        setState { copy(searchMode = isSearchMode, searchResult = emptyList()) }
    }

    companion object : MvRxViewModelFactory<RoleSelectViewModel, RoleSelectState> {
        override fun create(viewModelContext: ViewModelContext, state: RoleSelectState): RoleSelectViewModel? {
            // The host activity must be a CommonSelectActivity, whose view model supplies the data
            // source.
            val viewModel = (viewModelContext.activity<CommonSelectActivity>()).viewModel
            return RoleSelectViewModel(state, viewModel)
        }
    }

}
