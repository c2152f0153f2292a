/*
 * Returns the launch intent's "mavericks:arg" extra, or null when there are no extras.
 */
package app.mvrx.base

import androidx.appcompat.app.AppCompatActivity

fun <T : AppCompatActivity> T.getMavericksArg(): Any? =
        intent.extras?.get("mavericks:arg")
