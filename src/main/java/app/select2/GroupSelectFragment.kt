/*
 * Shows a selectable list of groups, using a CommonSelectViewModel and a GroupSelectViewModel
 * scoped to the host activity. bindView builds two controllers, one for the full group list and
 * one for search results, and wires refresh, retry, selection and search-bar events to the view
 * models. updateBinding reads both view models' state, picks the controller for the current search
 * mode, lets AsyncStateRenderer handle the request state and, if that does not end the pass, fills
 * the controller with groups or shows its empty view.
 */
package app.select2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import log.AppLog
import app.mvrx.base.BaseBindingFragment
import app.state.AsyncStateRenderer
import app.ui.binding.GroupUserBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.privovio.base.func.select.CommonSelectViewModel
import com.privovio.base.func.select.controller.GroupListController
import com.privovio.base.func.select.controller.GroupOrUserController
import com.privovio.base.func.select.data.SelectType
import com.privovio.base.func.select.fragment.GroupSelectViewModel
import com.privovio.base.widget.TitleSearchBar

class GroupSelectFragment : BaseBindingFragment<GroupUserBinding>() {

    // Both view models are scoped to the host activity
    val commonSelectViewModel: CommonSelectViewModel by activityViewModel()

    val groupSelectViewModel: GroupSelectViewModel by activityViewModel()

    /**
     * Drives the normal group list; being lateinit, it must be assigned in bindView before
     * updateBinding reads it, or access throws.
     */
    private lateinit var controller: GroupOrUserController

    private lateinit var searchController: GroupListController

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): GroupUserBinding {
        return GroupUserBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: GroupUserBinding) {
        withState(commonSelectViewModel, groupSelectViewModel) { _, state ->
            val activeController = if (state.isSearchMode) searchController else controller
            // Reassigning only when the adapter differs avoids re-attaching the same adapter on
            // every state update.
            if (binding.recyclerView.adapter != activeController.adapter) {
                binding.recyclerView.adapter = activeController.adapter
            }
            // The request checked follows the mode, searchRequest in search mode and groupRequest
            // otherwise; a true result ends this pass before any groups are set.
            if (AsyncStateRenderer.handleState(
                    if (state.isSearchMode) state.searchRequest else state.groupRequest,
                    activeController,
                    binding.refreshLayout,
                    state.showLoading
                )
            ) {
                return@withState
            }

            if (state.isSearchMode) {
                // A null or empty result shows the empty view and skips setting groups and the
                // check version.
                if (state.searchResult.isNullOrEmpty()) {
                    searchController.showEmpty()
                    return@withState
                }
                searchController.setGroups(state.searchResult)
                // The check version is the shared view model's type hash for SelectType.GROUP, the
                // same value the list controller gets.
                searchController.setCheckVersion(commonSelectViewModel.typeHashCode(SelectType.GROUP))
                searchController.showContent(true)
            } else {
                if (state.groupList.isNullOrEmpty()) {
                    controller.showEmpty()
                    return@withState
                }
                controller.setGroups(state.groupList)
                controller.setCheckVersion(commonSelectViewModel.typeHashCode(SelectType.GROUP))
                controller.showContent()
            }
        }
    }

    override fun bindView(binding: GroupUserBinding, savedInstanceState: Bundle?) {
        // The last flag is true only when the selection parameter is not single-select.
        controller = GroupOrUserController(
            requireContext(),
            true,
            false,
            !commonSelectViewModel.state.param.isSingleSelect
        )
        searchController = GroupListController(requireContext(), true)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setBackgroundColor(Color.WHITE)
        binding.recyclerView.adapter = controller.adapter
        controller.setCallback(commonSelectViewModel.checkListener)
        searchController.setCallback(commonSelectViewModel.checkListener)
        // Pull-to-refresh calls setLoading with false, while both retry listeners pass true.
        binding.refreshLayout.setOnRefreshListener { groupSelectViewModel.setLoading(false) }
        controller.setRetryClickListener { groupSelectViewModel.setLoading(true) }
        searchController.setRetryClickListener { groupSelectViewModel.setLoading(true) }

        binding.titleSearchBar.setup(null, this, object : TitleSearchBar.CustomLayoutCallback {
            // Search mode goes to both view models, so the next state pass picks the search
            // controller.
            override fun onSearchModeChanged(isSearchMode: Boolean) {
                groupSelectViewModel.setSearchMode(isSearchMode)
                commonSelectViewModel.setSearchMode(isSearchMode)
            }
        })

        binding.titleSearchBar.setCallback(object : TitleSearchBar.SearchCallback {
            override fun onSearchCleared() {
                // Clearing the search sends an empty keyword through the same searchGroups call a
                // submit uses.
                groupSelectViewModel.searchGroups("")
            }

            override fun onSearchSubmit(keyword: String) {
                groupSelectViewModel.searchGroups(keyword)
            }
        })
    }

    override fun setupContent() {}

    override fun onBackPressedSupport(): Boolean {
        AppLog.debug("onBackPressedSupport->")
        // When the search bar closes an open search, the back press is consumed here; otherwise
        // the base class handles it.
        if (binding.titleSearchBar.dismissSearch()) {
            return true
        }
        return super.onBackPressedSupport()
    }

    override fun onSupportInvisible() {
        AppLog.debug("onSupportInvisible->")
        // Hides the keyboard whenever the fragment stops being visible, before the base class
        // runs.
        binding.titleSearchBar.hideSoftInput()
        super.onSupportInvisible()
    }

    companion object {
        fun newInstance(): GroupSelectFragment {
            return GroupSelectFragment()
        }
    }
}
