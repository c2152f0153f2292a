/*
 * Shows a selectable user list that switches between a normal list and search results, each with
 * its own UserListController and adapter. UserPageViewModel holds the lists, requests, paging
 * flags and searchMode. CommonSelectViewModel supplies the check and avatar callbacks and the
 * check version. bindView creates the controllers and wires the search bar, refresh layout and
 * retry buttons to the view models. updateBinding then renders whichever list searchMode selects
 * on each invalidate.
 */
package app.select2

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvrx.base.BaseBindingFragment
import app.ui.binding.GroupUserBinding
import app.ui.common.ViewUtils
import com.airbnb.mvrx.withState
import com.privovio.base.func.select.CommonSelectViewModel
import com.privovio.base.func.select.controller.UserListController
import com.privovio.base.func.select.data.SelectType
import com.privovio.base.func.select.fragment.UserPageViewModel
import com.privovio.base.widget.TitleSearchBar
import com.airbnb.mvrx.lifecycleAwareLazy
import log.AppLog

class UserSelectFragment : BaseBindingFragment<GroupUserBinding>() {
    companion object {
        fun create() = UserSelectFragment()
    }

    /**
     * Both view models are keyed by their class name in the activity, so fragments in the same
     * activity share one instance, and each state change posts an invalidate of this fragment.
     */
    val commonSelectViewModel: CommonSelectViewModel by lifecycleAwareLazy(
        this,
        CommonSelectViewModelCreator(this, CommonSelectViewModel::class, CommonSelectNameProvider(CommonSelectViewModel::class))
    )
    val userPageViewModel: UserPageViewModel by lifecycleAwareLazy(
        this,
        UserPageViewModelCreator(this, UserPageViewModel::class, UserPageNameProvider(UserPageViewModel::class))
    )

    /**
     * These are lateinit and set only in bindView, so updateBinding needs bindView to have run
     * first.
     */
    private lateinit var controller: UserListController
    private lateinit var searchController: UserListController

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): GroupUserBinding {
        return GroupUserBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: GroupUserBinding) {
        withState(commonSelectViewModel, userPageViewModel) { commonSelect, state ->
            AppLog.d("invalidate enter")
            // searchMode picks the controller, request and hasMore flag together. For example,
            // true uses searchController, searchRequest and searchHasMore.
            val activeController = if (state.searchMode) searchController else controller
            // The adapter is reassigned only when the active controller changes, so an invalidate
            // within the same mode does not reset the RecyclerView.
            if (binding.recyclerView.adapter != activeController.adapter) {
                binding.recyclerView.adapter = activeController.adapter
            }
            val request = if (state.searchMode) state.searchRequest else state.userRequest
            val hasMore = if (state.searchMode) state.searchHasMore else state.listHasMore
            // A true result from handleState ends this render before any users are set.
            if (ViewUtils.handleState(request, activeController, binding.refreshLayout, state.showLoading, hasMore)) {
                return@withState
            }
            if (state.searchMode) {
                val searchList = state.searchList
                // Both null and empty lists show the empty view and return, so setUsers only
                // receives a non-empty list.
                if (searchList.isNullOrEmpty()) {
                    searchController.showEmpty()
                    return@withState
                }
                searchController.setUsers(state.searchList)
                // The USER check version is read again on every render, so the controller always
                // gets the current value from CommonSelectViewModel.
                searchController.setCheckVersion(commonSelectViewModel.typeHashCode(SelectType.USER))
                searchController.showContent()
            } else {
                val userList = state.userList
                if (userList.isNullOrEmpty()) {
                    controller.showEmpty()
                    return@withState
                }
                controller.setUsers(state.userList)
                controller.setCheckVersion(commonSelectViewModel.typeHashCode(SelectType.USER))
                controller.showContent()
            }
        }
    }

    override fun bindView(binding: GroupUserBinding, savedInstanceState: Bundle?) {
        // The normal list is built with false and the search list with true. Both need a Context,
        // which is why they are created here rather than at construction.
        controller = UserListController(requireContext(), false)
        searchController = UserListController(requireContext(), true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setBackgroundColor(Color.WHITE)
        // The view starts on the normal list, and updateBinding swaps in the search adapter when
        // searchMode is set.
        binding.recyclerView.adapter = controller.adapter
        //检测回调
        controller.setCallback(commonSelectViewModel.checkListener)
        //点击头像
        controller.setAvatarCallback(commonSelectViewModel.avatarCallback)

        //检测回调
        searchController.setCallback(commonSelectViewModel.checkListener)
        //点击头像
        searchController.setAvatarCallback(commonSelectViewModel.avatarCallback)

        // Load-more starts disabled, so the load-more listener below fires only once something
        // enables it.
        binding.refreshLayout.setEnableLoadMore(false)
        //下拉刷新回调
        binding.refreshLayout.setOnRefreshListener { this.onRefresh(it) }
        //上拉加载回调
        binding.refreshLayout.setOnLoadMoreListener { this.onLoadMore(it) }

        // Retry on the user list reloads it with loadUsers(true); retry on the search list runs the
        // search again.
        controller.setRetryClickListener {
            retryController(it)
        }
        searchController.setRetryClickListener {
            retrySearch(it)
        }
        // This also reloads users with true, through the controller's other retry setter.
        controller.setOnRetryClickListener {
            retryFromListener(it)
        }
        binding.searchBar.setup(null, this, object : TitleSearchBar.CustomLayoutCallback {
            override fun onSearchModeChanged(isSearchMode: Boolean) {
                // Both view models receive the mode change: UserPageViewModel to choose which list
                // renders, and CommonSelectViewModel to record it in the shared selection state.
                userPageViewModel.switchSearchMode(isSearchMode)
                commonSelectViewModel.setSearchMode(isSearchMode)
            }
        })
        binding.searchBar.setCallback(object : TitleSearchBar.SearchCallback {
            override fun onSearchCleared() {
                // Clearing the search is handled as a search for an empty keyword.
                userPageViewModel.search("")
            }

            override fun onSearchSubmit(keyword: String) {
                userPageViewModel.search(keyword)
            }
        })
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh(it: RefreshLayout) {
        userPageViewModel.refresh()
    }

    /**
     * 加载更多
     */
    private fun onLoadMore(it: RefreshLayout) {
        // This passes false, while both retry paths pass true.
        userPageViewModel.loadUsers(false)
    }

    /**
     * 数据加载失败，重试点击
     */
    private fun retryController(view: View) {
        userPageViewModel.loadUsers(true)
    }

    /**
     * 列表点击重试
     */
    private fun retrySearch(view: View) {
        // The keyword comes from the current searchKey in state, so retry repeats the last search.
        withState(userPageViewModel) { userPageViewModel.search(it.searchKey) }
    }

    /**
     * 列表点击重试
     */
    private fun retryFromListener(view: View) {
        userPageViewModel.loadUsers(true)
    }

    override fun setupContent() {
    }

    override fun onBackPressedSupport(): Boolean {
        AppLog.d("onBackPressedSupport->")
        // Back closes an open search first. Default back handling runs only when dismissSearch
        // returns false.
        if (binding.searchBar.dismissSearch()) {
            return true
        }
        return super.onBackPressedSupport()
    }
    /**
     * Fragment不可见事件
     */
    override fun onSupportInvisible() {
        AppLog.d("onSupportInvisible->")
        // The keyboard is hidden before the fragment goes invisible so it does not stay open over
        // the next screen.
        binding.searchBar.hideSoftInput()
        super.onSupportInvisible()
    }
}
