/*
 * Compound view that inflates a row layout into itself and sets its title text, left image and
 * subtitle text from the XML attributes it was declared with.
 */
package com.ui.uid.authenticator.ui.add.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.binding.MediaItemBinding
import com.ui.uid.authenticator.R

class AddMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: kotlin.Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = MediaItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Views created in code carry no attributes, so the layout's own defaults remain.
        if(attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddMethodView)
        // Only attributes actually present are visited, and their indices are positions in the
        // AddMethodView styleable, so 0, 1 and 2 stand for title, image and subtitle; a null
        // string becomes empty text.
        for(i in 0 until typedArray.indexCount) {
            val index = typedArray.getIndex(i)
            when(index) {
                0 -> {
                    binding.titleText.text = typedArray.getString(index) ?: ""
                }
                1 -> {
                    binding.imageLeft.setImageResource(typedArray.getResourceId(index, 0))
                }
                2 -> {
                    binding.subtitleText.text = typedArray.getString(index) ?: ""
                }
            }
        }
        // The TypedArray is released only after every value has been read from it.
        typedArray.recycle()
    }
}
