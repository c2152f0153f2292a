/*
 * Renders the cloud account screen from state collected off an activity-scoped view model: an
 * avatar, the mail address and the last sync time sit in a rounded card, with a log-out row below
 * it. Tapping that row only calls onLogOutClick on the view model. dialogBuilder is separate: it
 * maps a DialogEvent.Confirm to a bottom dialog whose three buttons each call one log-out method
 * on the view model it is given and then dismiss the dialog. The screen and the dialog builder
 * share no state except through that view model.
 */
package com.ui.uid.authenticator.ui.cloud

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.ButtonStyle
import button.UiButtonPrimary as PrimaryButton
import button.UiButtonPlain as SecondaryButton
import coil.compose.AsyncImage
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import com.ui.uid.authenticator.R
import dialog.DialogPosition
import dialog.UiDialog
import testing.testIdentifier
import textres.TextResource
import textui.annotatedStringResource
import theme.AppTheme
import toolbar.ToolbarNavigation
import toolbar.UiToolbar
import toolbar.UiToolbarBase
import toolbar.UiToolbarDefaults

/**
 * Composable entry point for the screen; the default onClose is a no-op, so the back arrow does
 * nothing unless the caller passes a handler.
 */
@Composable
fun CloudScreen(
    onClose: () -> Unit = {},
) {
    // The Mavericks activity scope gives every composable in the same activity one shared
    // instance, so state and log-out calls made here reach the same view model a caller may hand
    // to dialogBuilder.
    val viewModel: CloudViewModel = mavericksActivityViewModel()
    // Each collectAsState with a property reference reads a single field of CloudViewState, so a
    // change to another field does not alter this value.
    val avatar by viewModel.collectAsState(CloudViewState::avatar)
    val mail by viewModel.collectAsState(CloudViewState::mail)
    val lastSyncTime by viewModel.collectAsState(CloudViewState::lastSyncTime)

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.background,
    ) {
        // The background comes before the insets padding, so the primary colour also paints behind
        // the status and navigation bars while the content stays clear of them.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background.primary)
                .statusBarsPadding()
                .navigationBarsPadding()
                .fillMaxSize(),
        ) {
            // The back navigation is wired straight to onClose; the toolbar has no other action.
            UiToolbar(
                title = stringResource(R.string.cloud_screen_title),
                navigation = ToolbarNavigation.Back,
                onNavigationClick = onClose,
            )
            // Padding is applied before the background, so the rounded secondary card is inset
            // 16dp from both screen edges rather than spanning the full width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .background(AppTheme.colors.background.secondary, RoundedCornerShape(4.dp)),
            ) {
                // The same default drawable serves as placeholder and error image, so it shows
                // while the avatar loads and stays if loading fails; the image is decorative,
                // hence no content description.
                AsyncImage(
                    model = avatar,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally)
                        .size(48.dp),
                    placeholder = painterResource(R.drawable.default_avatar_google),
                    error = painterResource(R.drawable.default_avatar_google),
                )
                // The top padding separates the address from the 48dp avatar above it.
                Text(
                    text = mail,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.heading.medium,
                )
                Spacer(Modifier.size(4.dp))
                // Centre alignment keeps a sync-time text that wraps onto several lines centred;
                // its bottom padding forms the card's lower margin.
                Text(
                    text = lastSyncTime,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 16.dp),
                    color = AppTheme.colors.text.secondary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body.regular,
                )
            }
            // The modifier order matters: padding, then height, background and clickable, so both
            // the ripple and the tap area cover only the 48dp rounded row and not the 16dp margins
            // around it.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .height(48.dp)
                    .background(AppTheme.colors.background.secondary, RoundedCornerShape(4.dp))
                    .clickable { viewModel.onLogOutClick() }
            ) {
                // The danger palette colour marks the row as a destructive action.
                Text(
                    text = annotatedStringResource(TextResource.Res(R.string.ui_log_out)),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp),
                    color = AppTheme.colors.palette.danger.primary,
                    style = AppTheme.typography.body.regular,
                )
            }
        }
    }
}

// Builds the bottom dialog content shown for a dialog event of the cloud screen.
@Composable
fun dialogBuilder(viewModel: CloudViewModel): @Composable (DialogEvent, () -> Unit) -> Unit =
    { event, dismissalAction ->
        when (event) {
            is DialogEvent.Confirm -> UiDialog(
                position = DialogPosition.BOTTOM,
                onDismissRequest = dismissalAction,
            ) {
                // Holds the whole bottom-sheet body; its horizontal alignment centres children
                // that do not set their own alignment.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A toolbar with an empty title serves only to place the close button at the
                    // trailing edge, using the standard toolbar elevation and 8dp vertical
                    // padding.
                    UiToolbarBase(
                        modifier = Modifier.fillMaxWidth(),
                        title = {},
                        actions = {
                            IconButton(
                                onClick = { dismissalAction() },
                                modifier = Modifier.testIdentifier("dialogClose"),
                            ) {
                                // The close icon has no content description; the test identifier
                                // on its button is what UI tests use to find it.
                                Icon(Icons.Filled.Close, contentDescription = null)
                            }
                        },
                        elevation = UiToolbarDefaults.elevation,
                        contentPadding = UiToolbarDefaults.contentPadding(vertical = 8.dp),
                    )
                    Image(
                        painter = painterResource(R.drawable.cloud_log_out_illustration),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                    )
                    // The heading reuses the same log-out string as the screen's row.
                    Text(
                        text = stringResource(R.string.ui_log_out),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 16.dp)
                            .padding(horizontal = 32.dp),
                        color = AppTheme.colors.text.primary,
                        style = AppTheme.typography.heading.medium,
                    )
                    Spacer(Modifier.size(4.dp))
                    // The account carried by the Confirm event is passed as the format argument,
                    // so the message names the account being logged out.
                    Text(
                        text = stringResource(R.string.cloud_log_out_message, event.account),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = 32.dp),
                        color = AppTheme.colors.text.secondary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body.regular,
                    )
                    Spacer(Modifier.height(40.dp))
                    // Each button calls its view model action first and then dismissalAction, so
                    // the action is requested before the dialog closes; only this primary button
                    // sets an explicit style.
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimensions.spacing.screen.horizontal),
                        onClick = {
                            viewModel.onLogOutPrimaryAction()
                            dismissalAction()
                        },
                        style = ButtonStyle.DEFAULT,
                        text = stringResource(R.string.cloud_log_out_action_primary),
                    )
                    Spacer(Modifier.height(8.dp))
                    // The secondary choice follows the same call-then-dismiss order, using the
                    // plain button style.
                    SecondaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimensions.spacing.screen.horizontal),
                        onClick = {
                            viewModel.onLogOutSecondaryAction()
                            dismissalAction()
                        },
                        text = stringResource(R.string.cloud_log_out_action_secondary),
                    )
                    Spacer(Modifier.height(8.dp))
                    // The tertiary choice also calls its own view model method before dismissing.
                    SecondaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimensions.spacing.screen.horizontal),
                        onClick = {
                            viewModel.onLogOutTertiaryAction()
                            dismissalAction()
                        },
                        text = stringResource(R.string.cloud_log_out_action_tertiary),
                    )
                    // The trailing 20dp gap keeps the last button off the bottom edge of the
                    // sheet.
                    Spacer(Modifier.height(20.dp))
                }
            }
        }
    }
