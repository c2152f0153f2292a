/*
 * Renders a filled button whose container takes the brand color picked by ButtonStyle and whose
 * content uses the on-brand colors. The caller may pass a text style, which defaults to the
 * theme's button typography; it is centered, then handed to renderButton with the remembered
 * colors and dimensions.
 */
package button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import icon.Icon
import theme.AppTheme

@Composable
fun UiButtonPrimary(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    loading: Boolean = false,
    icon: Icon? = null,
    style: ButtonStyle = ButtonStyle.DEFAULT,
    text: String?,
    textStyle: TextStyle = AppTheme.typography.button.style,
) {
    val buttons = AppTheme.buttons
    // Keyed on palette and style so a style change rebuilds the colors; DEFAULT and HEAVY share
    // the same disabled colors, so a disabled HEAVY button looks like a disabled DEFAULT one.
    val colors = remember(buttons, style) {
        when (style) {
            ButtonStyle.DEFAULT -> ButtonColors(
                containerColor = buttons.brand.primary.color,
                contentColor = buttons.content.onBrand,
                disabledContainerColor = buttons.brand.primary.disabled,
                disabledContentColor = buttons.content.onBrandDisabled
            )
            ButtonStyle.HEAVY -> ButtonColors(
                containerColor = buttons.brand.primary.heavy,
                contentColor = buttons.content.onBrand,
                disabledContainerColor = buttons.brand.primary.disabled,
                disabledContentColor = buttons.content.onBrandDisabled
            )
            // ALERT swaps in the alert brand colors for the container, while content keeps the
            // same on-brand colors as the other styles.
            ButtonStyle.ALERT -> ButtonColors(
                containerColor = buttons.brand.alert.color,
                contentColor = buttons.content.onBrand,
                disabledContainerColor = buttons.brand.alert.disabled,
                disabledContentColor = buttons.content.onBrandDisabled
            )
        }
    }
    // Width is left unspecified so the button grows with its label, while height is fixed at 40
    // dp.
    val dimensions = remember(buttons) {
        ButtonDimensions(
            containerHeight = 40.dp,
            containerWidth = Dp.Unspecified,
            containerPadding = 8.dp,
            iconSize = 24.dp,
            contentPadding = PaddingValues(16.dp, 8.dp),
            badgePadding = PaddingValues(8.dp),
            iconTextGap = 14.dp,
        )
    }
    // Rebuilt only when the caller's textStyle changes; centering is forced, so any alignment in
    // the passed style is overridden.
    val font = remember(textStyle) {
        textStyle.copy(textAlign = TextAlign.Center)
    }
    renderButton(
        modifier = modifier,
        icon = icon,
        text = text,
        enabled = enabled,
        loading = loading,
        colors = colors,
        dimensions = dimensions,
        fontSpec = font,
        iconTextGap = null,
        onClick = onClick,
    )
}
