/*
 * Lists the four visual styles a tab layout can use.
 */
package app.ui.tabs

enum class TabStyle {
    DEFAULT,
    DARK_BACKGROUND,
    BLUE_SELECTED_TAB,
    BLUE_BORDER_SELECTED_TAB
}
