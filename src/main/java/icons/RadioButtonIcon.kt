/*
 * Draws a radio-button tile's picture from an IconResource.
 */
package icons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import resources.IconResource

/** The picture of a radio-button tile. */
@Composable
fun RadioButtonIcon(icon: IconResource, modifier: Modifier = Modifier) {
    // Image applies no tint, so the drawable keeps its own colours; there is no description.
    when (icon) {
        is IconResource.Drawable -> Image(painterResource(icon.id), contentDescription = null, modifier = modifier)
    }
}
