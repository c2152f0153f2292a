/*
 * Builds the registration screen from a RegisterViewModel: email and password fields, password
 * rule checks, a name field, two consent checkboxes and a submit button. The fields and checkboxes
 * read their values from the view model's states and flows through collectAsState and report
 * changes back through its callbacks, so the layout keeps no form state of its own. Submit and the
 * locked-mode next action are suspend calls launched on a scope tied to the composition. The
 * isReady and isLocked flags decide whether the top bar shows, which icon it uses, and whether the
 * secondary buttons appear.
 */
package ui.sso.register

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.UiPrimaryButton
import buttons.UiSecondaryButton
import dividers.UiColumnWithDividers
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import modifiers.cardBackground
import modifiers.screenRoot
import modifiers.testTagId
import textfield.UiPasswordField
import textfield.UiTextField
import textresolver.asAnnotatedString
import textresolver.asString
import textsource.TextSource
import theme.UiTheme
import topbar.TopBarIcon
import topbar.UiTopBar

/**
 * Renders one consent row: a checkbox beside a title and a smaller annotated subtitle. Only the
 * checkbox toggles checked, and tapping the text does not. A tap on the subtitle looks up a "URL"
 * annotation at the tapped character offset and passes its value to onUrlClick. A tap outside any
 * annotated span finds nothing and does nothing. The default onUrlClick ignores taps, so rows
 * without links need not pass one.
 */
@Composable
private fun CheckboxComponent(
    modifier: Modifier = Modifier,
    text: String,
    annotatedText: AnnotatedString,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onUrlClick: (String) -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp)
    ) {
        // Layout reserves 24dp, while scale(1.2f) draws the box at about 28.8dp without changing
        // the space it takes.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.size(24.dp).scale(1.2f),
            colors = CheckboxDefaults.colors(uncheckedColor = UiTheme.colors.palette.neutral.border)
        )
        // weight(1f) gives the text column all the width left after the checkbox, so long
        // subtitles wrap instead of widening the row.
        Column(Modifier.weight(1f).padding(start = UiTheme.dimens.spacing.horizontal.scaled(12.dp))) {
            Text(text, color = UiTheme.colors.text.primary, style = UiTheme.typography.body.medium)
            ClickableText(
                text = annotatedText,
                style = UiTheme.typography.body.small.copy(color = UiTheme.colors.text.secondary),
                onClick = { offset ->
                    // Links carry their target in "URL" annotations
                    annotatedText.getStringAnnotations("URL", offset, offset)
                        .firstOrNull()?.let { onUrlClick(it.item) }
                }
            )
        }
    }
}

/**
 * In locked mode the dismiss icon becomes a close icon and extra buttons appear under submit.
 * extraButtonText and onExtraButtonClick only matter in that mode, and the extra button shows only
 * when extraButtonText is non-null.
 */
@Composable
fun UiRegisterLayout(
    vm: RegisterViewModel,
    isReady: Boolean,
    extraButtonText: String? = null,
    onExtraButtonClick: (() -> Unit)? = null,
    isLocked: Boolean
) {
    // The scope lives as long as this composable, so a submit or next call still running is
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val horizontalPadding = UiTheme.dimens.spacing.horizontal.screenPadding
    // imePadding keeps content above the soft keyboard, and systemBarsPadding keeps it clear of
    // the status and navigation bars.
    Column(
        modifier = Modifier
            .background(UiTheme.colors.surface.screen)
            .systemBarsPadding()
            .imePadding()
            .fillMaxSize()
            .screenRoot()
    ) {
        // The top bar is hidden only when the screen is locked and not yet ready. With
        // isLocked=true and isReady=false it is hidden. With isLocked=false it always shows, with
        // a back icon.
        if (isReady || !isLocked) {
            UiTopBar(
                modifier = Modifier.fillMaxWidth(),
                icon = if (isLocked) TopBarIcon.Close else TopBarIcon.Back,
                onIconClick = { vm.onDismiss() }
            )
        }
        // Everything below the top bar scrolls, so the form stays reachable on short screens or
        // with the keyboard open.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
        ) {
            Text(
                TextSource.Resource(2131952235).asAnnotatedString(),
                modifier = Modifier.fillMaxWidth().padding(
                    start = horizontalPadding,
                    top = UiTheme.dimens.spacing.vertical.scaled(24.dp),
                    end = horizontalPadding,
                    bottom = UiTheme.dimens.spacing.vertical.scaled(32.dp)
                ),
                textAlign = TextAlign.Center,
                style = UiTheme.typography.heading.large
            )
            UiColumnWithDividers(
                modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding).cardBackground()
            ) {
                // When the email error flow holds null, errorText is null and the field shows no
                // error line.
                UiTextField(
                    label = stringResource(2131952217),
                    state = vm.emailState(),
                    autofillTypes = persistentListOf(AutofillType.EmailAddress, AutofillType.NewUsername),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                    errorText = vm.emailError().collectAsState().value?.asString()
                )
                // Only the new-password autofill hint is given, so autofill treats this as a
                // password being created rather than one being entered.
                UiPasswordField(
                    label = stringResource(2131952220),
                    state = vm.passwordState(),
                    autofillTypes = persistentListOf(AutofillType.NewPassword)
                )
            }
            // The check state and the list of checks are collected separately, and a change in
            // either recomposes PasswordChecks. The reset lambda forwards to vm.onReset.
            val checkState by vm.passwordCheckState().collectAsState()
            val checks by vm.passwordChecks().collectAsState()
            PasswordChecks(
                Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 32.dp, vertical = 10.dp),
                checkState,
                checks,
                { vm.onReset() },
                vm.passwordChecksInfo()
            )
            Spacer(Modifier.height(UiTheme.dimens.spacing.vertical.sectionGap))
            UiColumnWithDividers(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = horizontalPadding, end = horizontalPadding, bottom = 40.dp)
                    .cardBackground()
            ) {
                // ImeAction.Done marks the name field as the last keyboard step, while the email
                // field's Next moves focus onward.
                UiTextField(
                    label = stringResource(2131952236),
                    state = vm.nameState(),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    errorText = vm.nameError().collectAsState().value?.asString()
                )
            }
            Spacer(Modifier.weight(1f))
            UiColumnWithDividers(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = horizontalPadding, end = horizontalPadding, bottom = 40.dp)
                    .cardBackground()
            ) {
                // This row has no links, so it keeps the default onUrlClick and taps on its
                // subtitle are ignored.
                CheckboxComponent(
                    text = TextSource.Resource(2131952214).asString(),
                    annotatedText = TextSource.Resource(2131952215).asAnnotatedString(),
                    checked = vm.announcementsChecked().collectAsState().value,
                    onCheckedChange = vm::onAnnouncementsCheckedChanged
                )
                // The subtitle of the terms row is a template that takes the privacy and terms
                // link texts as arguments. Each text is then found in the result so that its span
                // can become a link.
                CheckboxComponent(
                    text = TextSource.Resource(2131952231).asString(),
                    annotatedText = TextSource.Composed("terms-and-conditions-subtitle") {
                        buildAnnotatedString {
                            val privacy = TextSource.Resource(2131952234).asString()
                            val tou = TextSource.Resource(2131952233).asString()
                            // privacy is passed first and tou second, so their order in the
                            // template's arguments follows this list.
                            val eulaText = TextSource.Resource(2131952232, listOf(privacy, tou)).asString()
                            append(eulaText)
                            // indexOf returns the first match in the assembled text. The end is
                            // start plus length, so if the terms text has 5 characters and starts
                            // at 20, the span covers indices 20 to 25. That range gets both the
                            // link and the accent colour.
                            val touStart = eulaText.indexOf(tou)
                            val touEnd = tou.length + touStart
                            // The "URL" tag is the one CheckboxComponent looks up on click, so a
                            // tap inside this range sends this link to vm.onUrlClicked.
                            addStringAnnotation("URL", "https://www.vendor.example/eula/", touStart, touEnd)
                            addStyle(SpanStyle(color = UiTheme.colors.palette.accent.primary), touStart, touEnd)
                            // The privacy span is found the same way, in the same text, and is
                            // marked independently of the terms span.
                            val privacyStart = eulaText.indexOf(privacy)
                            val privacyEnd = privacy.length + privacyStart
                            addStringAnnotation(
                                "URL",
                                "https://www.vendor.example/legal/privacypolicy/",
                                privacyStart,
                                privacyEnd
                            )
                            addStyle(SpanStyle(color = UiTheme.colors.palette.accent.primary), privacyStart, privacyEnd)
                        }
                    }.asAnnotatedString(),
                    checked = vm.termsChecked().collectAsState().value,
                    onCheckedChange = vm::onTermsCheckedChanged,
                    onUrlClick = vm::onUrlClicked
                )
            }
            // isLoading drives both the button label and whether the spinner is drawn over the
            // button.
            val isLoading by vm.isLoading().collectAsState()
            Column(
                modifier = Modifier.padding(bottom = UiTheme.dimens.spacing.vertical.scaled(20.dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(contentAlignment = Alignment.Center) {
                    // The label is cleared while the progress indicator is shown over the button
                    val buttonText = if (isLoading) "" else stringResource(2131952216)
                    val isEnabled by vm.isEnabled().collectAsState()
                    // enabled comes only from vm.isEnabled, not from isLoading. Whether taps
                    // during loading are blocked depends on the view model.
                    UiPrimaryButton(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                        onClick = { scope.launch { vm.submit() } },
                        enabled = isEnabled,
                        text = buttonText
                    )
                    // The Box centres the 20dp spinner over the button, and the button's label is
                    // empty while the spinner shows.
                    if (isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = UiTheme.colors.palette.accent.primary,
                            strokeWidth = 2.dp,
                            strokeCap = StrokeCap.Round
                        )
                    }
                }
                // Locked mode adds a button that launches vm.onNext on the same scope as submit,
                // so it is cancelled under the same rule.
                if (isLocked) {
                    UiSecondaryButton(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                        onClick = { scope.launch { vm.onNext() } },
                        text = stringResource(2131952167)
                    )
                    if (extraButtonText != null) {
                        // The test tag lets UI tests find this optional button. Because
                        // onExtraButtonClick is nullable, a tap does nothing when no handler was
                        // passed.
                        UiSecondaryButton(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp)
                                .testTagId("register_extra_button"),
                            onClick = { onExtraButtonClick?.invoke() },
                            text = extraButtonText
                        )
                    }
                }
            }
        }
    }
}
