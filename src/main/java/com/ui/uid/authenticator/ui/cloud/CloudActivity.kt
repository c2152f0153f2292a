/*
 * Hosts the cloud settings screen in Compose, with a modal sheet host fed by CloudViewModel's
 * events, and watches the view model's signOutRequest to show progress and to close once logout
 * finishes.
 */
package com.ui.uid.authenticator.ui.cloud

import android.os.Bundle
import android.view.LayoutInflater
import app.mvrx.base.MvRxBindingActivity
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.viewModel as activityViewModel
import databinding.ComposeContainerBinding
import dialog.ModalSheetHost
import app.core.EdgeToEdge
import app.di.VerifyTheme

class CloudActivity : MvRxBindingActivity<ComposeContainerBinding>() {

    private val viewModel: CloudViewModel by activityViewModel()

    override fun createBinding(inflater: LayoutInflater): ComposeContainerBinding {
        return ComposeContainerBinding.inflate(inflater)
    }

    override fun setupViews() {
        // No extra setup needed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdge.enable(this, true)
        super.onCreate(savedInstanceState)

        // Compose content
        binding.composeView.setContent {
            VerifyTheme {
                CloudScreen(
                    onClose = { finish() }
                )

                // Shows dialogs emitted on viewModel.events, such as the logout confirmation sent
                // by onLogOutClick.
                ModalSheetHost(viewModel.events, viewModel, dialogBuilder(viewModel))
            }
        }

        // uniqueOnly skips repeated equal values, so each sign-out state change is handled once.
        viewModel.onEach(
            CloudViewState::signOutRequest,
            uniqueOnly()
        ) {
            when (it) {
                is Loading<*> -> showProgress()
                // Success and Fail both dismiss the progress dialog, while Uninitialized leaves it
                // alone.
                !is Uninitialized -> dismissProgressDialog()
                else -> Unit
            }

            when (it) {
                is Success<*> -> {
                    // Only a successful sign-out closes the screen; a failure leaves it open.
                    finish()
                }
                else -> Unit
            }
        }
    }

    override fun bindViewBinding(binding: ComposeContainerBinding) {
    }
}
