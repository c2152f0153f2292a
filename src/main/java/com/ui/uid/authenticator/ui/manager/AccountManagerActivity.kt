/*
 * Hosts the account manager screen. It turns on edge-to-edge drawing before the base onCreate
 * runs, then adds an AccountManagerFragment into R.id.container. While binding, it reads the view
 * model state once and shows a loading indicator while the delete task is loading.
 */
package com.ui.uid.authenticator.ui.manager

import android.os.Bundle
import android.view.LayoutInflater
import app.ui.binding.ActivityDfContainerBinding
import com.ui.uid.authenticator.R
import com.airbnb.mvrx.viewModel
import app.core.EdgeToEdge
import com.airbnb.mvrx.withState
import app.ui.common.ViewUtils as LoadingHelper

class AccountManagerActivity : AccountManagerActivityBase<ActivityDfContainerBinding>() {

  private val viewModel: AccountManagerViewModel by viewModel()

  override fun setupViews() {
  }

  override fun bindViewBinding(binding: ActivityDfContainerBinding) {
    withState(viewModel) { state: AccountManagerViewState ->
      with(LoadingHelper) {
        setLoadingWhenReady(this@AccountManagerActivity, state.deleteTask.isLoading())
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    EdgeToEdge.enable(this)
    super.onCreate(savedInstanceState)
    // The add is skipped when a fragment already exists, so the activity does not stack a second
    // copy after it is recreated.
    if (findFragment(AccountManagerFragment::class.java) == null) {
      addFragment(R.id.container, AccountManagerFragment())
    }
  }

  override fun createBinding(inflater: LayoutInflater): ActivityDfContainerBinding {
    return ActivityDfContainerBinding.inflate(inflater)
  }
}
