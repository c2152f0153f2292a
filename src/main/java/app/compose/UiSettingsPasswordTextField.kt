package app.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import widgets.ClearButton as ClearTextButton
import widgets.SupportingText
import widgets.trailingClickAction as clickableContent
import modifiers.autofill
import modifiers.focusControl as handleFocusKeys
import modifiers.focusClearing as handleFocusRelease
import theme.AppTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Settings row with a secure text field and a visibility toggle.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun UiSettingsPasswordTextField(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    valueState: TextFieldState,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    supportingText: String? = null,
    textAlign: TextAlign = TextAlign.Start,
    placeholder: String? = null,
    autofillTypes: ImmutableList<AutofillType> = persistentListOf(),
    showClearButton: Boolean = false,
    cursorBrush: Brush = SolidColor(TextFieldDefaults.textFieldColors().cursorColor(isError = false).value),
    textObfuscationMode: TextObfuscationMode = TextObfuscationMode.Hidden,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onKeyboardAction: KeyboardActionHandler = KeyboardActionHandler { },
    focusRequester: FocusRequester = remember { FocusRequester() }
) {
    val mPasswordVisible = rememberSaveable { mutableStateOf(false) }
    // Only remembered, not saved, because its value is recomputed from the text and
    // showClearButton on every composition.
    val clearVisible = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Becomes null for blank text, so text such as "   " counts as empty and hides the clear
    // button.
    val currentText = valueState.text.takeUnless { it.isBlank() }
    // The clear button is only offered while there is text to clear
    clearVisible.value = showClearButton && currentText != null
    val baseStyle = LocalTextStyle.current
    // Disabled rows use the theme's disabled text colour, so the field's text matches the rest of
    // a greyed-out row.
    val textColor = if (!enabled) {
        AppTheme.colors.text.disabled
    } else {
        AppTheme.colors.text.primary
    }
    // Size, weight, spacing and line height are fixed here, so only the colour and font family
    // still come from the ambient style.
    val textStyle = baseStyle.copy(
        color = textColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
        textAlign = textAlign,
        lineHeight = 24.sp
    )
    // Trailing content is built only when onClick is given; onClick feeds only this trailing
    // action, since the row's own click handler is separate.
    val trailingContent = onClick?.let { clickableContent(it) }
    // Remembered so the same layout instance is passed to UiSettingsBase on every recomposition.
    val layout = remember { UiSettingsLayout.Vertical() }
    UiSettingsBase(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f gives the field and its placeholder all the width left over after the
                // eye and clear buttons.
                Box(modifier = Modifier.weight(1f)) {
                    // Autofill appends the filled value to whatever the state already holds, and
                    // the focus modifiers attach the shared focusRequester that the row click
                    // uses.
                    BasicSecureTextField(
                        state = valueState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .autofill(autofillTypes) { autofill ->
                                valueState.edit { append(autofill) }
                            }
                            .handleFocusKeys(focusManager, focusRequester)
                            .focusRequester(focusRequester)
                            .handleFocusRelease(focusManager),
                        enabled = enabled,
                        textStyle = textStyle,
                        keyboardOptions = keyboardOptions,
                        onKeyboardAction = onKeyboardAction,
                        cursorBrush = cursorBrush,
                        textObfuscationMode = if (mPasswordVisible.value) TextObfuscationMode.Visible else textObfuscationMode
                    )
                    // Placeholder shown while the field is empty
                    androidx.compose.animation.AnimatedVisibility(
                        visible = placeholder != null && !placeholder.isBlank() && valueState.text.isBlank(),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // orEmpty only satisfies the nullable type, because the visibility
                        // condition already requires a non-blank placeholder.
                        Text(text = placeholder.orEmpty(), textAlign = textAlign)
                    }
                }
                IconButton(
                    onClick = { mPasswordVisible.value = !mPasswordVisible.value },
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(20.dp)
                        .align(Alignment.CenterVertically)
                ) {
                    // The icon and description reflect the current state: an open eye and "Hide
                    // Password" while the text is visible.
                    val imageVector = if (mPasswordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
                    Icon(imageVector = imageVector, contentDescription = if (mPasswordVisible.value) "Hide Password" else "Show Password")
                }
                // The clear button receives clearText as a method reference, so pressing it
                // empties the caller's state, which then hides the button again on the next
                // composition.
                ClearTextButton(clearVisible.value, valueState::clearText)
            }
        },
        trailingContent = trailingContent,
        bottomContent = {
            SupportingText(supportingText, Modifier.padding(bottom = 8.dp))
        },
        enabled = enabled,
        layout = layout,
        onClick = {
            focusManager.clearFocus()
            focusRequester.requestFocus()
        }
    )
}
