/*
 * Draws a Material 3 tab row from a list of UiTab items, each with an optional string-resource
 * title, icon and test tag. UiTabRow only reports taps through onTabSelected. The selected flags
 * come from the caller's TabsState, so the caller must update them for the highlight to move.
 */
package app.ui.tabs

import androidx.annotation.StringRes
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import icon.Icon

/** The title of a tab. */
sealed class TabTitle {
    data class Resource(@StringRes val resourceId: Int) : TabTitle()
}

data class TabsState(val tabs: List<UiTab>)

/** A row of tabs; the tab marked selected is shown selected, a tap reports the tab. */
@Composable
fun UiTabRow(modifier: Modifier = Modifier, tabs: TabsState, onTabSelected: (UiTab) -> Unit) {
    /**
     * With no tab flagged, indexOfFirst gives -1 and coerceAtLeast(0) puts the indicator on the
     * first tab.
     */
    TabRow(selectedTabIndex = tabs.tabs.indexOfFirst { it.selected }.coerceAtLeast(0), modifier = modifier) {
        tabs.tabs.forEach { tab ->
            Tab(
                selected = tab.selected,
                onClick = { onTabSelected(tab) },
                modifier = tab.testAutomationId?.let { Modifier.testTag(it) } ?: Modifier,
                text = (tab.tabTitle as? TabTitle.Resource)?.let { { Text(stringResource(it.resourceId)) } },
                icon = tab.icon?.let { { Icon(it, tab.iconContentDescription) } }
            )
        }
    }
}
