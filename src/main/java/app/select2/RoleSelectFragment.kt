/*
 * Shows a selectable list of roles with a search mode, backed by two activity-scoped MvRx view
 * models. bindView wires two list controllers, one for the normal list and one for search results,
 * to the shared check listener, pull-to-refresh, retry and the title search bar. Search-mode
 * changes go to both view models, and submitted queries go to the role view model. updateBinding
 * reads both states, puts the adapter for the current mode on the RecyclerView, lets ViewUtils
 * handle the request state, then shows either an empty view or the roles with their check version.
 * Both controllers are lateinit, so bindView must run before updateBinding.
 */
package app.select2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import log.AppLog
import app.mvrx.base.BaseBindingFragment
import app.common.event.RefreshEvent
import app.ui.binding.GroupUserBinding
import app.ui.common.ViewUtils
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.privovio.base.func.select.CommonSelectViewModel
import com.privovio.base.func.select.controller.RoleListController
import com.privovio.base.func.select.data.SelectType
import com.privovio.base.func.select.fragment.RoleSelectViewModel
import com.privovio.base.widget.TitleSearchBar

class RoleSelectFragment : BaseBindingFragment<GroupUserBinding>() {

    /**
     * Controller for the full role list; its retry reloads with loadRoles(true).
     */
    private lateinit var controller: RoleListController
    /**
     * Built with the true flag; shows search results, and its retry resubmits the current
     * searchKey.
     */
    private lateinit var searchController: RoleListController

    /**
     * Shared with the activity; supplies the check listener, search mode and the ROLE check
     * version.
     */
    val commonSelectViewModel: CommonSelectViewModel by activityViewModel()

    val roleSelectViewModel: RoleSelectViewModel by activityViewModel()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): GroupUserBinding = GroupUserBinding.inflate(inflater, parent, false)

    companion object {
        fun newInstance(): RoleSelectFragment = RoleSelectFragment()
    }

    override fun bindView(binding: GroupUserBinding, savedInstanceState: Bundle?) {
        controller = RoleListController(requireContext(), false)
        // Both controllers get the same checkListener below, so checking behaves alike in either
        // list.
        searchController = RoleListController(requireContext(), true)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@RoleSelectFragment.context)
            setBackgroundColor(Color.WHITE)
            // Starts on the normal list adapter; updateBinding swaps it when search mode changes.
            adapter = controller.adapter
        }

        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }

        controller.setRetryClickListener(::onRetryClick)
        searchController.setRetryClickListener(::onSearchRetryClick)

        controller.setCallback(commonSelectViewModel.checkListener)
        searchController.setCallback(commonSelectViewModel.checkListener)

        binding.titleSearchBar.setup(null, this, object :
            TitleSearchBar.CustomLayoutCallback {
            override fun onSearchModeChanged(isSearch: Boolean) {
                roleSelectViewModel.setSearchMode(isSearch)
                // Both view models get the flag; roleSelectViewModel's isSearchMode picks the
                // controller and request in updateBinding.
                commonSelectViewModel.setSearchMode(isSearch)
            }
        })

        binding.titleSearchBar.setCallback(object : TitleSearchBar.SearchCallback {
            override fun onSearchSubmit(str: String) {
                roleSelectViewModel.searchRoles(str)
            }

            override fun onSearchCleared() {
                // Clearing re-runs the search with an empty key; leaving search mode is handled by
                // onSearchModeChanged.
                roleSelectViewModel.searchRoles("")
            }
        })
    }

    override fun onBackPressedSupport(): Boolean {
        AppLog.d("onBackPressedSupport->")
        // If dismissSearch returns true, the back press is consumed here and the fragment stays.
        if (binding.titleSearchBar.dismissSearch()) {
            return true
        }
        return super.onBackPressedSupport()
    }

    override fun onSupportInvisible() {
        AppLog.d( "onSupportInvisible->");
        // Hides the soft keyboard before the fragment becomes invisible.
        binding.titleSearchBar.hideSoftInput();
        super.onSupportInvisible();
    }

    private fun onRefresh(it: RefreshEvent) {
        // Pull-to-refresh and retry differ only in the argument to loadRoles: false here, true on
        // retry.
        roleSelectViewModel.loadRoles(false)
    }

    private fun onRetryClick(view: View) {
        roleSelectViewModel.loadRoles(true)
    }

    private fun onSearchRetryClick(view: View) {
        // Reads searchKey from state, so retry repeats the last submitted query.
        withState(roleSelectViewModel) { roleSelectViewModel.searchRoles(it.searchKey) }
    }

    override fun updateBinding(binding: GroupUserBinding) = withState(
        commonSelectViewModel,
        roleSelectViewModel
    ) { acState, groupState ->
        val isSearch = groupState.isSearchMode
        val controller = if (isSearch) searchController else this@RoleSelectFragment.controller

        // Resets the adapter only when the mode changes, e.g. entering search swaps
        // controller.adapter for searchController.adapter once.
        if (binding.recyclerView.adapter != controller.adapter) {
            binding.recyclerView.adapter = controller.adapter
        }

        val request = if (groupState.isSearchMode) groupState.searchRequest else groupState.dataRequest
        // A true result means ViewUtils handled the request state with the refresh layout and
        // loading flag, so rendering stops; isEmpty is false because emptiness is checked below.
        if (ViewUtils.handleRequestState(
                request = request,
                controller = controller,
                refreshLayout = binding.refreshLayout,
                loading = groupState.isShowLoading,
                isEmpty = false
            )) return@withState

        if (isSearch) {
            // A null or empty result shows the empty view and skips setting the list.
            if (groupState.searchResult.isNullOrEmpty()) {
                searchController.showEmpty()
                return@withState
            }
            searchController.setRoleList(groupState.searchResult)
            // The ROLE check version is set after the list and before showContent.
            searchController.setCheckVersion(commonSelectViewModel.getCheckVersion(SelectType.ROLE))
            searchController.showContent()
        } else {
            if (groupState.roleList.isNullOrEmpty()) {
                // Same empty handling as in search mode, on the normal controller.
                this@RoleSelectFragment.controller.showEmpty()
                return@withState
            }
            this@RoleSelectFragment.controller.setRoleList(groupState.roleList)
            this@RoleSelectFragment.controller.setCheckVersion(commonSelectViewModel.getCheckVersion(SelectType.ROLE))
            this@RoleSelectFragment.controller.showContent()
        }
    }
}
