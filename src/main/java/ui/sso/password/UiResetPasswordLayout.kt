/*
 * Renders a reset-password screen whose text, enabled states and visible buttons all come from
 * state flows on ResetPasswordViewModel, and sends every user action back to it. A full-screen
 * column stacks the top bar, heading, subheading, email field and an optional error line. A
 * weighted spacer then pushes up to three buttons to the bottom, each shown only while its own
 * flag is true. Click handlers launch the view model's handlers in a coroutine scope tied to this
 * composable. Separately, a modal sheet host driven by vm.dialogState draws a bottom alert for
 * Alert events and closes itself on Dismissed.
 */
package ui.sso.password

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.builder.AppTheme
import app.compose.UiSettingsTextField2
import button.UiButtonPlain
import button.UiButtonPrimary
import column.UiColumnWithDividers
import dialog.ModalSheet
import dialog.ModalSheetHost
import dialog.UiDialogAlertBottom
import kotlinx.coroutines.launch
import modifier.cardBackground
import modifier.screenRoot
import resource.TextResource
import resource.asString
import text.UiBodyText
import text.UiTitleText
import topbar.TopBarIcon
import topbar.UiTopBar

@Composable
fun UiResetPasswordLayout(vm: ResetPasswordViewModel) {
    // Coroutines launched here are cancelled when the screen leaves composition. The scope also
    // lets click lambdas, which are not suspend functions, call the view model's handlers.
    val scope = rememberCoroutineScope()
    // This can be null when no software keyboard controller is available, which is why the primary
    // handler uses a safe call.
    val controller = LocalSoftwareKeyboardController.current
    val horizontalPadding = AppTheme.dimens.spacing.horizontal.md
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background.primary)
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize()
            .screenRoot(),
    ) {
        UiTopBar(
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = TopBarIcon.Back,
            onNavigationClick = {
                scope.launch { vm.onNavigateBack() }
            },
        )
        // collectAsState subscribes during composition, so each new heading value recomposes the
        // screen with the updated text.
        UiTitleText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
            text = vm.heading.collectAsState().value.asString(),
        )
        UiBodyText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalPadding,
                    top = AppTheme.dimens.spacing.vertical.sm,
                    end = horizontalPadding,
                ),
            text = vm.subheading.collectAsState().value.asString(),
        )

        UiColumnWithDividers(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalPadding,
                    top = AppTheme.dimens.spacing.vertical.scaled(32.dp),
                    end = horizontalPadding,
                )
                .cardBackground(),
        ) {
            // vm.email is handed over as a state object that the field edits in place. The alert
            // reads the same object's text, so it shows whatever the user last typed.
            UiSettingsTextField2(
                label = stringResource(R.string.email),
                title = null,
                state = vm.email,
                enabled = vm.isEmailEnabled.collectAsState().value,
                textAlign = TextAlign.Start,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                ),
            )
        }

        // This line is drawn only while the title flow holds a non-null value. It uses the error
        // text colour, so it serves as an inline message under the email card.
        vm.title.collectAsState().value?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = AppTheme.dimens.spacing.vertical.xs,
                        start = AppTheme.dimens.spacing.horizontal.scaled(32.dp),
                        end = AppTheme.dimens.spacing.horizontal.scaled(32.dp),
                    ),
                text = it.asString(),
                color = AppTheme.colors.text.error.secondary,
                style = AppTheme.typography.body.regular.sm,
            )
        }
        // A weight of 1 takes all the column height left over, which pins the buttons below it to
        // the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        // Each of the three buttons is gated by its own flow, so the view model alone decides
        // which combination appears.
        if (vm.showPrimary.collectAsState().value) {
            UiButtonPrimary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppTheme.dimens.spacing.horizontal.scaled(32.dp),
                        vertical = AppTheme.dimens.spacing.vertical.scaled(20.dp),
                    ),
                text = vm.primaryText.collectAsState().value.asString(),
                enabled = vm.primaryEnabled.collectAsState().value,
                onClick = {
                    controller?.hide()
                    scope.launch {
                        // The keyboard is hidden synchronously before launching, so it closes on
                        // tap even if the handler suspends for a while.
                        vm.onPrimaryClick()
                    }
                },
            )
        }
        if (vm.showSecondary.collectAsState().value) {
            // The secondary button reuses the primary style with a fixed back label. What it
            // actually does is decided by vm.onSecondaryClick.
            UiButtonPrimary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.spacing.horizontal.scaled(32.dp)),
                text = stringResource(R.string.back),
                onClick = {
                    scope.launch {
                        vm.onSecondaryClick()
                    }
                },
            )
        }
        if (vm.showContinue.collectAsState().value) {
            // The continue button has its own top and bottom spacing, so it keeps a gap from any
            // button drawn above it.
            UiButtonPlain(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.spacing.horizontal.scaled(32.dp),
                        end = AppTheme.dimens.spacing.horizontal.scaled(32.dp),
                        top = AppTheme.dimens.spacing.vertical.md,
                        bottom = AppTheme.dimens.spacing.vertical.scaled(20.dp),
                    ),
                text = stringResource(R.string.continue_btn),
                onClick = {
                    scope.launch {
                        vm.onContinueClick()
                    }
                },
            )
        }
    }

    // Alert
    ModalSheetHost(
        state = vm.dialogState,
        sheetVM = vm,
    ) { event, dismissAction ->
        when (event) {
            // A Dismissed event draws nothing and just runs the host's dismiss callback.
            ResetPasswordViewModel.Event.Dismissed -> dismissAction()
            ResetPasswordViewModel.Event.Alert -> {
                ModalSheet(onDismissRequest = dismissAction) {
                    val title = vm.alertTitle.collectAsState().value.asString()
                    val message = TextResource.Plain(
                        vm.alertMessage.collectAsState().value.asString().format(vm.email.text),
                    )
                    val primaryText = vm.alertTitle.collectAsState().value.asString()
                    // Keying remember on vm keeps the same lambda instance across recompositions,
                    // and it is rebuilt only when a different view model instance arrives.
                    val onPrimary = remember(vm) {
                        { vm.onAlertPrimaryClick() }
                    }
                    // The secondary button and the sheet's own dismiss request both run
                    // dismissAction, so either one closes the alert the same way.
                    UiDialogAlertBottom(
                        title = title,
                        message = message,
                        icon = null,
                        primaryButtonText = primaryText,
                        onPrimaryClick = onPrimary,
                        secondaryButtonText = stringResource(R.string.registration_email_sent_failure_msg),
                        onSecondaryClick = dismissAction,
                    )
                }
            }
        }
    }
}
