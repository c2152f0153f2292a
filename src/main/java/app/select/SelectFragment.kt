/*
 * Shows a tabbed picker for users, grouped users, groups, roles and sites, with a bottom sheet
 * that lists the current picks. The picker works through an activity-scoped CommonSelectViewModel.
 * bindView builds the tabs from the flags in the state's param, wires ViewPager2 and TabLayout,
 * listens for resultTaskRequest and then calls initViews. updateBinding redraws from each state
 * snapshot: it fills the bottom list, the count text, the confirm button and tab visibility. It
 * reads fragmentAdapter, which only bindView assigns, so bindView must run first. Both the confirm
 * tap and a successful task return the result to the host activity as an Intent and finish it.
 */
package app.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import log.AppLog
import app.mvrx.base.BaseBindingFragment
import app.resources2.R
import app.select2.GroupSelectFragment
import app.select2.GroupUserSelectFragment
import app.select2.RoleSelectFragment
import app.select2.SiteSelectFragment
import app.select2.UserSelectFragment
import app.ui.binding.FragmentUserSelectMainBinding
import app.ui.common.ViewUtils
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.privovio.base.func.select.CommonSelectState
import com.privovio.base.func.select.CommonSelectViewModel
import com.privovio.base.func.select.controller.ChooseBottomController
import com.privovio.base.func.select.data.SelectResult
import androidx.viewpager2.adapter.FragmentStateAdapter

class SelectFragment : BaseBindingFragment<FragmentUserSelectMainBinding>() {
    /**
     * activityViewModel scopes the view model to the host activity, so fragments of that activity
     * that ask for the same type share one selection state.
     */
    val viewModel: CommonSelectViewModel by activityViewModel()

    /**
     * The tab fragments are built lazily, so only the tabs whose flags pass in bindView are ever
     * instantiated, and each keeps one instance for this fragment's life.
     */
    private val userFragment: UserSelectFragment by lazy {
        UserSelectFragment.newInstance()
    }

    private val userWithGroupFragment: GroupUserSelectFragment by lazy {
        GroupUserSelectFragment.newInstance()
    }

    private val groupFragment: GroupSelectFragment by lazy {
        GroupSelectFragment.newInstance()
    }

    private val roleFragment: RoleSelectFragment by lazy {
        RoleSelectFragment.newInstance()
    }

    private val siteFragment: SiteSelectFragment by lazy {
        SiteSelectFragment.newInstance()
    }

    /**
     * Assigned in bindView; updateBinding reads its itemCount to decide whether the tab strip
     * shows.
     */
    lateinit var fragmentAdapter: TabAdapter

    /**
     * Lazy because binding exists only once the view is created, so the first access must come
     * after that.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> by lazy {
        BottomSheetBehavior.from(binding.bottomScrollLayout)
    }

    private val chooseBottomController by lazy {
        ChooseBottomController(requireContext())
    }

    /**
     * Only flips between collapsed and expanded; a tap while the sheet is dragging or settling
     * falls into the empty branch and changes nothing.
     */
    private fun onBottomSheetToggle(v: View) {
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            else -> {

            }
        }
    }

    /**
     * Appends to both lists together, so index i in titleList names the fragment at index i, which
     * TabAdapter relies on.
     */
    private fun addTab(
        fragmentList: MutableList<Fragment>,
        titleList: MutableList<String>,
        fragment: Fragment,
        @StringRes titleRes: Int
    ) {

        fragmentList.add(fragment)
        titleList.add(getString(titleRes))
    }

    private fun initViews() {
        binding.bottomHeadLayout.setOnClickListener {
            onBottomSheetToggle(it)
        }
        // Keeps the header arrow in step with the sheet: 0 degrees when collapsed, 180 when
        // expanded, and unchanged in between.
        bottomSheetBehavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.expandIcon.rotation = 0f
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.expandIcon.rotation = 180f
                    }
                    else -> {

                    }
                }
            }
        })
        binding.bottomList.layoutManager = LinearLayoutManager(context)
        binding.bottomList.adapter = chooseBottomController.getAdapter()

        // Taps in the bottom list go to the same view model listeners, so the tabs see the same
        // selection changes.
        chooseBottomController.setCallback(viewModel.getCheckListener())
        chooseBottomController.setAvatarCallback(viewModel.getAvatarListener())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentUserSelectMainBinding {
        return FragmentUserSelectMainBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: FragmentUserSelectMainBinding) {
        // Runs for each state snapshot and rebuilds the bottom list from the view model's current
        // SelectResult.
        withState(viewModel) { state ->
            val selectResult = viewModel.getSelectResult()
            chooseBottomController.setStaffList(selectResult.getUserList())
            chooseBottomController.setGroupList(selectResult.getGroupList())
            chooseBottomController.setRoleList(selectResult.getRoleList())
            chooseBottomController.setSiteList(selectResult.getSiteList())
            val isEmpty : Boolean = selectResult.isEmpty()
            // With nothing picked, the count is cleared and the sheet is forced shut so an empty
            // list is not left open.
            if (isEmpty) {
                binding.selectedCountText.text = ""
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                binding.selectedCountText.text = viewModel.buildSummary(selectResult)
            }
            val isSearch = state.searchMode
            AppLog.d("setSearchState->isSearch=${isSearch},isEmpty=${isEmpty},legal=${selectResult.checkLegal()}")
            // The confirm text is enabled only when checkLegal passes under the param's
            // strict-check flag.
            ViewUtils.setEnabledWithAlpha(binding.titleBar.rightText, selectResult.checkLegal(state.param.isStrictCheck()))
            // Tabs show only outside search mode and with two or more pages. For example, with
            // only groups enabled, itemCount is 1, so the strip is hidden and swiping is turned
            // off.
            val showTab = !isSearch && fragmentAdapter.itemCount > 1
            binding.titleBar.visibility = if (!state.searchMode) View.VISIBLE else View.GONE
            binding.tabLayout.visibility = if (showTab) View.VISIBLE else View.GONE
            binding.viewpager.setUserInputEnabled(showTab)
            binding.tabDivider.visibility = if (showTab) View.VISIBLE else View.GONE
            // Shows the activity's loading state while resultTaskRequest is Loading.
            ViewUtils.setActivityLoading(activity, state.resultTaskRequest is Loading)
        }
    }

    override fun bindView(binding: FragmentUserSelectMainBinding, savedInstanceState: Bundle?) {
        val fragmentList = ArrayList<Fragment>()
        val titleList = ArrayList<String>()
        // The state is read once here, so the set of tabs is fixed when the view is bound and
        // later param changes do not add or remove tabs.
        val state = viewModel.state
        if (state.param.isUserEnabled()) {
            addTab(fragmentList, titleList, userFragment, R.string.select_tab_user_with_group)
        }
        if (state.param.isUserWithGroupEnabled()) {
            addTab(fragmentList, titleList, userWithGroupFragment, R.string.select_tab_user_with_group)
        }
        if (state.param.isGroupEnabled()) {
            addTab(fragmentList, titleList, groupFragment, R.string.select_tab_groups)
        }
        if (state.param.isRoleEnabled()) {
            addTab(fragmentList, titleList, roleFragment, R.string.select_tab_roles)
        }
        if (state.param.isSiteEnabled()) {
            addTab(fragmentList, titleList, siteFragment, R.string.select_tab_sites)
        }


        // A page limit this high keeps every tab page alive, so a page's list is not rebuilt when
        // the user swipes away and back.
        binding.viewpager.offscreenPageLimit = 100
        binding.titleBar.title = state.param.getTitle()
        binding.titleBar.rightText = state.param.getConfirmText()
        binding.selectTitleText.text = state.param.getSelectTitle()
        binding.titleBar.showRightText = true
        // Confirm starts disabled until updateBinding checks the selection.
        ViewUtils.setEnabledWithAlpha(binding.titleBar.rightText, false)

        // Passing the activity makes FragmentStateAdapter use the activity's fragment manager and
        // lifecycle.
        fragmentAdapter = TabAdapter(fragmentList, titleList, requireActivity())
        binding.viewpager.setAdapter(fragmentAdapter)
        ViewUtils.scaleTouchSlop(binding.viewpager)
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.setText(fragmentAdapter.getTabTitle(position))
        }.attach()
        // These first visibility values are later overridden by updateBinding's showTab rule.
        binding.tabLayout.setVisibility(if (fragmentList.isEmpty()) View.GONE else View.VISIBLE)
        binding.tabDivider.setVisibility(if (fragmentList.isEmpty()) View.GONE else View.VISIBLE)

        // 请求获取结果
        viewModel.asyncSubscribe(
            CommonSelectState::resultTaskRequest,
            uniqueOnly(),
            onSuccess = { result ->
                AppLog.d("resultTaskRequest onSuccess->${viewModel.dataSource.getTaskName()}")
                sendResult(viewModel.getSelectResult(), result, true)
            }
        )

        // filterResult returning null leaves the screen open; otherwise the selection is returned
        // with no task result.
        binding.titleBar.setRightTextListener {
            val selectData = viewModel.filterResult()
            if (selectData != null) {
                sendResult(selectData, null, true)
            }
        }

        initViews()

    }

    /**
     * Returns early on a null selection without setting any result. taskResult may be null. If the
     * fragment is detached, activity is null and neither the result nor finish happens.
     */
    private fun sendResult(selectData: SelectResult?, taskResult: ArrayList<Parcelable>?, needFinish: Boolean) {
        selectData ?: return
        val data = Intent()
        data.putExtra("SELECT_RESULT_KEY", selectData)
        data.putExtra("SELECT_TASK_RESULT_KEY", taskResult)
        activity?.setResult(Activity.RESULT_OK, data)
        if (needFinish) {
            activity?.finish()
        }
    }

    /**
     * Serves the prebuilt fragment instances by position, with titles kept in a parallel list.
     */
    class TabAdapter(private val fragments: List<Fragment>,
                     private val titles: List<String>,
                     fa: FragmentActivity): FragmentStateAdapter(fa) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * A position outside the list falls back to the first fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments.getOrElse(position) {
                return fragments.first()
            }

        }

        /**
         * A position with no title gives an empty tab label.
         */
        fun getTabTitle(position: Int): String {
            return titles.getOrElse(position) {
                ""
            }
        }
    }

    override fun setupContent() {

    }

    override fun onBackPressedSupport(): Boolean {
        return super.onBackPressedSupport()
    }
}
