/*
 * Renders a settings row that holds a single-line text field bound to a caller-supplied
 * TextFieldState, placed inside UiSettingsBase with a title, a subtitle, an optional trailing
 * action and supporting text below. The state drives everything: its text decides whether the
 * placeholder and the clear button show, autofill appends to it, and the clear button empties it.
 * One FocusRequester is shared by the field and the row's click handler, so a tap anywhere on the
 * row moves focus into the field. With a label the field becomes a small chip followed by the
 * label; without one it fills the row.
 */
package app.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import modifiers.autofill
import modifiers.focusClearing
import modifiers.focusControl
import theme.AppTheme
import widgets.ClearButton
import widgets.SupportingText
import widgets.trailingClickAction

/**
 * Callers that need to read or change the text, or move focus from outside, should pass their own
 * state and focusRequester. The defaults are remembered here, so they live only as long as this
 * composable stays in the composition.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun UiSettingsTextField2(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    state: TextFieldState = rememberTextFieldState(),
    inputTransformation: InputTransformation? = null,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    supportingText: String? = null,
    textAlign: TextAlign = TextAlign.End,
    placeholder: String? = null,
    label: String? = null,
    textColor: Color = AppTheme.colors.text.primary,
    autofillTypes: ImmutableList<AutofillType> = persistentListOf(),
    showClearIcon: Boolean = false,
    cursorBrush: Brush = SolidColor(TextFieldDefaults.textFieldColors().cursorColor(false).value),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onKeyboardAction: KeyboardActionHandler? = null,
    focusRequester: FocusRequester = remember { FocusRequester() }
) {
    // Remembered holder for clear-button visibility, reassigned on every recomposition from the
    // current text.
    val showClearButton = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Whitespace-only text counts as empty. For example, "   " becomes null, so the clear button
    // stays hidden even when showClearIcon is true.
    val currentText = state.text.ifBlank { null }
    showClearButton.value = showClearIcon && currentText != null

    // The value text uses theme colors only. The disabled color replaces primary when enabled is
    // false.
    val valueColor = if (!enabled) {
        AppTheme.colors.text.disabled
    } else {
        AppTheme.colors.text.primary
    }
    // Starts from the ambient text style, so any fields not overridden here are inherited. It
    // fixes a 16sp size with a 24sp line height and applies the caller's alignment, which is End
    // by default.
    val textStyle = LocalTextStyle.current.copy(
        color = valueColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
        textAlign = textAlign,
        lineHeight = 24.sp
    )
    // The trailing action appears only when onClick is given. The whole-row click further down
    // always focuses the field, whatever onClick is.
    val trailingContent = if (onClick != null) trailingClickAction(onClick) else null
    // Remembered so that every recomposition passes the same instance to UiSettingsBase.
    val contentSize = remember { UiSettingsContentSize.Weight() }

    UiSettingsBase(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With a label the field shrinks to a fixed-size chip, otherwise it takes the remaining width.
                val fieldModifier = if (label != null) {
                    // A 64dp-wide chip with 4dp horizontal padding, which leaves 56dp for the text
                    // itself.
                    Modifier
                        .width(64.dp)
                        .height(32.dp)
                        .background(AppTheme.colors.surface.field.background, RoundedCornerShape(6.dp))
                        .padding(horizontal = 4.dp)
                } else {
                    // Without a label the field takes the width that the row's other children
                    // leave.
                    Modifier.weight(1f)
                }
                // The Box stacks the field and the placeholder in the same centered area, so the
                // placeholder sits on top of the empty field.
                Box(modifier = fieldModifier, contentAlignment = Alignment.Center) {
                    Row(
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The field stays on one line and grows within the inner row. Autofilled
                        // text is appended after whatever the state already holds. The shared
                        // focusRequester is attached here so that both focusControl and the row
                        // click can target this field.
                        BasicTextField(
                            state = state,
                            modifier = Modifier
                                .weight(1f)
                                .autofill(autofillTypes) { autofill ->
                                    state.edit { append(autofill) }
                                }
                                .focusControl(focusManager, focusRequester)
                                .focusRequester(focusRequester)
                                .focusClearing(focusManager),
                            enabled = enabled,
                            inputTransformation = inputTransformation,
                            textStyle = textStyle,
                            keyboardOptions = keyboardOptions,
                            onKeyboardAction = onKeyboardAction,
                            lineLimits = TextFieldLineLimits.SingleLine,
                            cursorBrush = cursorBrush
                        )
                    }
                    // The placeholder shows only while it has non-blank text and the field is
                    // blank. For example, with placeholder "Name", typing one visible character
                    // fades it out, and clearing the field fades it back in.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = placeholder != null && !placeholder.isBlank() && state.text.isBlank(),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // orEmpty() only satisfies the String parameter; the visibility check
                        // above already requires a non-null placeholder.
                        Text(text = placeholder.orEmpty(), textAlign = textAlign)
                    }
                }
                if (label != null) {
                    // When disabled, the label keeps its hue but takes the ambient content alpha.
                    // When enabled, it uses textColor unchanged.
                    val labelColor = if (!enabled) {
                        textColor.copy(alpha = LocalContentAlpha.current)
                    } else {
                        textColor
                    }
                    Text(
                        text = label,
                        modifier = Modifier.padding(start = 16.dp),
                        color = labelColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.sp,
                        lineHeight = 24.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // Clearing empties the state. On the next recomposition currentText becomes null,
                // which hides this button.
                ClearButton(visible = showClearButton.value, onClick = state::clearText)
            }
        },
        trailingContent = trailingContent,
        bottomContent = {
            SupportingText(supportingText, Modifier.padding(bottom = 8.dp))
        },
        enabled = enabled,
        contentSize = contentSize,
        // Clicking the row moves focus into the text field.
        onClick = {
            focusManager.clearFocus()
            focusRequester.requestFocus()
        }
    )
}
