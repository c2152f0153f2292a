/*
 * Shows the authenticator's account list from the activity-scoped MainViewModel and turns header,
 * search, pull-to-refresh, drag and empty-state events into view-model calls or MainActivity
 * navigation. bindView creates the MainController, wires every listener and the swipe helper, and
 * subscribes to the avatar and cloud-sync state before running setupViews. updateBinding takes one
 * state snapshot, pushes it into the controller and the visibility flags, then bindAccountDetails
 * fills the active-account panel used in grid mode. Tapping an account copies its current code
 * when one exists, otherwise it asks the view model to generate codes for it.
 */
package com.ui.uid.authenticator.ui.main

import logging.LoggerFactory
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent
import coil3.load
import coil3.request.Disposable
import coil3.request.error
import coil3.request.placeholder
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import app.account.model.AccountItemModel
import log.AppLog
import app.core.AccountDisplay
import app.core.AppLockGate
import app.core.UiHelper as CodeFormatter
import app.core.EdgeToEdge as DisplayUtils
import app.core.ToastHelper
import app.prefs.AppPreferences
import ui.binding.LoadingListBinding
import com.airbnb.epoxy.EpoxyTouchHelper
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.ui.uid.authenticator.AccountVerifyManager
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.ui.authentication.SsoAccount
import com.privovio.base.widget.TitleSearchBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import javax.inject.Inject
import ui.binding.InfoItemBinding
import ui.binding.TwoTextItemBinding
import com.ui.uid.authenticator.ui.main.UiAccountDialog as AccountInfoDialog

/**
 * View inflation is delegated to the MainFragmentBase type parameter through createBinding, and
 * updateBinding is the hook where state becomes views.
 */
class MainFragment : MainFragmentBase<LoadingListBinding>() {

    @Inject
    lateinit var appToast: ToastHelper

    @Inject
    lateinit var accountManager: AccountVerifyManager

    @Inject
    lateinit var appPreference: AppPreferences

    /**
     * Built on first use. Only updateEmptyView reads it, passing it to AppLockGate.
     */
    private val logger by lazy { LoggerFactory.provider().getLogger("ui", "MainFragment") }

    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModel
     * shares this state.
     */
    private val viewModel: MainViewModel by activityViewModel()

    /**
     * Assigned in bindView. updateListLayout, updateBinding and setupSwipeHelper read it, so
     * calling them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: MainController

    /**
     * Receives item events from the controller. The fragment reuses it directly for active-panel
     * taps and the reload button, so both follow the same copy-or-regenerate rules.
     */
    private val controllerCallback = object : MainController.Callback {

        override fun onGridItemClick(account: Account) {
            viewModel.selectAccount(account)
        }

        override fun onItemClick(account: Account) {
            // withState reads the current state synchronously, so the pin is the one on screen at
            // tap time.
            withState(viewModel) { state ->
                val token = state.pinMap[account.id]
                // A pin such as "123456" is copied. A null or empty entry falls through to the
                // long-click path, which requests new codes instead.
                if (!token.isNullOrEmpty()) {
                    copyPinToClipboard(token)
                } else {
                    onItemLongClick(account)
                }
            }
        }

        // Only the cloud flag of the account reaches the dialog. The account itself is not passed
        // on.
        override fun onMoreClick(account: Account) {
            val context = requireContext()
            val isCloudAccount = AccountDisplay.isCloudAccount(account)
            AccountInfoDialog(context, isCloudAccount).show()
        }

        override fun onItemLongClick(account: Account) {
            // Wraps the single account in a one-element list for the batch update call.
            viewModel.updateOtpCodes(listOf(account), true)
        }

        override fun onAddClick() {
            MainActivity.openAddAccount(activity)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LoadingListBinding {
        return LoadingListBinding.inflate(inflater, container, false)
    }

    /**
     * Left empty because bindView does all the setup work.
     */
    override fun setupContent() {}

    override fun onBackPressedSupport(): Boolean {
        // The first back press only closes an open search. The base class handles the press only
        // when dismissSearch reports nothing was closed.
        return if (binding.searchBar.dismissSearch()) true else super.onBackPressedSupport()
    }

    private fun setupViews() {
        updateEmptyView()
        subscribeAvatar()
    }

    /**
     * Coming back can change the preference flags and the lock state, so both are re-evaluated
     * each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.applyPreferenceFlag()
        updateEmptyView()
    }

    override fun bindView(
        binding: LoadingListBinding,
        savedInstanceState: Bundle?
    ) {
        val context = binding.root.context

        binding.iconOne.setOnClickListener(::onSettingsClick)
        binding.header.btnMenu.setOnClickListener(::onMenuClick)
        binding.iconFour.setOnClickListener(::onAddAccountClick)
        controller = MainController(context)
        binding.list.setController(controller)
        // The cancel button is looked up by id inside the search bar and widened to 62dp only when
        // it is found.
        val cancelButton: View? = binding.searchBar.findViewById(R.id.uid_button_search_cancel)
        if (cancelButton != null) {
            val params = cancelButton.layoutParams
            params.width = DisplayUtils.dpToPx(requireContext(), 62)
            cancelButton.layoutParams = params
        }
        binding.searchBar.setCancelText(R.string.finish)
        binding.searchBar.callback = object : TitleSearchBar.SearchCallback {
            override fun onSearchSubmit(query: String) {
                viewModel.searchAccounts(query)
            }

            override fun onSearchCleared() {
                // Clearing reuses the search call with an empty query rather than calling a
                // separate reset.
                viewModel.searchAccounts("")
            }
        }

        binding.searchBar.setup(null, this,
            object : TitleSearchBar.CustomLayoutCallback {
                override fun onSearchModeChanged(searchMode: Boolean) {
                    // Entering or leaving search mode toggles the view model's loading flag.
                    viewModel.setLoading(searchMode)
                }
            })
        // The typed query is ignored. The action only switches the bar into search state.
        binding.searchBar.setEditorActionListener(7) { query ->
            onSearchTextFocus(binding, query)
        }

        // Needs the controller and the RecyclerView controller set above, which is why it runs
        // after them.
        setupSwipeHelper()
        controller.callback = controllerCallback

        binding.header.btnAddAccount.setOnClickListener(::onHeaderButtonClick)
        // Starts background work, then ends the refresh indicator at once instead of waiting for
        // that work to finish.
        binding.refreshLayout.setOnRefreshListener { onLayoutInflated(binding, it) }
        binding.emptyState.root.setOnClickListener(::onActiveAccountClick)
        binding.emptyState.ivReload.setOnClickListener { onSyncClick(binding, context, it) }

        // The saved preference picks the first layout. Later calls from updateBinding follow
        // state.gridLayout.
        updateListLayout(appPreference.isUseGridLayout())

        // uniqueOnly re-runs the block only when ssoAccount changes, so the avatar is not reloaded
        // on unrelated state updates. A null account or URL falls back to the placeholder.
        viewModel.onEach(MainViewState::ssoAccount, uniqueOnly())
        { data: SsoAccount? ->
            with(binding.iconTwo) {
                load(data?.profileImageUrl) {
                    placeholder(R.drawable.vector_avatar)
                    error(R.drawable.vector_avatar)
                    transformations(CircleCropTransformation())
                }
            }
        }

        viewModel.onEach(MainViewState::cloudSyncState, uniqueOnly()) {
            // Every state other than Success and Disabled, including Syncing, shows the orange
            // icon.
            val drawableRes = when (it) {
                MainViewState.CloudSyncState.SuccessState -> R.drawable.ic_sync_green
                MainViewState.CloudSyncState.DisabledState -> R.drawable.vector_sync_disabled
                else -> R.drawable.ic_sync_orange
            }
            binding.iconThree.setImageResource(drawableRes)

            // Only Syncing spins the icon. Any other state clears a running animation.
            if (it is MainViewState.CloudSyncState.SyncingState) {
                startReload()
            } else {
                stopReloadAnimation()
            }
        }

        binding.iconTwo.setOnClickListener(::onRefreshClick)
        binding.header.btnAuth.setOnClickListener(::onSearchOpen)
        binding.emptyState.tvError.setOnClickListener(::onErrorClick)
        // Runs last so the first render sees the controller, its callback and all listeners in
        // place.
        setupViews()
    }

    private fun onSettingsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        MainActivity.openSettings(activity)
    }

    private fun onHeaderButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        MainActivity.openAddAccount(activity)
    }

    /**
     * Pull-to-refresh handler. It uses the refresh layout's context for the transaction check and
     * then schedules an update.
     */
    private fun onLayoutInflated(binding: LoadingListBinding, event: RefreshEvent) {
        accountManager.checkWaitingTransactions(event.layout.context)
        accountManager.scheduleUpdate()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Behaves like tapping the active account in the list. Nothing happens when there is no active
     * account.
     */
    private fun onActiveAccountClick(view: View) {
        withState(viewModel) {
            it.activeAccount?.let(controllerCallback::onItemClick)
        }
    }

    private fun startReload() {
        val context: Context = requireContext()
        val rotateAnimation =
            AnimationUtils.loadAnimation(context, R.anim.cw_rotate_circle)
        binding.iconThree.startAnimation(rotateAnimation)
    }

    /**
     * updateBinding calls this on every state change. The early return keeps the layout manager
     * from being rebuilt when the mode is unchanged.
     */
    private fun updateListLayout(grid: Boolean) {
        if (controller.isGridLayout == grid) {
            return
        }
        controller.isGridLayout = grid
        // Grid mode uses 4 columns and 12dp of bottom padding. List mode is a single column with
        // no padding.
        if (grid) {
            binding.list.setPadding(0, 0, 0, DisplayUtils.dpToPx(requireContext(), 12))
            val manager = GridLayoutManager(context, 4)
            binding.list.layoutManager = manager
        } else {
            binding.list.setPadding(0, 0, 0, 0)
            binding.list.layoutManager = LinearLayoutManager(context)
        }
    }

    private fun updateEmptyView() {
        // When the lock gate intercepts, the list is hidden. updateBinding then also hides the
        // active panel, because bindAccountDetails requires a visible list.
        val locked = AppLockGate.shouldInterceptAction(requireContext(), appPreference, logger)
        binding.list.isVisible = !locked
        updateBinding(binding)
    }


    /**
     * Spins the reload icon once, then regenerates codes for the active account exactly as a long
     * click would.
     */
    private fun onSyncClick(binding: LoadingListBinding, context: Context, view: View) {
        withState(viewModel) {
            val account = it.activeAccount ?: return@withState
            val rotateAnimation = AnimationUtils.loadAnimation(
                context,
                R.anim.cw_rotate
            )
            binding.emptyState.ivReload.startAnimation(rotateAnimation)
            controllerCallback.onItemLongClick(account)
        }
    }

    private fun onRefreshClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.refreshAccounts()
    }

    private fun onSearchOpen(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.showAuthEffect(true)
    }

    /**
     * Tapping the error text opens the same info dialog as the row's more button, for the active
     * account.
     */
    private fun onErrorClick(@Suppress("UNUSED_PARAMETER") view: View) {
        withState(viewModel) {
            val account = it.activeAccount ?: return@withState
            val context = requireContext()
            val isCloudAccount = AccountDisplay.isCloudAccount(account)
            AccountInfoDialog(context, isCloudAccount).show()
        }
    }

    private fun onMenuClick(@Suppress("UNUSED_PARAMETER") view: View) {
        MainActivity.openSettings(activity)
    }

    private fun onAddAccountClick(@Suppress("UNUSED_PARAMETER") view: View) {
        MainActivity.openAddAccount(activity)
    }

    private fun onSearchTextFocus(binding: LoadingListBinding, query: String) {
        binding.searchBar.changeSearchState(true)
    }

    private fun stopReloadAnimation() {
        binding.iconThree.clearAnimation()
    }

    /**
     * Replaces the primary clip with a plain-text clip labelled "simple text", then shows a
     * success toast.
     */
    private fun copyPinToClipboard(pin: String) {
        val context: Context = requireContext()
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("simple text", pin)
        clipboard.setPrimaryClip(clip)
        appToast.showResult(true, R.string.code_copied)
    }

    /**
     * Dragging is limited to AccountItemModel rows in a vertical list. Each move is applied to the
     * view model at once, and the order is persisted only when the drag is released.
     */
    private fun setupSwipeHelper() {
        itemTouchHelper = EpoxyTouchHelper.initDragging(controller)
            .withRecyclerView(binding.list)
            .forVerticalList()
            .withTarget(AccountItemModel::class.java)
            .andCallbacks(object : EpoxyTouchHelper.DragCallbacks<AccountItemModel>() {
                // Disabled in search mode, when the controller shows searchList instead of the
                // full list.
                override fun isDragEnabledForModel(model: AccountItemModel?): Boolean {
                    return withState(viewModel) { !it.searchMode }
                }

                override fun onDragReleased(model: AccountItemModel?, itemView: View?) {
                    viewModel.persistAccounts()
                }

                override fun onModelMoved(
                    fromPosition: Int,
                    toPosition: Int,
                    modelBeingMoved: AccountItemModel?,
                    itemView: View?
                ) {
                    AppLog.info("$fromPosition->$toPosition")
                    viewModel.reorderAccounts(fromPosition, toPosition)
                }
            })
    }

    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Works from one state snapshot so layout, flags and controller data agree.
     */
    override fun updateBinding(binding: LoadingListBinding) {
        withState(viewModel) { state ->
            updateListLayout(state.gridLayout)
            val hasEmptyList = state.list.isEmpty()
            // The header shows only for an empty list that is not syncing. An empty list while
            // syncing shows a loading panel instead.
            binding.header.root.isVisible =
                hasEmptyList && state.cloudSyncState !is MainViewState.CloudSyncState.SyncingState
            val showLoading = (state.cloudSyncState is MainViewState.CloudSyncState.SyncingState)
                    && state.list.isEmpty()
            // The loading panel matches the layout: the left one for list mode, the right one for
            // grid mode.
            binding.panelLeft.isVisible = showLoading && !state.gridLayout
            binding.panelRight.isVisible = showLoading && state.gridLayout
            binding.progressBar.isVisible = state.list.isNotEmpty()
            // The phase is scaled to percent and truncated, for example 0.257 becomes 25.
            binding.progressBar.progress = (state.phase * 100).toInt()
            val models = if (state.searchMode) state.searchList else state.list
            // All controller fields are set before showContent so the rebuild sees a consistent
            // set. emptyText reads controller.list after its assignment.
            controller.willChange = state.isNearlyComplete
            controller.list = models
            binding.emptyText.isVisible = state.searchMode && controller.list.isEmpty()
            controller.searchMode = state.searchMode
            controller.pinMap = state.pinMap
            controller.updateIndex = state.updateIndex
            controller.activeAccount = state.activeAccount
            controller.showContent()
            bindAccountDetails(binding, state, models)
        }
    }

    private fun bindAccountDetails(
        binding: LoadingListBinding,
        state: MainViewState,
        models: List<Account>
    ) {
        // The panel appears only in grid mode with a visible list, an active account and at least
        // one displayed model. Otherwise it is hidden and nothing else is bound.
        val showActive = binding.list.isVisible && state.gridLayout &&
            state.activeAccount != null && models.isNotEmpty()
        binding.emptyState.root.isVisible = showActive
        if (!showActive) {
            return
        }
        // Read again to get a non-null account, which the compound check above does not provide.
        val account = state.activeAccount ?: return

        val showSync = account.isHotp
        binding.emptyState.ivReload.isVisible = showSync

        // HOTP codes are primary when generation is allowed and secondary otherwise. Time-based
        // codes turn red when the state is nearly complete.
        if (account.isHotp) {
            val textColor = if (account.isHotpCodeGenerationAllowed) {
                R.color.auth_text_primary
            } else {
                R.color.auth_text_secondary
            }
            binding.emptyState.tvCode.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        } else {
            val textColor = if (state.isNearlyComplete) {
                R.color.auth_red
            } else {
                R.color.auth_text_secondary
            }
            binding.emptyState.tvCode.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        }
        // A null account id is looked up under 0L.
        val token = state.pinMap[account.id ?: 0L]
        binding.emptyState.tvCode.text = with(CodeFormatter) { token.formatCode(requireContext()) }
        binding.emptyState.tvAccountName.text = AccountDisplay.getDisplayName(account)
        binding.emptyState.tvAccountEmail.text = account.email
        binding.emptyState.ivAccountIcon.setImageDrawable(
            AccountDisplay.getIconDrawable(account, requireContext(), 22, 8)
        )
        val hasError = !account.error.isNullOrEmpty()
        binding.emptyState.errorDivider.isVisible = hasError
        binding.emptyState.tvError.isVisible = hasError
        val infoLayoutParams =
            binding.emptyState.tvAccountEmail.layoutParams as ConstraintLayout.LayoutParams
        // With an error the email is anchored below the error divider
        if (hasError) {
            // Attaches the email below the divider and clears its parent-top constraint, where -1
            // is ConstraintLayout's unset value.
            infoLayoutParams.topToBottom = binding.emptyState.errorDivider.id
            infoLayoutParams.topToTop = -1
        } else {
            // Without an error the email is constrained to the parent's top and bottom (id 0), and
            // the divider link is unset.
            infoLayoutParams.topToTop = 0
            infoLayoutParams.bottomToBottom = 0
            infoLayoutParams.topToBottom = -1
        }
        // Assigning the params again makes the view apply the changed constraints.
        binding.emptyState.tvAccountEmail.layoutParams = infoLayoutParams
    }

    /**
     * Loads the avatar once from the current state. The ssoAccount subscription in bindView
     * handles later changes, and setupViews ignores the returned Disposable.
     */
    private fun subscribeAvatar(): Disposable {
        return withState(viewModel) { state ->
            with(binding.iconTwo) {
                load(state.ssoAccount?.profileImageUrl) {
                    placeholder(R.drawable.vector_avatar)
                    error(R.drawable.vector_avatar)
                    transformations(CircleCropTransformation())
                }
            }
        }
    }
}

/**
 * Private aliases that map the generic binding field names to the names this fragment uses.
 */
private val LoadingListBinding.list get() = recyclerView
private val TwoTextItemBinding.btnMenu get() = leftIcon
private val TwoTextItemBinding.btnAddAccount get() = rightIcon
private val TwoTextItemBinding.btnAuth get() = detailText
private val InfoItemBinding.ivReload get() = rightIcon
private val InfoItemBinding.tvError get() = statusText
private val InfoItemBinding.tvCode get() = valueText
private val InfoItemBinding.tvAccountName get() = titleText
private val InfoItemBinding.tvAccountEmail get() = subtitleText
private val InfoItemBinding.ivAccountIcon get() = leftIcon
private val InfoItemBinding.errorDivider get() = divider
