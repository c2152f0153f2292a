/*
 * Color set for a tab layout, with separate values for the selected and unselected states.
 */
package app.ui.tabs

import androidx.compose.ui.graphics.Color

data class UiTabLayoutColors(
    val background: Color,
    val textUnselected: Color,
    val textSelected: Color,
    val selected: Color,
    val ripple: Color,
    val selectedBorder: Color,
    val unSelected: Color
)
