/*
 * Shows a list of sites for selection, switching between a normal list and a search result list
 * according to search mode in the activity-scoped site view model. bindView creates the two
 * SiteListController instances that updateBinding later reads. updateBinding reads both shared
 * view models, puts the active controller's adapter on the RecyclerView, lets LoadStateHelper
 * render loading or error, and then fills that controller with sites. The search bar,
 * pull-to-refresh and retry handlers only call into the view models, whose new state comes back
 * through updateBinding.
 */
package app.select2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvrx.base.BaseBindingFragment
import app.ui.binding.GroupUserBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.privovio.base.func.select.CommonSelectViewModel
import com.privovio.base.func.select.controller.SiteListController
import com.privovio.base.func.select.data.SelectType
import com.privovio.base.func.select.fragment.SiteSelectState
import com.privovio.base.func.select.fragment.SiteSelectViewModel
import com.privovio.base.widget.TitleSearchBar
import helper.LoadStateHelper
import log.AppLog

class SiteSelectFragment : BaseBindingFragment<GroupUserBinding>() {

    companion object {
        fun create(): SiteSelectFragment {
            return SiteSelectFragment()
        }
    }

    /**
     * Serves the normal list; being lateinit, any read before bindView assigns it throws.
     */
    private lateinit var controller: SiteListController

    /**
     * Serves search results and is built with true instead of false; it shares the same check
     * listener as the normal list.
     */
    private lateinit var searchController: SiteListController

    /**
     * Both view models are scoped to the activity, so other fragments of the same activity share
     * their state.
     */
    private val commonViewModel: CommonSelectViewModel by activityViewModel(CommonSelectViewModel::class)
    private val siteViewModel: SiteSelectViewModel by activityViewModel(SiteSelectViewModel::class)

    fun getSiteViewModel(): SiteSelectViewModel {
        return siteViewModel
    }

    fun getCommonViewModel(): CommonSelectViewModel {
        return commonViewModel
    }

    override fun setupContent() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): GroupUserBinding {
        return GroupUserBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: GroupUserBinding) {
        withState(
            getCommonViewModel(),
            getSiteViewModel()
        ) { acStat, state: SiteSelectState ->
            val actualController =
                if (state.isSearchMode()) {
                    searchController
                } else {
                    controller
                }
            // The adapter is replaced only when the mode has changed, since setting it again on
            // every state render would rebind the whole list.
            if (binding.recyclerView.adapter != actualController.adapter) {
                binding.recyclerView.adapter = actualController.adapter
            }
            // The request matches the active mode, so a pending search does not show the normal
            // list's load state.
            val request =
                if (state.isSearchMode()) state.getSearchRequest() else state.getSiteRequest()
            // Returns true when the loading/error state has been rendered and no content should be shown
            val isDismissLoading =
                LoadStateHelper.handleLoadState(request, actualController, binding.refreshLayout, state.isShowLoading())
            // Once the loading or error state is drawn, the remaining steps are skipped so no
            // stale content is filled in.
            if (isDismissLoading) {
                return@withState
            }
            if (state.isSearchMode()) {
                val siteList = state.getSearchResult()
                // A null list and an empty list both show the empty view.
                if (siteList.isNullOrEmpty()) {
                    searchController.showEmpty()
                    return@withState
                }
                searchController.setSites(state.getSearchResult())
                // Recomputed on each render, so the controller always gets the current hash of the
                // site selection type.
                searchController.setCheckVersion(getCommonViewModel().typeHashCode(SelectType.SITE))
                searchController.showContent(true)
            } else {
                val siteList = state.getSiteList()
                if (siteList.isNullOrEmpty()) {
                    controller.showEmpty()
                    return@withState
                }
                controller.setSites(state.getSiteList())
                controller.setCheckVersion(getCommonViewModel().typeHashCode(SelectType.SITE))
                controller.showContent()
            }
        }
    }

    override fun bindView(binding: GroupUserBinding, savedInstanceState: Bundle?) {

        controller = SiteListController(requireContext(), false)
        searchController = SiteListController(requireContext(), true)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setBackgroundColor(Color.WHITE)
        binding.recyclerView.adapter = controller.adapter

        controller.setCallback(getCommonViewModel().getCheckListener())
        searchController.setCallback(getCommonViewModel().getCheckListener())

        // Pull-to-refresh calls loadSites with false, while both retry buttons call it with true.
        binding.refreshLayout.setOnRefreshListener {
            getSiteViewModel().loadSites(false)
        }

        controller.setRetryClickListener {
            getSiteViewModel().loadSites(true)
        }
        searchController.setRetryClickListener {
            getSiteViewModel().loadSites(true)
        }
        binding.titleSearchBar.setup(null, this, object : TitleSearchBar.CustomLayoutCallback {
            // Both view models are told, so their search modes stay in step.
            override fun onSearchModeChanged(isSearch: Boolean) {
                getSiteViewModel().setSearchMode(isSearch)
                getCommonViewModel().setSearchMode(isSearch)
            }
        })

        binding.titleSearchBar.setCallback(object : TitleSearchBar.SearchCallback {
            override fun onSearchCleared() {
                // Clearing the search bar runs a search with an empty query rather than leaving
                // the old results.
                getSiteViewModel().searchSites("")
            }

            override fun onSearchSubmit(str: String) {
                getSiteViewModel().searchSites(str)
            }
        })
    }

    override fun onBackPressedSupport(): Boolean {
        AppLog.d("onBackPressedSupport->")
        // The first back press only closes an open search and is consumed; otherwise it goes to
        // the base class.
        return if (getBinding().titleSearchBar.dismissSearch()) {
            true
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onSupportInvisible() {
        AppLog.d("onSupportInvisible->")
        // Hides the keyboard so it does not stay open once this fragment is no longer visible.
        getBinding().titleSearchBar.hideSoftInput()
        super.onSupportInvisible()
    }
}
