/*
 * A text view that picks a bundled font from the XML android:textStyle attribute at construction.
 * Bold loads the bold font file, and any other or missing value loads the regular one.
 */
package com.privovio.library.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import font.FontLoader

class UIDTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateViews(context, attrs)
    }

    private val androidNS = "http://schemas.android.com/apk/res/android"

    private fun inflateViews(context: Context, attrs: AttributeSet?) {
        // With null attrs no font is loaded and the default typeface stays.
        if (attrs != null) {
            // Exact equality: bold|italic (3) is not BOLD (1), so it gets the regular font. A
            // missing attribute reads as 0.
            val typeface = if (attrs.getAttributeIntValue(androidNS, "textStyle", 0) == Typeface.BOLD) {
                FontLoader.load(context, "Lato-Bold.ttf")
            } else {
                FontLoader.load(context, "Lato-Regular.ttf")
            }
            // If the load returns null, the current typeface is kept.
            typeface?.let {
                this.typeface = it
            }
        }
    }
}
