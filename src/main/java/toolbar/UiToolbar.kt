/*
 * Compose toolbar pieces, starting with a base row on a 56 dp surface: a navigation slot, a title
 * that takes the remaining width, and an actions slot. UiToolbar builds on it with a one-line text
 * title and draws a back arrow only when navigation is Back, leaving the click to its caller.
 * Small helpers give a fixed-size side slot and an icon button. ActionButton pairs a navigation
 * icon with a label inside a text button.
 */
package toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import icon.Icon

/**
 * ToolbarNavigation and NavigationIcon are separate one-value enums: the first picks UiToolbar's
 * default icon, the second ActionButton's.
 */
enum class ToolbarNavigation { Back }

enum class NavigationIcon { Back }

object UiToolbarDefaults {
    val elevation: Dp = 0.dp
    val backgroundColor: Color = Color.Transparent
    /**
     * PaddingValues takes horizontal first, then vertical; the default is 4 dp at the sides and
     * none above or below.
     */
    fun contentPadding(vertical: Dp = 0.dp, horizontal: Dp = 4.dp) = PaddingValues(horizontal, vertical)
}

/** A toolbar row: navigation, title and actions. */
@Composable
fun UiToolbarBase(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = UiToolbarDefaults.backgroundColor,
    elevation: Dp = UiToolbarDefaults.elevation,
    contentPadding: PaddingValues = UiToolbarDefaults.contentPadding()
) {
    // By default the background is transparent with no shadow, so whatever lies behind the toolbar
    // shows through.
    Surface(modifier = modifier, color = backgroundColor, shadowElevation = elevation) {
        Row(
            Modifier.fillMaxWidth().height(56.dp).padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            navigationIcon()
            // The weighted title box is measured after navigation and actions and gets whatever
            // width is left, minus 12 dp on each side.
            Box(Modifier.weight(1f).padding(horizontal = 12.dp)) { title() }
            actions()
        }
    }
}

@Composable
fun UiToolbar(
    title: String?,
    modifier: Modifier = Modifier,
    navigation: ToolbarNavigation? = null,
    onNavigationClick: () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {
        if (navigation == ToolbarNavigation.Back) {
            // The default slot reads navigation and onNavigationClick; a caller-supplied
            // navigationIcon replaces it, and then both go unused.
            IconButton(onClick = onNavigationClick) {
                androidx.compose.material3.Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    }
) {
    // No actions, background or elevation are passed, so the base defaults apply.
    UiToolbarBase(
        modifier = modifier,
        title = {
            if (title != null) {
                // The title is kept to one line with an ellipsis; a null title leaves the slot
                // empty while it keeps its width.
                Text(title, style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        },
        navigationIcon = navigationIcon
    )
}

@Composable
fun UiToolbarSideContainer(content: @Composable () -> Unit) {
    // A 48 dp square with its content centred.
    Box(Modifier.size(48.dp), contentAlignment = Alignment.Center) { content() }
}

@Composable
fun UiToolbarIconButton(icon: Icon, onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(icon, contentDescription = null) }
}

/** A text button with a leading navigation icon, e.g. "Back". */
@Composable
fun ActionButton(text: String, icon: NavigationIcon, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        when (icon) {
            // The when over NavigationIcon is exhaustive, so a new value needs a branch here
            // before it compiles.
            NavigationIcon.Back -> androidx.compose.material3.Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // The label sits 8 dp after the icon.
        Text(text, Modifier.padding(start = 8.dp))
    }
}
