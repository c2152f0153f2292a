/*
 * Manages a user-picker page with two paged lists, a plain user list and a keyword search list,
 * kept in UserPageState. Page size and start page come from the shared CommonSelectViewModel,
 * whose server does the loading. loadCurrentPage and loadNextPage pick the user or search path
 * from searchMode. Each result either replaces its list, when it is the start page, or is appended
 * to it.
 */
package com.privovio.base.func.select.fragment

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.privovio.base.func.select.CommonSelectActivity
import com.privovio.base.func.select.CommonSelectViewModel
import com.privovio.base.func.select.data.PageData
import com.privovio.base.func.select.data.UserNode
import com.airbnb.mvrx.Loading
import app.ui.common.RxHelper
import app.mvrx.base.StatefulViewModel

class UserPageViewModel(
    state: UserPageState,
    private val acViewModel: CommonSelectViewModel, // share view model
) : StatefulViewModel<UserPageState>(state) {

    /**
     * Getter, so each request reads the page size from the shared state at that moment.
     */
    private val pageSize get() = acViewModel.state.pageConfig().pageSize()

    /**
     * Start page from the shared page config; a result with this page number replaces its list
     * instead of being appended.
     */
    val currentPage get() = acViewModel.state.pageConfig().startPage()

    init {
        logStateChanges()
        // Runs as soon as the view model is built, with the loading indicator shown.
        loadCurrentPage(true)
        acViewModel.server.start()
    }

    /**
     * 普通loadPage
     */
    private fun loadPage(page: Int, showLoading: Boolean = false) = withState { state ->
        // 避免加载更多会重复加载
        if (state.userRequest is Loading) return@withState

        // Without showLoading, load-more requests default to false and run without the indicator.
        setState { copy(showLoading = showLoading) }

        acViewModel.server
            .loadUsers(page, pageSize)
            .doOnNext {
                // Passes the state snapshot taken when the request began, so appended pages join
                // the list as it was then.
                applyUserPage(state, it)
            }
            .execute {
                copy(userRequest = it)
            }
    }

    /**
     * 搜索loadPage
     */
    fun search(keyword: String?, page: Int = currentPage, showLoading: Boolean = false) = withState { state ->
        setState { copy(searchKey = keyword ?: "", showLoading = showLoading) }

        // A null or empty keyword only clears the results; no query is sent.
        if (keyword.isNullOrEmpty()) {
            setState { copy(searchList = emptyList()) }
            return@withState
        }
        RxHelper.applySchedulers(acViewModel.server.queryUsers(keyword, page, pageSize))
            .doOnNext { pageData: PageData<List<UserNode>> ->
                applySearchPage(state, pageData)
            }
            .execute {
                copy(searchRequest = it)
            }
    }

    private fun applyUserPage(state: UserPageState, pageData: PageData<List<UserNode>>) {
        // Example: start page 1, listPage 1, so loadNextPage asks for page 2; page 2 differs from
        // 1, so its users are appended.
        val list = if (pageData.page == currentPage) pageData.data else state.userList + pageData.data
        setState {
            copy(
                listPage = pageData.page, // 列表页码
                listHasMore = pageData.hasMore(), // 分页判断
                userList = list, // 数据
            )
        }
        // 更新成功通知
        acViewModel.updateView()
    }

    private fun applySearchPage(state: UserPageState, pageData: PageData<List<UserNode>>) {
        val list = if (pageData.page == currentPage) pageData.data else state.searchList + pageData.data
        setState {
            copy(
                searchPage = pageData.page, // 列表页码
                searchHasMore = pageData.hasMore(), // 分页判断
                searchList = list, // 数据
            )
        }
    }

    /**
     * 加载更多
     */
    fun loadNextPage() = withState {
        if (it.searchMode) {
            search(it.searchKey, it.searchPage + 1)
        } else {
            loadPage(it.listPage + 1)
        }
    }

    /**
     * 重新读取当前页
     */
    fun loadCurrentPage(showLoading: Boolean) = withState {
        if (it.searchMode) {
            search(it.searchKey, currentPage, showLoading)
        } else {
            loadPage(currentPage, showLoading)
        }
    }

    fun setSearchMode(isSearchMode: Boolean) {
        // Clears old results so a new mode never shows a stale search list.
        setState { copy(searchMode = isSearchMode, searchList = emptyList()) }
    }

    companion object : MvRxViewModelFactory<UserPageViewModel, UserPageState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: UserPageState
        ): UserPageViewModel {
            // Assumes the host activity is a CommonSelectActivity, so every fragment shares its
            // view model.
            val activity = viewModelContext.activity<CommonSelectActivity>()
            return UserPageViewModel(state, activity.viewModel)
        }
    }
}
