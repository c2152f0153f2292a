/*
 * Drives the authentication screen's state from the SSO session and from login results. On
 * creation, with no session, it shows the login or account screen depending on skipSetting. When a
 * session exists, it follows the user stream and shows the signed-in user. A successful SSO login
 * enables cloud sync and closes the screen when the local account store is empty, and otherwise
 * goes on to follow the user. Closing is signalled by writing a Close effect into state as an
 * Async value, which the activity reacts to.
 */
package com.ui.uid.authenticator.ui.authentication

import io.reactivex.rxjava3.disposables.Disposable
import com.airbnb.mvrx.MvRxViewModelFactory
import com.ui.core.ui.sso.UiSSO
import com.ui.uid.authenticator.cmpts.CloudSyncHelper
import com.ui.uid.authenticator.inject.hilt.HiltMvRxViewModelFactory
import com.ui.uid.authenticator.ui.authentication.AuthenticationViewState.AuthenticationState.IdleState
import com.ui.uid.authenticator.ui.authentication.AuthenticationViewState.AuthenticationState.ShowAuth
import com.ui.uid.authenticator.ui.authentication.AuthenticationViewState.AuthenticationState.ShowUser
import com.ui.uid.authenticator.ui.authentication.AuthenticationViewState.UiEffect
import com.ui.uid.authenticator.ui.authentication.AuthenticationViewState.UiEffect.Close
import com.ui.uid.authenticator.core.Account2 as AccountDatabase
import app.viewmodel.StateViewModel
import app.core.ToastHelper

class AuthenticationViewModel(private val initState: AuthenticationViewState,
                              private val authHelper: SsoSessionManager,
                              private val cloudSyncHelper: CloudSyncHelper,
                              private val accountDb: AccountDatabase,
                              private val appToast: ToastHelper) : StateViewModel<AuthenticationViewState>(initState) {

    /**
     * Holds the login now in flight, and starting as an already disposed Disposable makes the
     * first dispose() call harmless.
     */
    private var pendingSubscription: Disposable = Disposable.disposed()

    init {
        // Example: with no session and skipSetting true, the login fragment shows at once, and
        // with skipSetting false the account screen shows instead.
        if (authHelper.hasSsoSession().not()) {
            if  (initState.skipSetting) {
                setLoginState()
            } else {
                setAccountState()
            }
        } else {
            subscribeAuthState()
        }
    }

    private fun onSyncCompleted() {
        cloudSyncHelper.enableCloudSync()
        showUiEffect(Close)
    }

    private fun emitSignOutEffect() {
        showUiEffect(Close)
    }

    private fun checkAccountAndSync() {
        // True when the account store holds nothing, which leads to enabling sync and closing, and
        // otherwise the user is shown.
        val profile = accountDb.isEmpty()
        if (profile) {
            onSyncCompleted()
        } else {
            subscribeAuthState()
        }
    }

    private fun setLoginState() {
        setState { copy(authenticationState = ShowAuth) }
    }

    private fun setAccountState() {
        setState { copy(authenticationState = IdleState) }
    }

    private fun showUiEffect(request : UiEffect) {
        // execute runs the lambda and stores Loading and then Success(request), and the activity's
        // onAsync handler acts on that Success.
        suspend { request }.execute { copy(uiEffectRequest = it) }
    }

    private fun subscribeAuthState() {
        // Each emitted user becomes ShowUser, an unauthorised error sends the screen back to
        // login, and any other error leaves the state unchanged.
        authHelper.userObservable.subscribe({
            setState { copy(authenticationState = ShowUser(it)) }
        }, {
            when {
                authHelper.isUnauthorised(it)  -> setLoginState()
                else -> { }
            }
        }).addDisposable()
    }

    /**
     * Enables sync and closes without checking the account store, unlike the path after a login.
     */
    fun requestSync() {
        onSyncCompleted()
    }

    fun signOut() {
        val disposable = authHelper.logout()
                .subscribe({
                    emitSignOutEffect()
                }, {

                })
        disposable.addDisposable()
    }

    fun showLogin() {
        setLoginState()
    }

    fun onSsoResponse(authResponse: UiSSO.AuthResponse) {
        when (authResponse) {
            is UiSSO.AuthResponse.Success,
            is UiSSO.AuthResponse.Authorized -> {
                // An earlier login that is still pending is dropped before the new one starts, so
                // only the latest response reaches checkAccountAndSync.
                pendingSubscription.dispose()
                pendingSubscription = authHelper.loginWithSso(authResponse)
                        .subscribe({
                            checkAccountAndSync()
                        }, {
                            // A login failure shows an error toast and leaves the state as it was.
                            appToast.showError(it)
                        })
                pendingSubscription.addDisposable()
            }
            else -> {

            }
        }
    }

    /**
     * MvRx builds this view model through the companion, which delegates to
     * HiltMvRxViewModelFactory for this class.
     */
    companion object : MvRxViewModelFactory<AuthenticationViewModel, AuthenticationViewState> by HiltMvRxViewModelFactory(AuthenticationViewModel::class.java)
}
