/*
 * Shows an empty-state panel inflated from a layout: a message, an optional extra line and an
 * image, with an optional background color. Each setter treats a zero resource id or a null or
 * empty string as "not set" and keeps the current value. Callers set texts and listeners first,
 * then call updateExtraView so the extra line is hidden when empty and both click listeners are
 * attached.
 */
package com.privovio.library.epoxy.status

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.IdResources
import com.ui.uid.authenticator.R.layout as LayoutIds

class EmptyStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {

    private val emptyText: TextView
    private val extraText: TextView
    private val emptyImage: ImageView
    private val emptyContainer: RelativeLayout

    init {
        inflate(context, LayoutIds.uum_status_empty, this)

        emptyText = findViewById(IdResources.tvEmpty)
        extraText = findViewById(IdResources.tvExtra)
        emptyImage = findViewById(IdResources.ivEmpty)
        emptyContainer = findViewById(IdResources.empty_view)
    }

    /**
     * Only stored here; it reaches the whole view when updateExtraView runs.
     */
    var clickListener: OnClickListener? = null
    var extraListener: OnClickListener? = null

    fun applyBackgroundColor(colorRes: Int) {
        // ContextCompat.getColor needs a real color resource, so zero skips the call and keeps the
        // layout's background.
        if (colorRes != 0) {
            emptyContainer.setBackgroundColor(ContextCompat.getColor(context, colorRes))
        }
    }

    fun setEmptyTextRes(textRes: Int) {
        if (textRes != 0) {
            emptyText.setText(textRes)
        }
    }

    fun setEmptyText(errorText: String?) {
        if (!errorText.isNullOrEmpty()) {
            emptyText.text = errorText
        }
    }

    fun setEmptyImageRes(drawableRes: Int) {
        if (drawableRes != 0) {
            emptyImage.setImageResource(drawableRes)
        }
    }

    fun setExtraTextRes(textRes: Int) {
        if (textRes != 0) {
            extraText.setText(textRes)
        }
    }

    fun setExtraText(extraTextString: String?) {
        if (!extraTextString.isNullOrEmpty()) {
            extraText.text = extraTextString
        }
    }

    /**
     * Must run after the text setters. For example, if no extra text was ever set, the text is
     * empty and the line becomes GONE. A null listener clears any handler set earlier.
     */
    fun updateExtraView() {
        extraText.visibility = if (extraText.text.isNullOrEmpty()) GONE else VISIBLE
        extraText.setOnClickListener(extraListener)
        setOnClickListener(clickListener)
    }
}
