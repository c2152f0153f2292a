/*
 * Themes its content with Material 3's default light or dark scheme and makes the window size
 * readable through LocalWindowSize.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.window.WindowSize

/**
 * Content outside VerifyScreen reads COMPACT. Because the local is static, a new windowSize
 * recomposes everything beneath the provider.
 */
val LocalWindowSize = staticCompositionLocalOf { WindowSize.COMPACT }

/** The app's Material 3 theme, light or dark, with the window size for the content. */
@Composable
fun VerifyScreen(dark: Boolean, windowSize: WindowSize, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        CompositionLocalProvider(LocalWindowSize provides windowSize, content = content)
    }
}
