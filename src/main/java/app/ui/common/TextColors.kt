/*
 * Resolves the app's text color resources to color ints through ContextCompat, with one accessor
 * for each text role.
 */
package app.ui.common

import android.content.Context
import androidx.core.content.ContextCompat
import com.ui.uid.authenticator.R.color as ColorIds

/**
 * 文字色で簡単に使えるように
 */
object TextColors {

    fun getColor(context: Context?, res: Int): Int {
        // With no context the result is 0, which as an ARGB color is fully transparent.
        if (context == null) return 0
        return ContextCompat.getColor(context, res)
    }

    /**
     * アクションの文字色
     */
    fun getActionColor(context: Context?): Int {
        return getColor(context, ColorIds.uum2_text_action)
    }

    /**
     * 削除文字色
     */
    fun getDeleteColor(context: Context?): Int {
        return getColor(context, ColorIds.uum2_text_delete)
    }

    /**
     * 2番目に目立つ文字色
     */
    fun getSecondColor(context: Context?): Int {
        return getColor(context, ColorIds.uum2_text_second)
    }
}
