/*
 * Renders the appearance switcher on the About screen, starting from the stored theme and saving
 * each new choice.
 */
package com.ui.uid.authenticator.ui.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.ActivityDialogs
import app.core.toAppearanceMode
import app.ui.appearance.AppearanceMode
import app.ui.appearance.UiAppearanceSwitcher
import androidx.compose.ui.graphics.Color

/**
 * 🧩 Compose 主题切换区域组件
 */
class AboutActivityThemeSection(private val activity: AboutActivity) {
    @Composable
    fun renderThemeSection() {
        // remember keeps the selection across recompositions, so the stored theme is read only on
        // first composition.
        val themeMode = remember { mutableStateOf(toAppearanceMode(ActivityDialogs.getTheme(activity))) }

        UiAppearanceSwitcher(modifier = Modifier
            .background(color = Color.Transparent)
            .padding(horizontal = (16).dp),
                value = themeMode.value,
                onValueChanged = { mode ->
                    themeMode.value = mode
                    when (mode) {
                        // Local state is updated before saving so the switcher reflects the tap at
                        // once; each mode maps to a stored string, with System stored as
                        // "follow_system".
                        AppearanceMode.Light -> ActivityDialogs.saveTheme("light", activity)
                        AppearanceMode.Dark -> ActivityDialogs.saveTheme("dark", activity)
                        AppearanceMode.System -> ActivityDialogs.saveTheme("follow_system", activity)
                    }
                })
    }
}
