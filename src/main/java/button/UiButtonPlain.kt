/*
 * Renders a plain button: a white container with brand primary content, a fixed 40 dp height and
 * centered button typography. Colors, sizes and font are remembered against the theme's palette
 * and typography, then passed to renderButton without an indication or alignment.
 */
package button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import icon.Icon
import theme.AppTheme

@Composable
fun UiButtonPlain(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    loading: Boolean = false,
    icon: Icon? = null,
    text: String?
) {
    val buttons = AppTheme.buttons
    // Only the content color marks the disabled state, since the container is white in both cases.
    val colors = remember(buttons) {
        ButtonColors(
            containerColor = Color.White,
            contentColor = buttons.brand.primary.color,
            disabledContainerColor = Color.White,
            disabledContentColor = buttons.brand.primary.disabled
        )
    }
    // Same sizes as UiButtonPrimary: 40 dp tall, 16 dp horizontal and 8 dp vertical content
    // padding, a 24 dp icon and a 14 dp icon-to-text gap.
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
    val typography = AppTheme.typography
    val fontSpec = remember(typography) {
        typography.button.style.copy(textAlign = TextAlign.Center)
    }
    renderButton(
        modifier = modifier,
        icon = icon,
        text = text,
        enabled = enabled,
        loading = loading,
        colors = colors,
        dimensions = dimensions,
        fontSpec = fontSpec,
        iconTextGap = null,
        onClick = onClick,
    )

}
