/*
 * Draws a clickable Compose settings row. The titles and the caller's content sit side by side or
 * stacked in one row. An optional trailing part ends that row, and the bottom content sits beneath
 * it. UiSettingsLayout picks the arrangement and UiSettingsContentSize sets the content's share.
 * enabled controls whether the whole row reacts to clicks.
 */
package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** How a settings row places its content: beside the title or under it. */
sealed class UiSettingsLayout {
    class Horizontal : UiSettingsLayout()
    class Vertical : UiSettingsLayout()
}

/** How much of the row beside the title the content takes. */
sealed class UiSettingsContentSize {
    class Weight(val weight: Float = 1f) : UiSettingsContentSize()
}

/** A settings row: title and subtitle, the content, a trailing part and a line under it. */
@Composable
fun UiSettingsBase(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    content: @Composable () -> Unit,
    trailingContent: (@Composable () -> Unit)? = null,
    bottomContent: @Composable () -> Unit = {},
    enabled: Boolean = true,
    layout: UiSettingsLayout = UiSettingsLayout.Horizontal(),
    contentSize: UiSettingsContentSize = UiSettingsContentSize.Weight(),
    onClick: () -> Unit = {}
) {
    // The titles are kept in a lambda so either layout branch can place them. A null title or
    // subtitle is simply left out.
    val titles = @Composable {
        if (title != null) Text(title, style = MaterialTheme.typography.bodyLarge)
        if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
    // clickable comes before padding, so the touch area also covers the padding.
    Column(modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Vertical stacks the titles above the content in one column that fills the space
            // before the trailing part; contentSize is ignored in this case.
            if (layout is UiSettingsLayout.Vertical) {
                Column(Modifier.weight(1f)) { titles(); content() }
            } else {
                // In the horizontal case the titles take their natural width plus 16dp of end
                // padding.
                Column(Modifier.padding(end = 16.dp)) { titles() }
                // The cast assumes Weight, the only content size declared. With the default of 1f,
                // the content takes all the space left after the titles and the trailing part.
                Column(Modifier.weight((contentSize as UiSettingsContentSize.Weight).weight)) { content() }
            }
            trailingContent?.invoke()
        }
        bottomContent()
    }
}
