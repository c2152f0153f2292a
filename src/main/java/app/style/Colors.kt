package app.style

import androidx.compose.ui.graphics.Color

/**
 * The colors used to draw the input fields: text, error and field border.
 */
data class Colors(
    val text: Color,
    val error: Color,
    val fieldBorder: Color
)
