/*
 * Renders a text-like link button with a white container, brand-colored content, no padding and no
 * fixed size. Colors, dimensions, a centered link font and a ripple color are each remembered
 * against the theme values they read. They are then handed to renderButton inside a scope that
 * turns off minimum touch-target enforcement for both Material and Material 3. That lets the link
 * take only the space its text and icon need.
 */
package button

import alignment.AlignmentPresets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement as LocalMaterialMinimumInteractiveComponentEnforcement
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import icon.Icon
import palette.ButtonPalette
import theme.AppTheme

/**
 * Opt-in is required because LocalMinimumInteractiveComponentEnforcement is an experimental
 * API in both Material and Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun UiButtonLink(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    loading: Boolean = false,
    icon: Icon? = null,
    variant: ButtonVariant = ButtonVariant.DEFAULT,
    text: String?,
    alignment: AlignmentPresets.Alignment = AlignmentPresets.default()
) {
    val buttons = AppTheme.buttons
    // Keyed on both palette and variant, so switching variant rebuilds the colors; the container
    // stays white whether enabled or disabled, so only the content color shows the disabled state.
    val colors = remember(buttons, variant) {
        when (variant) {
            ButtonVariant.DEFAULT -> ButtonColors(
                containerColor = Color.White,
                contentColor = buttons.brand.primary.color,
                disabledContainerColor = Color.White,
                disabledContentColor = buttons.brand.primary.disabled
            )
            ButtonVariant.ALERT -> ButtonColors(
                containerColor = Color.White,
                contentColor = buttons.brand.alert.color,
                disabledContainerColor = Color.White,
                disabledContentColor = buttons.brand.alert.disabled
            )
        }
    }
    // Unspecified height and width let the link size to its content, and zero container, content
    // and badge padding keep it flush with surrounding text.
    val dimensions = remember(buttons) {
        ButtonDimensions(
            containerHeight = Dp.Unspecified,
            containerWidth = Dp.Unspecified,
            containerPadding = 0.dp,
            iconSize = 20.dp,
            contentPadding = PaddingValues(0.dp, 0.dp),
            badgePadding = PaddingValues(0.dp),
            iconTextGap = 6.dp,
        )
    }
    val typography = AppTheme.typography
    // Copying the theme's link style keeps its font and size and overrides only the alignment; it
    // is rebuilt when the typography changes.
    val fontSpec = remember(typography) {
        typography.link.style.copy(textAlign = TextAlign.Center)
    }
    // The ripple tint follows the palette's kind: an Active palette uses the active ripple color
    // and an Inactive one the inactive color.
    val rippleColor = remember(buttons) {
        when (buttons) {
            is ButtonPalette.Active -> buttons.brand.ripple.active
            is ButtonPalette.Inactive -> buttons.brand.ripple.inactive
        }
    }
    val indication = ripple(color = rippleColor)
    // Links are laid out without the enforced minimum touch target size
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false,
        LocalMaterialMinimumInteractiveComponentEnforcement provides false
    ) {
        // Unlike the plain and primary buttons, this passes its own ripple indication and the
        // caller's alignment through to renderButton.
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
            indication = indication,
            alignment = alignment,
            onClick = onClick,
        )
    }
}
