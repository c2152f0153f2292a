package com.ui.uid.authenticator.ui.manager

import android.os.Bundle
import android.view.LayoutInflater
import app.ui.binding.ActivityDfContainerBinding
import com.ui.uid.authenticator.R
import com.privovio.library.mvrx.activityViewModel
import app.core.EdgeToEdge
import com.airbnb.mvrx.withState
import loading.LoadingHelper

class AccountManagerActivity : AccountManagerActivityBase<ActivityDfContainerBinding>() {

  private val viewModel: AccountManagerViewModel by activityViewModel()

  override fun setupViews() {
  }

  override fun bindViewBinding(binding: ActivityDfContainerBinding) {
    withState(viewModel) { state: AccountManagerViewState ->
      with(LoadingHelper) {
        // The loading indicator follows whether the delete task is loading.
        this@AccountManagerActivity.setLoadingWhenReady(state.deleteTask.isLoading())
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    EdgeToEdge.enable(this)
    super.onCreate(savedInstanceState)
    // After recreation the restored fragment is found here, so adding only when none exists avoids
    // a second copy in activity_root.
    if (findFragmentByClass(AccountManagerFragment::class.java) == null) {
      addFragment(R.id.activity_root, AccountManagerFragment())
    }
  }

  override fun createBinding(inflater: LayoutInflater): ActivityDfContainerBinding {
    return ActivityDfContainerBinding.inflate(inflater)
  }
}
