package com.ui.uid.authenticator.ui.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStore
import app.mvrx.base.BaseBindingFragment
import databinding.ComposeContainerBinding

class AuthenticationFragment : BaseBindingFragment<ComposeContainerBinding>() {

    // AccountScreen's mavericksActivityViewModel scopes to the fragment that hosts its view;
    // the fragment's store is the activity's, so it gets the activity's AuthenticationViewModel.
    override val viewModelStore: ViewModelStore get() = requireActivity().viewModelStore

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeContainerBinding {
        // attachToParent is false because the fragment host attaches the returned view itself.
        return ComposeContainerBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: ComposeContainerBinding) {
    }

    override fun bindView(binding: ComposeContainerBinding, savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            // initView and initData do nothing; this composable call is all the screen shows.
            AuthenticationComposables.previewWithDialog()
        }
    }

    override fun setupContent() {
    }
}
