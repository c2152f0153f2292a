/*
 * Names the design-system icons the shared components use.
 */
package icons

import app.icons.Icons
import icon.Icon

object UiIcons {
    val Close: Icon = Icons.closePrimary24Outlined
}
