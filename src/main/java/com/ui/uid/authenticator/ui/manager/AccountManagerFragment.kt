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
import d9.e_2
import app.ui.binding.AccountManagerBinding
import app.account.model.AccountItemModel

class AccountManagerFragment : AccountManagerFragmentBase<AccountManagerBinding>() {

    /**
     * Scoped to the activity, so every fragment in the same activity that asks for this view model
     * shares its state.
     */
    private val viewModel: AccountManagerViewModel by activityViewModel()

    /**
     * Assigned in setupView. renderState and setupRecyclerView both read it, so neither may run
     * before that assignment.
     */
    lateinit var controller: AccountManageController
    /**
     * Stays null until setupRecyclerView runs. A drag that starts earlier is ignored.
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
        // Has to exist before initRecyclerView, which is handed its adapter.
        controller = AccountManageController(binding.root.context)
        controller.apply {
            with(ViewUtils) {
                this@AccountManagerFragment.initRecyclerView(binding.rvList, adapter)
            }
            setCallback(object : AccountManageController.Callback {
                override fun onDragStart(position: Int, event: MotionEvent) {
                    // If no holder comes back for the position, the drag does not start.
                    binding.rvList.c0(position)?.also { holder ->
                        if (itemTouchHelper != null) {
                            itemTouchHelper?.H(holder)
                        }
                    }
                }

                override fun onEditClick(account: Account) {
                    r2(EditAccountFragment.getInstance(account.id))

                }
            })
        }

        // Must follow the controller assignment above, because the helper is built from the
        // controller.
        setupRecyclerView()
    }

    private fun initTitle(binding: AccountManagerBinding) {
        binding.titleBar.apply {
            setTitle(R.string.manage_account_title)
            setShowLeftIcon(true)
            setShowDivider(true)
            setLeftIcon(R.drawable.ic_back_gray)
            setLeftIconListener { activity?.finish() }
        }
    }

    // Drag-to-reorder for the account items
    private fun setupRecyclerView() {
        itemTouchHelper = e_2
            .a(controller)
            .a(binding.rvList)
            .a().a(AccountItemModel::class.java)
            .e(false)
            .d(object : e_2.e_3<AccountItemModel>() {
                override fun b(model: AccountItemModel?, itemView: View) {
                    // Shares d's handling, so onDragEnd and the scale reset also run on this path.
                    d(model, itemView)
                }

                override fun d(
                    model: AccountItemModel?,
                    itemView: View
                ) {
                    super.d(model, itemView)
                    this@AccountManagerFragment.viewModel.onDragEnd()
                    // Undoes the 1.05 enlargement set in e.
                    itemView.animate().scaleX(1f).scaleY(1f)
                }

                override fun e(
                    model: AccountItemModel?,
                    itemView: View,
                    adapterPosition: Int
                ) {
                    super.e(model, itemView, adapterPosition)
                    // Enlarges the item by 5% while it is held. d returns it to 1.
                    itemView.animate().scaleX(1.05f).scaleY(1.05f)
                }

                override fun f(
                    fromPosition: Int,
                    toPosition: Int,
                    modelBeingMoved: AccountItemModel?,
                    itemView: View?
                ) {
                    // Reports every single step of the move. The end of the drag is reported
                    // separately through onDragEnd.
                    this@AccountManagerFragment.viewModel.onItemMoved(fromPosition, toPosition)

                }
            })
    }

    private fun renderState(state: AccountManagerViewState) {
        controller.apply {
            setList(state.list)
            setUpdateIndex(state.updateIndex)
            showContent()
        }

    }

    override fun setupContent() {}

}
