/*
 * Plain value holders for a button's colors and dimensions.
 */
package button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * iconColor defaults to contentColor, so icons tint like the label unless set.
 */
data class ButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val iconColor: Color = contentColor
)

data class ButtonDimensions(
    val containerHeight: Dp,
    val containerWidth: Dp,
    val containerPadding: Dp,
    val iconSize: Dp,
    val contentPadding: PaddingValues,
    val badgePadding: PaddingValues,
    val iconTextGap: Dp,
    val cornerRadius: Dp = 8.dp
) {
    /**
     * These are aliases read from the fields above; iconOnlyPadding builds equal padding on every
     * side from containerPadding on each read.
     */
    val padding get() = contentPadding
    val iconOnlyPadding get() = PaddingValues(containerPadding)
    val spacing get() = iconTextGap
    val minWidth get() = containerWidth
    val minHeight get() = containerHeight
}
