/*
 * Opens a private SharedPreferences file for subclasses to read and edit.
 */
package app.base

import android.content.Context
import android.content.SharedPreferences

/** Settings kept in the SharedPreferences file [name]. */
abstract class BasePreferences(context: Context, name: String) {

    protected val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Each read returns a fresh Editor; apply or commit the same one you changed.
     */
    protected val editor: SharedPreferences.Editor
        get() = prefs.edit()
}
