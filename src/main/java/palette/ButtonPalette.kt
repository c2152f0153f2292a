/*
 * Derives button colours from a Material 3 colour scheme: brand tones for normal and alert
 * buttons, ripple colours, and colours for content on the brand colour. Both subclasses build the
 * same values from the scheme they get, so only the type tells them apart.
 */
package palette

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Button colours of the theme; Active while the app's brand colours are in use. */
sealed class ButtonPalette(c: ColorScheme) {
    /**
     * Disabled tones are the base colour at 38% alpha; the alert tone's heavy colour is the error
     * colour itself.
     */
    val brand = Brand(
        Brand.Tone(c.primary, c.primary.copy(alpha = 0.38f), c.onPrimaryContainer),
        Brand.Tone(c.error, c.error.copy(alpha = 0.38f), c.error),
        Brand.Ripple(c.primary, c.onSurfaceVariant)
    )
    /**
     * Content on a disabled brand button is onPrimary at 60% alpha.
     */
    val content = Content(c.onPrimary, c.onPrimary.copy(alpha = 0.6f))

    class Active(c: ColorScheme) : ButtonPalette(c)
    class Inactive(c: ColorScheme) : ButtonPalette(c)

    class Brand(val primary: Tone, val alert: Tone, val ripple: Ripple) {
        class Tone(val color: Color, val disabled: Color, val heavy: Color)
        class Ripple(val active: Color, val inactive: Color)
    }
    class Content(val onBrand: Color, val onBrandDisabled: Color)
}
