package app.core

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Window set-up of the screens: content drawn behind the system bars, and the resource helpers of the account icons. */
object EdgeToEdge {
    /** With [padContent], the content view is padded by the system bars so nothing is drawn under them. */
    fun enable(activity: ComponentActivity, padContent: Boolean = false) {
        activity.enableEdgeToEdge()
        if (padContent) {
            ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById<View>(android.R.id.content)!!) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
    }

    fun setup(activity: ComponentActivity) = enable(activity)
    fun apply(activity: ComponentActivity) = enable(activity)
    fun setupStatusBar(activity: ComponentActivity, padContent: Boolean) = enable(activity, padContent)

    fun getDrawableResId(name: String): Int =
        Class.forName("com.ui.uid.authenticator.R\$drawable").getField(name).getInt(null)

    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
