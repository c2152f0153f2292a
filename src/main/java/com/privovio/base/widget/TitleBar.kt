/*
 * A composite title bar that inflates its layout into itself and offers setters for a title, a
 * left icon and text, two right icons, a right text, a divider and a background. At construction,
 * each attribute given in XML is read from the TitleBar styleable and passed to the matching
 * setter, so XML and code configure the bar through the same methods. Outside the layout editor,
 * the left icon and left text finish the hosting Activity on click until a caller replaces those
 * listeners. Getters return the inner views so callers can adjust them directly.
 */
package com.privovio.base.widget

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import binding.TitleBarBinding
import app.ui.common.ViewUtils
import com.ui.uid.authenticator.R.color as ColorIds
import app.resources2.DrawableIds
import com.ui.uid.authenticator.R.styleable as StyleableIds

class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * and binding.root is the view that setViewBackground colours.
     */
    private val binding = TitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            // Runs only when the view is inflated with attributes; a bar built in code keeps
            // whatever the layout file sets.
            val array: TypedArray = context.obtainStyledAttributes(it, StyleableIds.TitleBar)
            val count = array.indexCount
            // indexCount and getIndex visit only the attributes that carry a value, so an
            // attribute absent from the XML calls no setter, and each get call's default is used
            // only when a present value cannot be resolved.
            for (i in 0 until count) {
                val attr = array.getIndex(i)
                if (attr == StyleableIds.TitleBar_tb_title) {
                    // A null string becomes empty, which clears any title text the layout
                    // provided.
                    setTitle(array.getString(attr) ?: "")
                } else if (attr == StyleableIds.TitleBar_tb_titleColor) {
                    setTitleTextColor(array.getColor(attr, ContextCompat.getColor(getContext(), ColorIds.black)))
                } else if (attr == StyleableIds.TitleBar_tb_boldTitleText) {
                    setTitleTextBold(array.getBoolean(attr, false))
                } else if (attr == StyleableIds.TitleBar_tb_showTitle) {
                    setShowTitle(array.getBoolean(attr, true))
                } else if (attr == StyleableIds.TitleBar_tb_titleTextSize) {
                    // getDimension returns pixels, which matches setTitleTextSize, since that
                    // applies the size in raw pixel units.
                    setTitleTextSize(array.getDimension(attr, ViewUtils.toPx(18f)))
                } else if (attr == StyleableIds.TitleBar_tb_leftIconRes) {
                    setLeftIcon(array.getResourceId(attr, DrawableIds.uum_ic_title_return))
                } else if (attr == StyleableIds.TitleBar_tb_leftText) {
                    setLeftText(array.getString(attr) ?: "")
                } else if (attr == StyleableIds.TitleBar_tb_boldLeftText) {
                    setLeftTextBold(array.getBoolean(attr, false))
                } else if (attr == StyleableIds.TitleBar_tb_leftTextColor) {
                    setLeftTextColor(array.getColor(attr, ContextCompat.getColor(getContext(), ColorIds.black)))
                } else if (attr == StyleableIds.TitleBar_tb_showLeftIcon) {
                    setShowLeftIcon(array.getBoolean(attr, false))
                } else if (attr == StyleableIds.TitleBar_tb_showLeftText) {
                    setShowLeftText(array.getBoolean(attr, false))
                } else if (attr == StyleableIds.TitleBar_tb_rightIconRes) {
                    setRightIcon(array.getResourceId(attr, DrawableIds.uum_ic_title_return))
                } else if (attr == StyleableIds.TitleBar_tb_rightIconRes2) {
                    setRightIcon2(array.getResourceId(attr, DrawableIds.uum_ic_title_return))
                } else if (attr == StyleableIds.TitleBar_tb_rightText) {
                    setRightText(array.getString(attr) ?: "")
                } else if (attr == StyleableIds.TitleBar_tb_boldRightText) {
                    setRightTextBold(array.getBoolean(attr, false))
                } else if (attr == StyleableIds.TitleBar_tb_rightTextColor) {
                    setRightTextColor(array.getColor(attr, ContextCompat.getColor(getContext(), ColorIds.black)))
                } else if (attr == StyleableIds.TitleBar_tb_showRightIcon) {
                    setShowRightIcon(array.getBoolean(attr, false))
                } else if (attr == StyleableIds.TitleBar_tb_showRightIcon2) {
                    setShowRightIcon2(array.getBoolean(attr, false))
                } else if (attr == StyleableIds.TitleBar_tb_showRightText) {
                    setShowRightText(array.getBoolean(attr, false))
                } else if (attr == StyleableIds.TitleBar_tb_rightTextSize) {
                    setRightTextSize(array.getDimension(attr, ViewUtils.toPx(17f)))
                } else if (attr == StyleableIds.TitleBar_tb_showDivider) {
                    setShowDivider(array.getBoolean(attr, true))
                } else if (attr == StyleableIds.TitleBar_tb_background) {
                    // tb_background and tb_transparentMode both go through setViewBackground, so
                    // when both are given, the one handled later in this loop decides the colour.
                    setViewBackground(array.getColor(attr, Color.WHITE))
                } else if (attr == StyleableIds.TitleBar_tb_transparentMode) {
                    // Forces a transparent background whatever boolean the attribute holds.
                    setViewBackground(Color.TRANSPARENT)
                } else if (attr == StyleableIds.TitleBar_tb_drawableStartCompat) {
                    setDrawableStartCompat(array.getResourceId(attr, ColorIds.black))
                }
            }
            // The TypedArray is recycled after the loop and must not be read again.
            array.recycle()
        }
        // isInEditMode is true in the layout editor preview, where there is no Activity to finish,
        // so the default back behaviour is wired only at run time.
        if (!isInEditMode) {
            binding.tvLeft.setOnClickListener { closeActivity() }
            binding.ivLeft.setOnClickListener { closeActivity() }
        }
    }

    /**
     * Finishes only when the view's context is itself an Activity; a context that merely wraps an
     * Activity fails the check, and the click then does nothing.
     */
    fun closeActivity() {
        val context = getContext()
        if (context is Activity) {
            context.finish()
        }
    }

    fun getRightIcon(): ImageView {
        return binding.ivRight
    }

    fun getRightIcon2(): ImageView {
        return binding.ivRight2
    }

    val rightText: TextView
        get() = binding.tvRight

    fun getTitle(): TextView {
        return binding.tvTitle
    }

    fun setDrawableStartCompat(resId: Int) {
        binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }

    fun setLeftIcon(resId: Int) {
        binding.ivLeft.setImageResource(resId)
    }

    /**
     * Replaces the close-Activity listener set in init; the left text keeps its own close listener
     * unless setLeftTextListener is also called.
     */
    fun setLeftIconListener(listener: View.OnClickListener) {
        binding.ivLeft.setOnClickListener(listener)
    }

    /**
     * This overload takes a string resource id; setLeftText(String) further down takes literal
     * text.
     */
    fun setLeftText(resId: Int) {
        binding.tvLeft.setText(resId)
    }

    fun setLeftTextBold(isBold: Boolean) {
        binding.tvLeft.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun setLeftTextColor(color: Int) {
        binding.tvLeft.setTextColor(color)
    }

    fun setLeftTextListener(listener: View.OnClickListener) {
        binding.tvLeft.setOnClickListener(listener)
    }

    fun setRightIcon(resId: Int) {
        binding.ivRight.setImageResource(resId)
    }

    fun setRightIcon2(resId: Int) {
        binding.ivRight2.setImageResource(resId)
    }

    fun setRightIcon2Listener(listener: View.OnClickListener) {
        binding.ivRight2.setOnClickListener(listener)
    }

    fun setRightIconListener(listener: View.OnClickListener) {
        binding.ivRight.setOnClickListener(listener)
    }

    fun setRightText(resId: Int) {
        binding.tvRight.setText(resId)
    }

    fun setRightTextBold(isBold: Boolean) {
        binding.tvRight.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun setRightTextColor(color: Int) {
        binding.tvRight.setTextColor(color)
    }

    fun setRightTextListener(listener: View.OnClickListener) {
        binding.tvRight.setOnClickListener(listener)
    }

    /**
     * Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in raw pixels, as returned by
     * getDimension in init.
     */
    fun setRightTextSize(size: Float) {
        binding.tvRight.setTextSize(0, size)
    }

    fun setShowDivider(isShow: Boolean) {
        binding.vTitleDivider.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setShowLeftIcon(isShow: Boolean) {
        binding.ivLeft.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setShowLeftText(isShow: Boolean) {
        binding.tvLeft.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setShowRightIcon(isShow: Boolean) {
        binding.ivRight.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Besides toggling the second right icon, this resets the title's padding to
     * ViewUtils.toPx(100) on both sides when the icon shows and ViewUtils.toPx(80) when it is
     * hidden, and sets top and bottom padding to 0, overwriting any padding the title had.
     */
    fun setShowRightIcon2(isShow: Boolean) {
        binding.ivRight2.visibility = if (isShow) View.VISIBLE else View.GONE
        val pxd = if (isShow) 100 else 80
        val px = ViewUtils.toPx(pxd.toFloat()).toInt()
        binding.tvTitle.setPadding(px, 0, px, 0)
    }

    fun setShowRightText(isShow: Boolean) {
        binding.tvRight.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setShowTitle(isShow: Boolean) {
        binding.tvTitle.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Takes literal text; setTitle(Int) at the end of the class loads a string resource instead.
     */
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setTitleTextBold(isBold: Boolean) {
        binding.tvTitle.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun setTitleTextColor(color: Int) {
        binding.tvTitle.setTextColor(color)
    }

    fun setTitleTextSize(size: Float) {
        binding.tvTitle.setTextSize(0, size)
    }

    fun setViewBackground(color: Int) {
        binding.root.setBackgroundColor(color)
    }

    fun setLeftText(str: String) {
        binding.tvLeft.text = str
    }

    fun setRightText(str: String) {
        binding.tvRight.text = str
    }

    /**
     * The string is resolved through the view's context when the method is called.
     */
    fun setTitle(resInt: Int) {
        binding.tvTitle.text = context.getString(resInt)
    }
}
