/*
 * Wraps drawable resources in a sealed Icon type and draws them with Material 3, tinted with the
 * current content colour by default.
 */
package icon

import androidx.annotation.DrawableRes
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** An icon of the design system. */
sealed class Icon {
    data class ResourceIcon(@DrawableRes val resId: Int) : Icon()
}

@Composable
fun Icon(icon: Icon, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    // The when has to cover every subclass, so a new Icon kind needs a branch here.
    when (icon) {
        is Icon.ResourceIcon -> androidx.compose.material3.Icon(painterResource(icon.resId), contentDescription, modifier, tint)
    }
}

/**
 * A null description marks the icon as decorative for accessibility.
 */
@Composable
fun UiIcon(icon: Icon) = Icon(icon, contentDescription = null)
