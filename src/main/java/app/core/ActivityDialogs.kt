/*
 * Maps theme names to AppCompat night modes, saves the choice as two preference flags and reads it
 * back. follow_system is checked before dark.
 */
package app.core

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.prefs.AppPreferences

/** The app's theme: night mode "light", "dark" or "follow_system", kept in the preferences. */
object ActivityDialogs {
    fun setNightMode(mode: String, context: Context) {
        // Any name other than dark or light, including an unknown one, falls back to following the
        // system.
        AppCompatDelegate.setDefaultNightMode(
            when (mode) {
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    fun getTheme(context: Context): String {
        val preferences = AppPreferences(context)
        return when {
            preferences.isFollowSystemTheme() -> "follow_system"
            preferences.isUseDarkModeTheme() -> "dark"
            else -> "light"
        }
    }

    fun saveTheme(mode: String, context: Context) {
        val preferences = AppPreferences(context)
        // Both flags are written every time. Choosing light clears both, and getTheme then returns
        // light.
        preferences.setFollowSystemTheme(mode == "follow_system")
        preferences.setUseDarkModeTheme(mode == "dark")
        setNightMode(mode, context)
    }

    fun refreshTheme(activity: Activity) {
        activity.recreate()
    }
}
