/*
 * Draws a clickable Material surface whose inner row shows an optional loading spinner, then an
 * icon, then text, in that order. Colours, padding and spacing are picked from the enabled flag
 * and from which of icon and text are present, and each is remembered until those inputs change.
 * Clicks go through the surface by default, or through the inner row when a custom indication is
 * given, so only one of the two is ever clickable. The passed interaction source is shared by the
 * surface and the elevation lookup.
 */
package button

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import alignment.AlignmentPresets
import icon.Icon
import image.IconImage

/**
 * Callers must supply colors, dimensions and fontSpec; icon and text may each be null, and with
 * both null the button shows nothing but the spinner while loading.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun renderButton(
    modifier: Modifier = Modifier,
    icon: Icon? = null,
    text: String?,
    enabled: Boolean = true,
    loading: Boolean = false,
    colors: ButtonColors,
    dimensions: ButtonDimensions,
    fontSpec: TextStyle,
    iconTextGap: Dp? = null,
    border: BorderStroke? = null,
    elevation: ButtonElevation? = null,
    indication: Indication? = null,
    alignment: AlignmentPresets.Alignment = AlignmentPresets.default(),
    interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    },
    onClick: () -> Unit
) {
    // Each colour picks its disabled variant when enabled is false; the icon falls back to
    // disabledContentColor, since no separate disabled icon colour is read.
    val containerColor = remember(enabled, colors) {
        if (enabled) colors.containerColor else colors.disabledContainerColor
    }
    val contentColor = remember(colors, enabled) {
        if (enabled) colors.contentColor else colors.disabledContentColor
    }
    val iconColor = remember(colors, enabled) {
        if (enabled) colors.iconColor else colors.disabledContentColor
    }

    // Example: an icon with null text gives iconOnlyPadding, while any case with text, or with
    // neither, uses the regular padding.
    val contentPadding = remember(icon != null, text != null, dimensions) {
        if (icon != null && text == null) dimensions.iconOnlyPadding else dimensions.padding
    }
    // The gap after the spinner is 0.dp only when both icon and text are null, so a lone spinner
    // has no trailing space; otherwise it matches the icon-text gap.
    val spinnerSpacing = remember(icon != null, text != null, dimensions) {
        if (icon == null && text == null) 0.dp else (iconTextGap ?: dimensions.spacing)
    }

    // With an indication, clicks are handled by the row instead of the surface.
    val enabledForButton = if (indication != null) false else enabled

    val shape = RoundedCornerShape(dimensions.cornerRadius)

    // elevation() returns a state that follows the enabled flag and the interaction source; its
    // current value is read here, and with no elevation the surface is flat at 0.dp.
    val elevationDp = elevation?.elevation(enabled, interactionSource)?.value ?: 0.dp

    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabledForButton,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        border = border,
        elevation = elevationDp,
        interactionSource = interactionSource
    ) {
        // Children that read LocalContentAlpha get the content colour's own alpha instead of the
        // theme default.
        CompositionLocalProvider(LocalContentAlpha provides contentColor.alpha) {
            // The Text below receives fontSpec as its style, which replaces this button typography
            // for that Text.
            ProvideTextStyle(MaterialTheme.typography.button) {
                var rowModifier: Modifier = Modifier
                    .defaultMinSize(minWidth = dimensions.minWidth, minHeight = dimensions.minHeight)
                    .padding(contentPadding)
                // Presses handled on the row go to a separately remembered interaction source, not
                // the one shared by the surface and the elevation.
                if (indication != null) {
                    rowModifier = rowModifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = indication,
                        enabled = enabled,
                        onClick = onClick
                    )
                }
                Row(
                    modifier = rowModifier,
                    horizontalArrangement = alignment.horizontal,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The spinner animates its width in and out when loading toggles, so the icon
                    // and text shift sideways rather than jump.
                    AnimatedVisibility(
                        visible = loading,
                        enter = expandHorizontally(),
                        exit = shrinkHorizontally()
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(end = spinnerSpacing)
                                .size(15.dp),
                            color = contentColor,
                            strokeWidth = 2.dp
                        )
                    }

                    if (icon != null) {
                        IconImage(icon, Modifier.size(dimensions.iconSize), iconColor, null)
                    }

                    // The spacer appears only when both icon and text are present, using the same
                    // rule as spinnerSpacing: iconTextGap wins over dimensions.spacing.
                    if (icon != null && text != null) {
                        Spacer(modifier = Modifier.width(iconTextGap ?: dimensions.spacing))
                    }

                    if (text != null) {
                        Text(text = text, style = fontSpec)
                    }
                }
            }
        }
    }
}
