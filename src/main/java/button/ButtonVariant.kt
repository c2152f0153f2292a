/*
 * Enumerates the two button variants, DEFAULT and ALERT, which carry no data.
 */
package button

enum class ButtonVariant {DEFAULT, ALERT}
