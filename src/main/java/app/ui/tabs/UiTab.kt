/*
 * Immutable description of one tab: id, optional title, icon, selection state and labels.
 */
package app.ui.tabs

import icon.Icon

data class UiTab(
    val tabId: Int,
    val tabTitle: TabTitle? = null,
    val icon: Icon? = null,
    val selected: Boolean = false,
    val testAutomationId: String? = null,
    val iconContentDescription: String? = null
)
