package app.di

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import app.ui.VerifyScreen
import app.window.WindowSize
import app.window.rememberWindowSize

/**
 * Resolves the window size of the hosting activity and the dark theme setting, then shows
 * [content] inside the verify screen.
 */
@Composable
fun VerifyTheme(
    showAll: Boolean = false,
    content: @Composable() ()-> Unit
) {
    // Falls back to COMPACT when no activity can be found.
    val windowClass = LocalContext.current.findComponentActivity()
        ?.let { rememberWindowSize(it) } ?: WindowSize.COMPACT

    CompositionLocalProvider {
        val isSystemInDarkTheme = isSystemInDarkTheme()

        // Remember the dark theme setting from the first composition.
        val theme = remember { mutableStateOf(isSystemInDarkTheme) }

        // A true showAll forces the dark flag. Otherwise the setting remembered at first
        // composition is used, so later system theme changes are not picked up.
        VerifyScreen(showAll || theme.value, windowClass, content)
    }
}

/**
 * Helper function for resolve android Context -> Activity
 */
private fun Context.findComponentActivity(): AppCompatActivity? {
    // Walks down the ContextWrapper chain through base contexts and returns the first
    // AppCompatActivity it finds, or null when the chain ends without one.
    return when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext.findComponentActivity()
        else -> null
    }
}
