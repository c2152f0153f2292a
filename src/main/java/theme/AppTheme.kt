/*
 * Maps the Material 3 theme onto the app's token names: colours, text styles, the button palette
 * and fixed spacing. Colours, typography and buttons are rebuilt from MaterialTheme on each read,
 * so they follow the theme around the caller and can only be read in composition. The dimension
 * holders are plain dp constants created once with the object.
 */
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import palette.ButtonPalette

/** The app's design tokens, read from the Material 3 theme around the composable. */
object AppTheme {
    val colors: AppColors @Composable @ReadOnlyComposable get() = AppColors(MaterialTheme.colorScheme)
    val typography: AppTypography @Composable @ReadOnlyComposable get() = AppTypography(MaterialTheme.typography)
    /**
     * Buttons are always the Active palette here; this getter never returns Inactive.
     */
    val buttons: ButtonPalette @Composable @ReadOnlyComposable get() = ButtonPalette.Active(MaterialTheme.colorScheme)
    /**
     * dimensions holds the screen spacing and dimens holds the dialog spacing; they are two
     * separate holders.
     */
    val dimensions = AppDimensions()
    val dimens = AppDimens()
}

/**
 * Given one colour, secondary equals primary; base is another name for primary.
 */
class Tones(val primary: Color, val secondary: Color = primary) {
    val base get() = primary
}

class Strength(val strong: Color, val weak: Color)

class AppColors(c: ColorScheme) {
    val surface = Surface(c.surface, Surface.Field(c.surfaceVariant))
    val onSurface = Tones(c.onSurface)
    /**
     * The background's secondary tone is surfaceVariant, the same colour as the field surface.
     */
    val background = Tones(c.background, c.surfaceVariant)
    /**
     * Disabled text is onSurface at 38% alpha, the alpha ButtonPalette uses for disabled tones.
     */
    val text = Text(c.onSurface, c.onSurfaceVariant, c.onSurface.copy(alpha = 0.38f))
    val palette = Palette(Tones(c.error))
    /**
     * Active controls use primary and primaryContainer; inactive ones use onSurfaceVariant and
     * outline.
     */
    val control = Control(Strength(c.primary, c.primaryContainer), Strength(c.onSurfaceVariant, c.outline))
    val iconPrimary = c.onSurface
    val textPrimary = c.onSurface

    class Surface(val primary: Color, val field: Field) {
        val base get() = primary
        class Field(val background: Color)
    }
    class Text(val primary: Color, val secondary: Color, val disabled: Color)
    class Palette(val danger: Tones)
    class Control(val active: Strength, val inactive: Strength)
}

class AppTypography(t: Typography) {
    val body = Body(t.bodyLarge)
    val heading = Heading(t.titleLarge, t.titleMedium)
    /**
     * Links and buttons share the labelLarge style.
     */
    val link = Style(t.labelLarge)
    val button = Style(t.labelLarge)

    class Body(val regular: TextStyle)
    class Heading(val large: TextStyle, val medium: TextStyle)
    class Style(val style: TextStyle)
}

class AppDimensions {
    val spacing = Spacing(Spacing.Screen(16.dp))

    class Spacing(val screen: Screen) { class Screen(val horizontal: Dp) }
}

class AppDimens {
    val spacing = Spacing()

    class Spacing {
        // Dialog body spacing is 24 dp and horizontal spacing 16 dp.
        val dialog = Dialog(24.dp, 16.dp)
        class Dialog(val body: Dp, val horizontal: Dp)
    }
}
