/*
 * Builds one list row model per account in list, keyed by the account's hash code, and passes row
 * clicks and touches to an optional Callback. Both list and updateIndex go through
 * ModelPropertyDelegate. The same updateIndex is copied into every row model, so raising it
 * changes each row even when list itself is unchanged.
 */
package com.ui.uid.authenticator.ui.manager

import android.content.Context
import android.view.MotionEvent
import com.ui.uid.authenticator.data.Account
import com.privovio.library.epoxy.ModelPropertyDelegate
import com.privovio.library.epoxy.MultiStatusController
import app.core.AccountDisplay
import model.AccountItemModel2_

class AccountManageController(val context: Context) : MultiStatusController() {

  var callback: Callback? = null

  var list: List<Account> by ModelPropertyDelegate { emptyList() }

  var updateIndex by ModelPropertyDelegate { 0 }

  override fun buildContentModels() {
    list.forEachIndexed { index, account ->
      add(
        AccountItemModel2_()
          .id(account.hashCode())
          .account(account)
          .updateIndex(updateIndex)
          .icon(AccountDisplay.getIconDrawable(account, context, 20, 6))
          .onClick { _ ->
            callback?.onItemClicked(account)
          }.onTouch { m, e ->
            // With a callback the touch is handed over and not consumed; otherwise it counts as a click
            if (callback != null) {
              // index is the row's position in list when the models were built, and e must be
              // non-null because the !! throws otherwise.
              callback?.onItemTouched(index, e!!)
              false
            } else {
              m.performClick()
            }
          }
      )
    }
  }

  interface Callback {

    fun onItemClicked(account: Account)

    fun onItemTouched(position: Int, event: MotionEvent)
  }
}
