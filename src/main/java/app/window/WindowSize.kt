package app.window

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/** Width class of the window (Material breakpoints 600dp and 840dp). */
enum class WindowSize { COMPACT, MEDIUM, EXPANDED }

@Composable
fun rememberWindowSize(activity: Activity): WindowSize {
    val width = LocalConfiguration.current.screenWidthDp
    return when {
        width < 600 -> WindowSize.COMPACT
        width < 840 -> WindowSize.MEDIUM
        else -> WindowSize.EXPANDED
    }
}
