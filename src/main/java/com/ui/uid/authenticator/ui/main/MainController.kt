/*
 * Turns the account list and display flags into screen models, either as a grid or as a list, and
 * sends each tap back through Callback. The host sets the delegated fields, and buildContentModels
 * reads them all on each build. Grid mode marks the active account and adds an "add account" tile
 * at the end unless search mode is on. List mode attaches pin text, a long-click and a "more"
 * action to each account instead.
 */
package com.ui.uid.authenticator.ui.main

import android.content.Context
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.data.Account
import com.privovio.library.epoxy.ModelPropertyDelegate
import com.privovio.library.epoxy.MultiStatusController
import model.AccountGridModel
import model.AccountListModel
import app.core.AccountDisplay

class MainController(val context: Context): MultiStatusController() {

    /**
     * Stays null until the host sets it, and every click listener uses a safe call, so taps are
     * ignored while it is unset.
     */
    var callback: Callback? = null

    var list:List<Account> by ModelPropertyDelegate { listOf() }

    var activeAccount: Account? by ModelPropertyDelegate { null }

    var searchMode:Boolean by ModelPropertyDelegate { false }

    var isGridLayout: Boolean by ModelPropertyDelegate { false }

    var willChange: Boolean by ModelPropertyDelegate { false }

    var pinMap: Map<Long, String> by ModelPropertyDelegate { mapOf() }

    var updateIndex: Int by ModelPropertyDelegate { 0 }

    override fun buildContentModels() {
        if(isGridLayout) {
            // A null active account falls back to id 0, so in that case only an account whose id
            // is 0 would show as selected; with active id 5, only the account with id 5 is
            // selected.
            val activeAccountId = activeAccount?.id ?: 0L
            list.forEach {
                val isSelected = it.id == activeAccountId
                // Each model id is the account's hashCode widened to Long.
                AccountGridModel().let { model ->
                    model.id(it.hashCode().toLong())
                    model.account(it)
                    // updateIndex is passed through so a model's properties change after accounts
                    // are edited in place, even when the account objects compare equal.
                    model.updateIndex(updateIndex)
                    model.selected(isSelected)
                    // Both a null and an empty error string count as no error.
                    model.hasError(!it.error.isNullOrEmpty())
                    model.clickListener { _-> callback?.onGridItemClick(it) }
                    model.icon(AccountDisplay.getIconDrawable(it, context,16,4))
                    add(model)
                }
            }
            // The add tile is built only outside search mode, always after the account tiles, and
            // no id is set on it here.
            if (!searchMode) {
                AccountGridModel().let { model ->
                    model.title("add Account")
                    model.text(context.getString(R.string.cm_add_account))
                    model.icon(context.getDrawable(R.drawable.ic_more_circle))
                    model.clickListener { _ -> callback?.onAddClick() }
                    add(model)
                }
            }
        } else {
            list.forEach {
                AccountListModel().let { model ->
                    model.id(it.hashCode().toLong())
                    model.account(it)
                    model.updateIndex(updateIndex)
                    model.willChange(willChange)
                    // List items are always built unchecked.
                    model.checked(false)
                    // Accounts with no entry in pinMap get null pin text.
                    model.pinText(pinMap[it.id])
                    model.clickListener { _ -> callback?.onItemClick(it) }
                    model.longClickListener { _ -> callback?.onItemLongClick(it) }
                    model.icon(AccountDisplay.getIconDrawable(it, context,20,6))
                    model.moreClickListener{ _-> callback?.onMoreClick(it) }
                    add(model)
                }
            }
        }
    }

    /**
     * Grid taps go to onGridItemClick and list taps go to onItemClick, so an implementer can treat
     * the two layouts differently.
     */
    interface Callback {
        fun onAddClick()
        fun onGridItemClick(account: Account)
        fun onItemClick(account: Account)
        fun onItemLongClick(account: Account)
        fun onMoreClick(account: Account)
    }
}
