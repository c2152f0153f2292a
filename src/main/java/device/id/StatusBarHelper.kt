package device.id

import android.app.Activity
import android.view.WindowManager

object StatusBarHelper {
    /** True when the window draws a translucent status bar. */
    @JvmStatic
    fun isTranslucent(activity: Activity): Boolean =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS != 0
}
