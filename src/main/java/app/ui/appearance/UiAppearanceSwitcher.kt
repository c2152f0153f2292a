/*
 * Renders an appearance-mode picker: a row with an icon and a label above a row of three tabs. The
 * caller owns the current AppearanceMode. Tabs are built from appearanceTabs with the tab matching
 * the mode's ordinal marked selected. A tap maps the tab id back to a mode and reports it through
 * onValueChanged.
 */
package app.ui.appearance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds
import com.ui.uid.authenticator.R.string as StringIds
import icon.Icon
import app.ui.tabs.TabTitle
import app.ui.tabs.TabsState
import app.ui.tabs.UiTab
import app.ui.tabs.UiTabRow
import androidx.compose.ui.platform.testTag
import theme.AppTheme

/**
 * 生态 - 主题模式切换器
 *
 */
@Composable
fun UiAppearanceSwitcher(modifier: Modifier = Modifier, value: AppearanceMode, onValueChanged: (AppearanceMode) -> Unit) {

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

            Icon(icon = Icon.ResourceIcon(DrawableIds.ic_appearance_20_outlined), contentDescription = null, tint = AppTheme.colors.iconPrimary)

            Spacer(modifier = Modifier.width(4.dp))

            Text(text = stringResource(StringIds.ui_core_appearance), modifier = Modifier.align(Alignment.CenterVertically), color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body.regular)

        }

        Spacer(modifier = Modifier.height(6.dp))

        UiAppearanceTabs(value = value, onValueChanged = onValueChanged)

    }

}

/**
 * 生态 - 主题模式切换选项卡
 *
 */
@Composable
private fun UiAppearanceTabs(value: AppearanceMode, onValueChanged: (AppearanceMode) -> Unit) {

    // remember is keyed on value, so the tab state is rebuilt whenever the caller passes a new
    // mode; the selected tab follows the external value rather than local taps.
    val tabsState by remember(value) {

        // Each tab is copied with selected set to true only when its id equals the mode's ordinal;
        // for example, Dark (ordinal 1) marks only the second tab.
        mutableStateOf(TabsState(appearanceTabs.map { tab ->

            tab.copy(selected = tab.tabId == value.ordinal)

        }))

    }

    // Tab ids are mode ordinals, so the tapped tab is converted back by matching ordinal before
    // the callback is invoked; the test tag identifies the row for UI tests.
    UiTabRow(modifier = Modifier.fillMaxWidth().testTag("ui_appearance_switcher"),
        tabs = tabsState, onTabSelected = { tab ->

            val mode = AppearanceMode.entries.first { mode ->

                mode.ordinal == tab.tabId

            }

            onValueChanged.invoke(mode)

        })

}

/**
 * Tab order and ids mirror the AppearanceMode declaration order; reordering or adding enum entries
 * changes ordinals and must be reflected here.
 */
private val appearanceTabs = listOf(UiTab(tabId = AppearanceMode.Light.ordinal, tabTitle = TabTitle.Resource(resourceId = StringIds.ui_core_appearance_light),
    testAutomationId = "ui_appearance_light"), UiTab(tabId = AppearanceMode.Dark.ordinal, tabTitle = TabTitle.Resource(resourceId = StringIds.ui_core_appearance_dark),
    testAutomationId = "ui_appearance_dark"), UiTab(tabId = AppearanceMode.System.ordinal, tabTitle = TabTitle.Resource(resourceId = StringIds.ui_core_appearance_system),
    testAutomationId = "ui_appearance_system"))
