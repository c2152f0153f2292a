/*
 * Holds the account manager screen's state. It mirrors the account stream from
 * AccountVerifyManager into state and lets the user reorder accounts locally. Edits go to the
 * account store and then to a scheduled update, and updateIndex is raised after each one. A delete
 * runs only after the confirm dialog, and its progress lands in deleteTask until clearDeleteTask
 * resets it. A new order stays in state only until reloadAccounts sends it to the manager.
 */
package com.ui.uid.authenticator.ui.manager

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.mvrx.base.StatefulViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.ui.uid.authenticator.AccountVerifyManager
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.inject.hilt.HiltMvRxViewModelFactory
import com.ui.uid.authenticator.ui.manager.edit.EditParams
import app.core.ToastHelper
import com.airbnb.mvrx.Uninitialized
import log.AppLog
import logging.LoggerFactory
import account.restore.VerifyManager

class AccountManagerViewModel(
  initialState: AccountManagerViewState,
  private val accountManager: AccountVerifyManager,
  private val accountDb: Account2,
  private val verifyModel: VerifyManager,
  private val appToast: ToastHelper,
) :
  StatefulViewModel<AccountManagerViewState>(initialState) {
  /**
   * MvRx creates this view model through the companion, which hands both creation and the initial
   * state to the Hilt-backed factory.
   */
  companion object : MvRxViewModelFactory<AccountManagerViewModel, AccountManagerViewState> {

    private val factory = HiltMvRxViewModelFactory<AccountManagerViewModel, AccountManagerViewState>(
      AccountManagerViewModel::class.java,
      null
    )

    override fun create(viewModelContext: ViewModelContext, state: AccountManagerViewState): AccountManagerViewModel {
      return factory.create(viewModelContext, state)
    }

    override fun initialState(viewModelContext: ViewModelContext): AccountManagerViewState? {
      return factory.initialState(viewModelContext)
    }
  }

  private val logger = LoggerFactory.getInstance().getLogger("ui", "AccountManagerViewModel")

  init {
    logStateChanges()
    // The subscription lasts until the view model is cleared. Each emission replaces accounts, so
    // any reordering not yet sent by reloadAccounts is lost.
    accountManager.getAccountsSubject().doOnNext { list ->
      AppLog.d("update ${list.size}/${list.hashCode()}")
    }.execute {
      // When it() yields null, accounts becomes empty rather than keeping the previous list.
      copy(accounts = it() ?: emptyList())
    }.disposeOnClear()
  }

  fun clearDeleteTask() {
    setState {
      copy(deleteTask = Uninitialized)
    }
  }

  fun updateAccount(account: Account?, name: String, editParams: EditParams?) {
    withState {
      accountDb.updateAccount(account, name, editParams)
      accountManager.scheduleUpdate()
      // Raising updateIndex, for example from 3 to 4, signals that stored data changed even when
      // the accounts list stays the same.
      setState {
        copy(updateIndex = updateIndex + 1)
      }
    }
  }

  private fun deleteAccount(account: Account) {
    // The Async result is stored in deleteTask, which the activity reads to show its loading
    // indicator.
    accountManager.deleteAccounts(listOf(account), false, R.string.delete_account_success).execute {
      copy(deleteTask = it)
    }
  }

  fun showDeleteConfirm(context: Context, account: Account) {
    AlertDialog.Builder(context).setTitle(context.getString(R.string.delete_fp_title)).setMessage(
      context.getString(R.string.delete_fp_message)
    ).setCancelable(false).setPositiveButton(R.string.delete_account_delete_action) { _, _ ->
      deleteAccount(account)
    }.setNegativeButton(R.string.cancel) { _, _ ->
      logger.i("cancel deleting account")
    }.show()
  }

  fun moveListItem(fromPosition: Int, toPosition: Int) {
    withState {
      AppLog.d("onListItemMove enter $fromPosition->$toPosition")
      val l = ArrayList(it.accounts)
      // If fromPosition is out of range, state is left unchanged. Example: moving 0 to 2 in
      // [A,B,C] removes A to give [B,C], then inserts it at 2 to give [B,C,A].
      val account = l.getOrNull(fromPosition) ?: return@withState
      l.remove(account)
      l.add(toPosition, account)
      setState {
        copy(accounts = l)
      }
    }
  }

  fun reloadAccounts() {
    withState {
      accountManager.updateAccounts(it.accounts)
    }
  }
}
