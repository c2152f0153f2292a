/*
 * Shows the account list for reordering and editing: state from an activity-scoped view model is
 * pushed into an Epoxy controller, and user gestures go back the other way. bindView builds the
 * title bar, then the controller and its callbacks, then the drag helper, and updateBinding
 * renders the current state into the controller. A touch on an item starts a drag, and each move
 * during the drag is reported to the view model with moveListItem. The end of a drag triggers
 * reloadAccounts, and tapping an item opens the editor for that account.
 */
package com.ui.uid.authenticator.ui.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.ui.manager.edit.EditAccountFragment
import app.ui.common.ViewUtils
import com.airbnb.epoxy.EpoxyTouchHelper
import app.ui.binding.AccountManagerBinding
import app.account.model.AccountItemModel

class AccountManagerFragment : AccountManagerFragmentBase<AccountManagerBinding>() {

    /**
     * Scoped to the activity, so this fragment shares one AccountManagerViewModel instance with
     * other fragments of the same activity.
     */
    private val viewModel: AccountManagerViewModel by activityViewModel()

    /**
     * Assigned in bindView, and both renderState and setupRecyclerView read it, so neither may run
     * before that assignment.
     */
    lateinit var controller: AccountManageController
    /**
     * Stays null until setupRecyclerView runs, and onItemTouched starts no drag while it is null.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AccountManagerBinding {
        return AccountManagerBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: AccountManagerBinding) {
        withState(viewModel) { renderState(it) }
    }

    override fun bindView(binding: AccountManagerBinding, savedInstanceState: Bundle?) {
        initTitle(binding)
        controller = AccountManageController(binding.root.context)
        controller.apply {
            with(ViewUtils) {
                // The qualified receiver is needed because inside controller.apply this refers to
                // the controller, while setupList is called on the fragment.
                this@AccountManagerFragment.setupList(binding.rvList, adapter)
            }
            callback = object : AccountManageController.Callback {
                override fun onItemTouched(position: Int, event: MotionEvent) {
                    // No holder is found when the position is not currently laid out, and then the
                    // touch starts no drag.
                    binding.rvList.findViewHolderForAdapterPosition(position)?.also { holder ->
                        if (itemTouchHelper != null) {
                            itemTouchHelper?.startDrag(holder)
                        }
                    }
                }

                override fun onItemClicked(account: Account) {
                    // Only the account id is handed to the editor fragment.
                    pushFragment(EditAccountFragment.newInstance(account.id))

                }
            }
        }

        setupRecyclerView()
    }

    private fun initTitle(binding: AccountManagerBinding) {
        binding.titleBar.apply {
            setTitle(R.string.manage_account_title)
            setShowLeftIcon(true)
            setShowDivider(true)
            setLeftIcon(R.drawable.ic_back_gray)
            // The back icon finishes the whole host activity rather than popping this fragment.
            setLeftIconListener { activity?.finish() }
        }
    }

    // Drag-to-reorder for the account items
    private fun setupRecyclerView() {
        itemTouchHelper = EpoxyTouchHelper
            .initDragging(controller)
            .withRecyclerView(binding.rvList)
            .forVerticalList().withTarget(AccountItemModel::class.java)
            .andCallbacks(object : EpoxyTouchHelper.DragCallbacks<AccountItemModel>() {
                override fun onDragReleased(model: AccountItemModel?, itemView: View) {
                    // Shares clearView's handling, so onDragEnd and the scale reset also run on this path.
                    clearView(model, itemView)
                }

                override fun clearView(
                    model: AccountItemModel?,
                    itemView: View
                ) {
                    super.clearView(model, itemView)
                    // Runs once when a drag ends, while moveListItem runs on each move, so the
                    // view model receives every step and then one reload.
                    this@AccountManagerFragment.viewModel.reloadAccounts()
                    // Undoes the 1.05 enlargement set in onDragStarted.
                    itemView.animate().scaleX(1f).scaleY(1f)
                }

                override fun onDragStarted(
                    model: AccountItemModel?,
                    itemView: View,
                    adapterPosition: Int
                ) {
                    super.onDragStarted(model, itemView, adapterPosition)
                    // Enlarges the item by 5% while it is held. clearView returns it to 1.
                    itemView.animate().scaleX(1.05f).scaleY(1.05f)
                }

                override fun onModelMoved(
                    fromPosition: Int,
                    toPosition: Int,
                    modelBeingMoved: AccountItemModel?,
                    itemView: View?
                ) {
                    this@AccountManagerFragment.viewModel.moveListItem(fromPosition, toPosition)

                }
            })
    }

    private fun renderState(state: AccountManagerViewState) {
        controller.apply {
            // Each new state replaces the controller's list and index, then shows the content.
            list = state.accounts
            updateIndex = state.updateIndex
            showContent()
        }

    }

    override fun setupContent() {}

}
