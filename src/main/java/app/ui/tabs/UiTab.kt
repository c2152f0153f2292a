package app.ui.tabs

import app.ui.common.Icon
import app.ui.common.TabTitle

/**
 * Only id is required; the other fields default to null or false.
 */
data class UiTab(
    val id: Int,
    val title: TabTitle? = null,
    val icon: Icon? = null,
    val selected: Boolean = false,
    val testAutomationId: String? = null,
    val iconContentDescription: String? = null
)
