/*
 * Shows the sync-account flow. AccountScreen reads the authentication state from an
 * activity-scoped Mavericks view model and picks one of two layouts: IntroduceScreen for
 * IdleState, ProfileScreen for ShowUser, and nothing for any other state. The two layouts keep no
 * state of their own; they take plain values and callbacks, and every user action goes back to the
 * view model through lambdas built in AccountScreen. Both layouts share one shape: a full-screen
 * surface, a toolbar with a close icon, and a rounded card holding an image, text and two stacked
 * buttons.
 */
package com.ui.uid.authenticator.ui.authentication

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import button.UiButtonPlain
import button.UiButtonPrimary
import app.icons.Icons
import coil.compose.AsyncImage
import com.ui.uid.authenticator.R
import theme.AppTheme
import toolbar.UiToolbar
import toolbar.UiToolbarIconButton
import toolbar.UiToolbarSideContainer

@Composable
fun AccountScreen() {
    // The view model is scoped to the hosting activity, so other composables in that activity that
    // request the same type observe the same state instance.
    val viewModel = mavericksActivityViewModel<AuthenticationViewModel, AuthenticationViewState>()
    // The property selector makes this recompose only when authenticationState changes, not when
    // other fields of AuthenticationViewState change.
    val state: AuthenticationViewState.AuthenticationState by viewModel.collectAsState(AuthenticationViewState::authenticationState)

    // Any AuthenticationState subtype other than the two handled here falls into the empty else
    // branch and leaves the screen blank.
    when (state) {
        is AuthenticationViewState.AuthenticationState.IdleState -> {
            // Only the primary action starts login. Skipping and closing the intro both call
            // signOut, so dismissing behaves the same as declining.
            IntroduceScreen(
                onRetryAuthentication = {
                    viewModel.showLogin()

                },
                onSkipIntroduce = {
                    viewModel.signOut()
                },
                onDismissIntroduce = {
                    viewModel.signOut()
                }
            )
        }
        is AuthenticationViewState.AuthenticationState.ShowUser -> {
            // The explicit cast is required because state is a delegated property, which Kotlin
            // cannot smart-cast. The with block brings ssoAccount into scope.
            with(state as AuthenticationViewState.AuthenticationState.ShowUser) {
                // avatarUrl is passed as the name argument, which ProfileScreen loads as the image
                // model; a null URL is replaced with an empty string. Retry requests a sync, while
                // both close and cancel sign out.
                ProfileScreen(
                    name = ssoAccount.avatarUrl ?: "",
                    mail = ssoAccount.email,
                    onRetry = {
                        viewModel.requestSync()
                    },
                    onClose = {
                        viewModel.signOut()
                    },
                    onCancel = {
                        viewModel.signOut()
                    }
                )
            }
        }
        else -> {}
    }
}

/**
 * Stateless account card. name is the image model for the avatar, and mail is printed below a
 * fixed prefix string. The no-op default callbacks let it be called with data alone.
 */
@Composable
fun ProfileScreen(
    name: String?,
    mail: String,
    onRetry: () -> Unit = {},
    onClose: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.background
    ) {
        // The background is applied before the system-bar paddings, so the colour fills behind the
        // status and navigation bars while the content stays clear of them.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background.primary)
                .statusBarsPadding()
                .navigationBarsPadding()
                .fillMaxSize(),
        ) {
            UiToolbar(
                title = null,
                navigationIcon = {
                    UiToolbarSideContainer {
                        // The toolbar close icon maps to onCancel, not onClose. AccountScreen
                        // currently wires both to signOut.
                        UiToolbarIconButton(
                            icon = Icons.closePrimary24Outlined,
                            onClick = {
                                onCancel.invoke()
                            }
                        )
                    }
                }
            )
            // Padding comes before background, so the rounded secondary card is inset 16dp from
            // each side instead of spanning the full width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .background(AppTheme.colors.background.secondary, RoundedCornerShape(4.dp)),
            ) {
                // The same placeholder drawable is used while loading and on load failure, so a
                // broken avatar looks the same as one still loading. Only the height is fixed at
                // 48dp.
                AsyncImage(
                    model = name,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally)
                        .height(48.dp),
                    placeholder = painterResource(R.drawable.ic_avatar_placeholder),
                    error = painterResource(R.drawable.ic_avatar_placeholder)
                )
                Text(
                    text = stringResource(R.string.sync_settings_header),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp),
                    style = AppTheme.typography.heading.large
                )
                // These spacers separate the heading from the account lines (4dp) and the text
                // block from the buttons (16dp).
                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = stringResource(R.string.sync_account_prefix),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body.regular
                )
                // The email is shown as given, centred under the prefix line, with no formatting
                // or truncation.
                Text(
                    text = mail,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body.regular
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The primary button triggers onRetry, and the plain button below it triggers
                // onClose. Each button is inset a further 16dp inside the card.
                UiButtonPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = { onRetry() },
                    text = stringResource(R.string.retry_sync)
                )

                Spacer(modifier = Modifier.height(4.dp))
                UiButtonPlain(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = { onClose() },
                    text = stringResource(R.string.disconnect)
                )

            }
        }
    }

}

/**
 * The intro counterpart of ProfileScreen. It uses the same layout with a static illustration and
 * fixed copy instead of account data, and offers accept, skip and dismiss callbacks.
 */
@Composable
fun IntroduceScreen(
    onRetryAuthentication: () -> Unit = {},
    onSkipIntroduce: () -> Unit = {},
    onDismissIntroduce: () -> Unit = {}
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.background
    ) {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background.primary)
                .statusBarsPadding()
                .navigationBarsPadding()
                .fillMaxSize(),
        ) {
            UiToolbar(
                title = null,
                navigationIcon = {
                    UiToolbarSideContainer {
                        // The close icon fires onDismissIntroduce, which is kept separate from
                        // onSkipIntroduce even though AccountScreen maps both to signOut.
                        UiToolbarIconButton(
                            icon = Icons.closePrimary24Outlined,
                            onClick = {
                                onDismissIntroduce.invoke()
                            }
                        )
                    }
                }
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .background(AppTheme.colors.background.secondary, RoundedCornerShape(4.dp)),
            ) {
                // A local drawable resource, so nothing is loaded asynchronously. The null
                // contentDescription marks it as decorative for accessibility services.
                Image(
                    painter = painterResource(R.drawable.ic_cloud_sync),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                )
                // Unlike the profile heading, this one has no top padding, so it sits directly
                // under the illustration.
                Text(
                    text = stringResource(R.string.introduce_to_sync_settings_header),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = AppTheme.typography.heading.large
                )
                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = stringResource(R.string.introduce_to_sync_settings_body),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body.regular
                )

                Spacer(modifier = Modifier.height(16.dp))
                // The positive button calls onRetryAuthentication, which AccountScreen maps to
                // showLogin.
                UiButtonPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = { onRetryAuthentication() },
                    text = stringResource(R.string.introduce_to_sync_positive)
                )

                Spacer(modifier = Modifier.height(4.dp))
                // The negative button calls onSkipIntroduce.
                UiButtonPlain(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = { onSkipIntroduce() },
                    text = stringResource(R.string.introduce_to_sync_negative)
                )

            }
        }
    }

}
