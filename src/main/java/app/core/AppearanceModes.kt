package app.core

import app.ui.appearance.AppearanceMode

/** The theme name ActivityDialogs keeps ("light", "dark", "follow_system") as the switcher's mode. */
fun toAppearanceMode(theme: String): AppearanceMode = when (theme) {
    "light" -> AppearanceMode.Light
    "dark" -> AppearanceMode.Dark
    else -> AppearanceMode.System
}
