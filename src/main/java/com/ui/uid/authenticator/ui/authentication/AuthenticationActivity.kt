/*
 * Hosts the authentication flow in one container and adds fragments as the view model's
 * authentication state changes: the account screen for IdleState or ShowUser, and the SSO login
 * fragment for ShowAuth. SSO results come back through SsoFragment.Callback and go straight to the
 * view model, which picks the next state. The activity finishes when the view model emits a Close
 * effect or when a cloud backup download succeeds, and it shows a progress dialog while that
 * download loads. Fragments are only added, never replaced, so each branch checks its tag first to
 * avoid stacking a second copy.
 */
package com.ui.uid.authenticator.ui.authentication

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.ui.core.ui.sso.SsoFragment
import com.ui.core.ui.sso.UiSSO
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.ui.authentication.AuthenticationViewState.AuthenticationState.IdleState
import com.ui.uid.authenticator.ui.authentication.AuthenticationViewState.AuthenticationState.ShowAuth
import com.ui.uid.authenticator.ui.authentication.AuthenticationViewState.AuthenticationState.ShowUser
import com.ui.uid.authenticator.ui.authentication.AuthenticationViewState.UiEffect.Close
import com.airbnb.mvrx.viewModel as activityViewModel
import app.core.EdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityDfContainerBinding
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import sso.SsoConfig
import util.AsyncStatus

@AndroidEntryPoint
class AuthenticationActivity
    : AuthenticationBaseActivity<ActivityDfContainerBinding>(), SsoFragment.Callback {

    // Created through MvRx's view model delegate, which builds the instance with the companion
    // factory declared in AuthenticationViewModel.
    private val viewModel: AuthenticationViewModel by activityViewModel()

    override fun createBinding(inflater: LayoutInflater): ActivityDfContainerBinding {
        return ActivityDfContainerBinding.inflate(inflater)
    }

    override fun bindViewBinding(binding: ActivityDfContainerBinding) = Unit

    override fun setupViews() = Unit
    // Only onAuthResponse acts on SSO callbacks, so cancel and close leave the current state as it
    // is.
    override fun onCancelled() = Unit
    override fun onClosed() = Unit
    override fun getSsoConfig(): SsoConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdge.enable(this, true)
        super.onCreate(savedInstanceState)

        // uniqueOnly() stops a state already handled from being delivered again after the
        // lifecycle restarts, and the tag lookups below still catch a fragment that the fragment
        // manager restored after recreation.
        viewModel.onEach(AuthenticationViewState::authenticationState, uniqueOnly()) {
            when (it) {
                IdleState -> {
                    val fragmentTag = "account"
                    val existingManager = supportFragmentManager.findFragmentByTag(fragmentTag)
                    // An AuthenticationFragment already under this tag means the screen is
                    // showing, so nothing is added.
                    if (existingManager is AuthenticationFragment) return@onEach
                    supportFragmentManager.commit {
                        add(R.id.container, AuthenticationFragment(), fragmentTag)
                    }
                }
                ShowAuth -> {
                    val fragmentTag = "login"
                    val existingManager = supportFragmentManager.findFragmentByTag(fragmentTag)
                    // Any fragment under the "login" tag counts as shown, whatever its type.
                    if (existingManager is Fragment) return@onEach
                    val navigatorFragment = UiSSO.newLoginFragment(
                        isFreshLogin = true,
                        loginOptions = UiSSO.LoginOptions()
                    )
                    // Added on top of any account fragment already in the container, not in place
                    // of it.
                    supportFragmentManager.commit {
                        add(R.id.container, navigatorFragment, fragmentTag)
                    }
                }
                is ShowUser -> {
                    // IdleState and ShowUser share the "account" tag, so moving from one to the
                    // other keeps the single AuthenticationFragment already added.
                    val fragmentTag = "account"
                    val existingManager = supportFragmentManager.findFragmentByTag(fragmentTag)
                    if (existingManager is AuthenticationFragment) return@onEach
                    supportFragmentManager.commit {
                        add(R.id.container, AuthenticationFragment(), fragmentTag)
                    }
                }
            }
        }

        // uiEffectRequest is an Async value and only its Success carries the effect, so the
        // Loading step that comes before it is ignored here.
        viewModel.onAsync(
            AuthenticationViewState::uiEffectRequest,
            deliveryMode = uniqueOnly(),
            onSuccess = {
                when (it) {
                    is Close -> finish()
                }
            }
        )

        viewModel.onEach(AuthenticationViewState::cloudBackupDownloadRequest, uniqueOnly()) {
            // Progress shows while loading. Every other state except Uninitialized dismisses it, and Uninitialized
            // leaves the dialog as it is.
            if (AsyncStatus.isLoading(it)) {
                showProgress()
            } else if (it !is Uninitialized) {
                dismissProgressDialog()
            }

            // A successful download ends the activity, while a failure only dismisses the dialog.
            if (it is Success) {
                finish()
            }
        }
    }

    // Forwards every SSO response, and the view model acts only on Success and Authorized.
    override fun onAuthResponse(authResponse: UiSSO.AuthResponse) {
        viewModel.onSsoResponse(authResponse)
    }
}
