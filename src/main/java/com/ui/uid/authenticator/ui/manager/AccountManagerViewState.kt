/*
 * Immutable state for the account manager screen: the ordered accounts, a counter raised after
 * each saved edit, and the progress of the delete request.
 */
package com.ui.uid.authenticator.ui.manager

import com.airbnb.mvrx.MvRxState
import com.ui.uid.authenticator.data.Account
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.Async

data class AccountManagerViewState(
  /**
   * 账号列表
   */
  val accounts: List<Account> = emptyList(),
  /**
   * 更新索引,当数据库存在更新时, 该索引+1
   */
  val updateIndex: Int = 0,
  /**
   * 删除的任务
   */
  val deleteTask: Async<Any> = Uninitialized,
) : MvRxState
