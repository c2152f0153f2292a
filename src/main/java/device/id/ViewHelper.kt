/*
 * Hides the soft keyboard of the window that holds the given view.
 */
package device.id

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewHelper {
    /**
     * Flag 0 asks for the keyboard to be hidden without conditions.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
