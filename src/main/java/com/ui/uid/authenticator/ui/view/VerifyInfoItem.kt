package com.ui.uid.authenticator.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * One row of the verify screen: an icon and a text; the row hides itself when the text is empty.
 */
class VerifyInfoItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val icon = ImageView(context)
    val text = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        val size = (24 * resources.displayMetrics.density).toInt()
        addView(icon, LayoutParams(size, size).apply { marginEnd = size / 2 })
        addView(text)
    }

    fun setWithHide(value: String?) {
        visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        text.text = value
    }

    fun setWithHide(@StringRes res: Int) = setWithHide(context.getString(res))
}
