/*
 * Lists the three color styles UiButtonPrimary chooses between for its fill.
 */
package button

enum class ButtonStyle {DEFAULT, HEAVY, ALERT}
