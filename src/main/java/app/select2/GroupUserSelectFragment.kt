/*
 * Shows a selectable list of users, either grouped or as flat search results, with its data held
 * in two view models shared across the host activity. bindView builds both list controllers,
 * routes their check and avatar events to the shared select view model, and connects the search
 * bar, pull-to-refresh and retry actions to load or search requests. updateBinding then reads both
 * states, points the recycler at whichever controller matches search mode, and renders loading,
 * empty or content. The controllers are lateinit, so bindView must run before updateBinding or any
 * refresh and retry handler.
 */
package app.select2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.GroupUserBinding
import app.ui.common.ViewUtils
import app.mvrx.base.BaseBindingFragment
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.privovio.base.func.select.CommonSelectViewModel
import com.privovio.base.func.select.controller.GroupOrUserController
import com.privovio.base.func.select.controller.UserListController
import com.privovio.base.func.select.data.SelectType
import com.privovio.base.func.select.fragment.GroupUserViewModel
import com.privovio.base.widget.TitleSearchBar
import com.privovio.library.epoxy.MultiStatusController
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Loading
import log.AppLog
import refresh.RefreshEvent

class GroupUserSelectFragment : BaseBindingFragment<GroupUserBinding>() {

    /**
     * Both view models are activity-scoped, so every fragment of the host activity that asks with
     * activityViewModel gets these same instances.
     */
    val commonSelectViewModel: CommonSelectViewModel by activityViewModel()
    val groupUserViewModel: GroupUserViewModel by activityViewModel()

    private lateinit var groupOrUserController: GroupOrUserController
    private lateinit var userListController: UserListController

    companion object {
        fun newInstance(): GroupUserSelectFragment {
            return GroupUserSelectFragment()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): GroupUserBinding {
        return GroupUserBinding.inflate(inflater, container, false)
    }

    override fun bindView(binding: GroupUserBinding, savedInstanceState: Bundle?) {
        groupOrUserController = GroupOrUserController(requireContext(), false, true, false)
        userListController = UserListController(requireContext(), true)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setBackgroundColor(Color.WHITE)
        // The grouped controller is the first adapter; updateBinding swaps in the user list
        // controller once search mode turns on.
        binding.recyclerView.adapter = groupOrUserController.adapter

        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }

        groupOrUserController.setRetryClickListener {
            onGroupRetryClick(it)
        }

        userListController.setRetryClickListener {
            onSearchRetryClick(it)
        }

        // Both controllers send check changes and avatar taps through the same listeners of the
        // shared view model, whichever list is showing.
        groupOrUserController.setCallback(commonSelectViewModel.checkListener)
        groupOrUserController.setAvatarCallback(commonSelectViewModel.avatarCallback)
        userListController.setCallback(commonSelectViewModel.checkListener)
        userListController.setAvatarCallback(commonSelectViewModel.avatarCallback)

        binding.titleSearchBar.setup(null, this, object : TitleSearchBar.CustomLayoutCallback {
            override fun onSearchModeChanged(isSearch: Boolean) {
                // The flag in groupUserViewModel decides which controller and request
                // updateBinding uses.
                groupUserViewModel.setSearchMode(isSearch)
                commonSelectViewModel.setSearchMode(isSearch)
            }
        })

        binding.titleSearchBar.setCallback(object : TitleSearchBar.SearchCallback {
            override fun onSearchSubmit(str: String) {
                groupUserViewModel.searchUsers(str)
            }

            override fun onSearchCleared() {
                // Clearing the box runs a search with an empty key instead of keeping the last
                // results.
                groupUserViewModel.searchUsers("")
            }
        })
    }

    override fun updateBinding(binding: GroupUserBinding) {
        withState(commonSelectViewModel, groupUserViewModel) { state, userGroupState ->
            // Search mode shows the flat user list, otherwise the grouped list
            var multiStatusController: MultiStatusController = groupOrUserController
            if (userGroupState.searchMode) {
                multiStatusController = userListController
            }

            // Setting an adapter resets the RecyclerView's items and scroll, so it is reassigned
            // only when the mode actually changed.
            if (binding.recyclerView.adapter != multiStatusController.adapter) {
                binding.recyclerView.adapter = multiStatusController.adapter
            }

            // Each mode has its own request, so a search that is still loading does not hide an
            // already loaded grouped list when the user leaves search.
            val async = if (userGroupState.searchMode) userGroupState.searchRequest else userGroupState.userWithGroupRequest

            AppLog.d("invalidate enter task=" + (async is Loading) + ",state.showLoading=" + userGroupState.showLoading)
            AppLog.d("invalidate enter task=" + (async is Success) + ",state.showLoading=" + userGroupState.showLoading)

            // Loading and error states are rendered by the helper
            if (ViewUtils.handleAsyncState(async, multiStatusController, binding.refreshLayout, userGroupState.showLoading)) {
                // A true result means the helper drew a loading or error state, so the list data
                // below is not applied.
                return@withState
            }

            if (userGroupState.searchMode) {
                // Both a null and an empty result show the empty view.
                if (userGroupState.searchResult.isNullOrEmpty()) {
                    userListController.showEmpty()
                    return@withState
                }

                userListController.setUsers(userGroupState.searchResult)
                // The check version is the shared view model's hash for the USER type, so it
                // follows selection changes rather than the list contents.
                userListController.setCheckVersion(commonSelectViewModel.typeHashCode(SelectType.USER))
                userListController.showContent()
            } else {
                if (userGroupState.userWithGroupList.isNullOrEmpty()) {
                    groupOrUserController.showEmpty()
                    return@withState
                }

                groupOrUserController.setGroups(userGroupState.userWithGroupList)
                groupOrUserController.setCheckVersion(commonSelectViewModel.typeHashCode(SelectType.USER))
                groupOrUserController.showContent()
            }
        }
    }

    override fun setupContent() {

    }

    private fun onRefresh(refreshEvent: RefreshEvent) {
        // Pull-to-refresh passes force as false, unlike the grouped retry, and marks the load as a
        // refresh.
        groupUserViewModel.loadUsers(force = false, isRefresh = true)
    }

    private fun onGroupRetryClick(view: View) {
        groupUserViewModel.loadUsers(force = true)
    }

    private fun onSearchRetryClick(view: View) {
        // Retry repeats the search with the key saved in state, not whatever text is in the search
        // bar now.
        withState(groupUserViewModel) { groupUserViewModel.searchUsers(it.searchKey) }
    }

    override fun onBackPressedSupport(): Boolean {
        AppLog.d("onBackPressedSupport->")
        // Back first closes an open search; only when dismissSearch reports nothing was dismissed
        // does it fall through to the default handling.
        if (binding.titleSearchBar.dismissSearch()) {
            return true
        }

        return super.onBackPressedSupport()
    }

    override fun onSupportInvisible() {
        AppLog.d("onSupportInvisible->")
        // The keyboard is hidden when the fragment stops being visible, before the base class
        // runs.
        binding.titleSearchBar.hideSoftInput()

        super.onSupportInvisible()
    }
}
