/*
 * Holds the state of a user list that shows either users grouped by group or search results,
 * depending on searchMode. loadUsers picks one of the two loads, and each load skips starting
 * while its own request is Loading. Data comes from the server of the CommonSelectViewModel that
 * the factory takes from the hosting activity, and each grouped-list result is stored and then
 * passed on through updateView on that shared model.
 */
package com.privovio.base.func.select.fragment

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.privovio.base.func.select.CommonSelectActivity
import com.privovio.base.func.select.CommonSelectViewModel
import com.airbnb.mvrx.Loading
import log.AppLog
import app.ui.common.RxHelper
import app.mvrx.base.StatefulViewModel

class GroupUserViewModel(
    state: GroupUserState,
    private val acViewModel: CommonSelectViewModel
) : StatefulViewModel<GroupUserState>(state) {

    init {
        logStateChanges()
        // The first load on creation shows loading, and it runs a search instead if the initial
        // state already has searchMode set.
        loadUsers(true)
    }

    private fun loadGroupUsers(showLoading: Boolean, refresh: Boolean) {
        withState { state ->
            // A request is already running
            if (state.userWithGroupRequest is Loading) return@withState
            setState { copy(showLoading = showLoading) }

            acViewModel.server.loadUserWithGroup(refresh)
                .doOnNext { list ->
                    AppLog.d("loadUserWithGroup->${list.size}")
                    setState { copy(userWithGroupList = list) }
                    // Called only after the new list is in state, so the shared model's view
                    // update sees the grouped list.
                    acViewModel.updateView()
                }.execute { copy(userWithGroupRequest = it) }
        }
    }

    fun searchUsers(key: String?, showLoading: Boolean = false) {
        withState { state ->
            setState { copy(searchKey = key ?: "", showLoading = showLoading) }
            if (key.isNullOrEmpty()) {
                setState { copy(searchResult = emptyList()) }
                return@withState
            }
            // This checks the snapshot taken before the setState calls above, so a repeated call
            // during a query only records the new key.
            if (state.searchRequest is Loading) return@withState

            RxHelper.applySchedulers(acViewModel.server.queryUsers(key))
                .doOnNext { list ->
                    setState { copy(searchResult = list ?: emptyList()) }
                }.execute { copy(searchRequest = it) }
        }
    }

    /** Reloads the search result in search mode, otherwise the grouped user list. */
    fun loadUsers(showLoading: Boolean = false, refresh: Boolean = false) {
        withState { state ->
            if (state.searchMode)
                searchUsers(state.searchKey, showLoading)
            else
                loadGroupUsers(showLoading, refresh)
        }
    }

    fun setSearchMode(isSearchMode: Boolean) {
        // Clears old results on each toggle but starts no load; loadUsers must be called to fill
        // the new mode.
        setState { copy(searchMode = isSearchMode, searchResult = emptyList()) }
    }

    companion object : MvRxViewModelFactory<GroupUserViewModel, GroupUserState> {

        override fun create(viewModelContext: ViewModelContext, state: GroupUserState): GroupUserViewModel {
            // Fails with ClassCastException if the hosting activity is not a CommonSelectActivity.
            val activity = (viewModelContext.activity() as CommonSelectActivity)
            return GroupUserViewModel(state, activity.viewModel)
        }
    }
}
