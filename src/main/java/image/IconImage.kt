/*
 * Draws an Icon with every argument passed explicitly, none defaulted.
 */
package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import icon.Icon

@Composable
fun IconImage(icon: Icon, modifier: Modifier, tint: Color, contentDescription: String?) =
    Icon(icon, contentDescription, modifier, tint)
