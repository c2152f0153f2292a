/*
 * Compose building blocks for settings screens: a card that holds rows, a clickable text row and a
 * row with a switch. The card takes its heading from a text header or, failing that, the plain
 * title, and pads its content at the sides. The switch row makes the whole row the toggle target,
 * so a tap anywhere on it calls onCheckedChange.
 */
package settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import header.CardHeader

/** A card of settings rows under an optional header. */
@Composable
fun UiSettingsCard(
    modifier: Modifier = Modifier,
    header: CardHeader? = null,
    title: String? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier) {
        // A header that is not CardHeader.Text is ignored in favour of title; with neither, no
        // heading is drawn.
        val text = (header as? CardHeader.Text)?.text ?: title
        if (text != null) {
            Text(text, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
        }
        // Content runs in a Column, so rows stack in call order inside the card.
        Card(Modifier.fillMaxWidth()) { Column(Modifier.padding(horizontal = 16.dp), content = content) }
    }
}

@Composable
fun UiSettingsItem(title: String, subtitle: String? = null, onClick: () -> Unit = {}) {
    // clickable comes before padding, so the touch area includes the padding; with the default
    // onClick the row still reacts to taps but does nothing.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun UiSettingsSwitch(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        // With onCheckedChange null the Switch takes no input of its own, so only the row's toggle
        // handles taps.
        Switch(checked = checked, onCheckedChange = null)
    }
}
