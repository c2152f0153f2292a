/*
 * Draws one day's schedule as a horizontal strip along the bottom of the view. A background band
 * spans the full width, then one filled segment is drawn per ScheduleDayInfo, placed by its start
 * and end times, with optional time labels above it. XML attribute values are applied in init
 * through the same public setters callers use later, and each setter only triggers a redraw.
 * Height comes from measureHeight, which adds up the bar, the padding and, when labels are on, the
 * text line height.
 */
package com.privovio.base.widget.policy

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ui.uid.authenticator.R.color as ColorRes
import com.ui.uid.authenticator.R.styleable as StyleableRes
import app.ui.common.ViewUtils
import com.privovio.data.interfaces.schdule.ScheduleDayInfo
import com.privovio.data.interfaces.schdule.TimeQuickHelper

/**
 * 时间框选样式
 */
class ScheduleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Fallback bar height and time text size in pixels, used when the matching XML attribute gives
     * no value.
     */
    private val defaultSize = ViewUtils.toPx(12f)
    private val defaultColor: Int = Color.BLUE
    /**
     * Fallback for the padding attributes read from XML; topPadding itself starts at a different
     * value.
     */
    private val defaultPadding = ViewUtils.toPx(2f)

    /**
     * 该天的台班情况
     */
    var infos: List<ScheduleDayInfo> = emptyList()
        set(value) {
            field = value
            // postInvalidate rather than invalidate, so the list may be assigned off the UI
            // thread.
            postInvalidate()
        }


    /**
     * Fills the background band over the whole width. It is drawn before the segments, so they
     * paint over it.
     */
    private val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = defaultColor
    }

    private val barPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = defaultColor
    }

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = defaultColor
        textSize= ViewUtils.toPx(9f)
    }

    /**
     * Passed to each info's getSecondInDayPercentage; created on the first draw that has at least
     * one info.
     */
    private val timeHelper by lazy { TimeQuickHelper() }

    /**
     * Height of one text line: descent minus ascent, where ascent is negative. For example, ascent
     * -9 and descent 2 give 11. It follows any later setTimeSize change.
     */
    val textSize: Float
        get() = (textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent)

    private var barHeight = defaultSize
    /**
     * When true, labels are drawn above the bar. The height formula then switches from topPadding
     * to the text line plus twice timePadding plus topPaddingWithTime.
     */
    private var showTime = false
    private var topPadding = ViewUtils.toPx(8f)
    private var topPaddingWithTime = ViewUtils.toPx(2f)
    private var timePadding = defaultPadding

    init {
        readAttributes(attrs)
    }

    /**
     * Adds a sample segment only in the layout editor preview; at runtime the attribute is
     * ignored. The value is split on "-", and the first and last pieces become start and end, so
     * "09:00-17:00" gives "09:00" and "17:00". A value with no dash gives the same text for both.
     * Each call appends, so the three debug attributes can show up to three segments.
     */
    private fun applyDebugTime(str: String?) {
        if (str.isNullOrEmpty()) return
        if (isInEditMode.not()) {
            return
        }
        val list = str.split("-")
        infos = infos + EditDebugInfo(
            startTime = list.first(),
            endTime = list.last()
        )
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return

        val ta = context.obtainStyledAttributes(attrs, StyleableRes.ScheduleBarView)
        // indexCount covers only the attributes actually set in the XML, so unset ones keep the
        // field initial values rather than the getX fallbacks.
        val count: Int = ta.indexCount
        for (i in 0 until count) {
            val attr: Int = ta.getIndex(i)
            when (attr) {
                StyleableRes.ScheduleBarView_sbv_barHeight -> {
                    setBarHeight(ta.getDimension(attr, defaultSize))
                }
                StyleableRes.ScheduleBarView_sbv_barColor -> {
                    setBarColor(ta.getColor(attr, ContextCompat.getColor(context, ColorRes.black)))
                }
                StyleableRes.ScheduleBarView_sbv_barBgColor -> {
                    setBarBgColor(ta.getColor(attr, ContextCompat.getColor(context, ColorRes.black)))
                }
                StyleableRes.ScheduleBarView_sbv_showTime -> {
                    setShowTime(ta.getBoolean(attr, false))
                }
                StyleableRes.ScheduleBarView_sbv_timeSize -> {
                    setTimeSize(ta.getDimension(attr, defaultSize))
                }
                StyleableRes.ScheduleBarView_sbv_timeColor -> {
                    setTimeColor(ta.getColor(attr, ContextCompat.getColor(context, ColorRes.black)))
                }

                StyleableRes.ScheduleBarView_sbv_timePadding -> {
                    setTimePadding(ta.getDimension(attr, defaultPadding))
                }
                StyleableRes.ScheduleBarView_sbv_topPadding -> {
                    setTopPadding(ta.getDimension(attr, defaultPadding))
                }
                StyleableRes.ScheduleBarView_sbv_topPaddingWithTime -> {
                    setTopPaddingWithTime(ta.getDimension(attr, defaultPadding))
                }
                StyleableRes.ScheduleBarView_sbv_debugTime1-> {
                    applyDebugTime(ta.getString(attr))
                }
                StyleableRes.ScheduleBarView_sbv_debugTime2-> {
                    applyDebugTime(ta.getString(attr))
                }
                StyleableRes.ScheduleBarView_sbv_debugTime3-> {
                    applyDebugTime(ta.getString(attr))
                }

            }
        }
        // Returns the TypedArray to the framework; it must not be read after this.
        ta.recycle()
    }

    /**
     * Uses the spec size when the parent fixes it exactly. For AT_MOST and UNSPECIFIED it returns
     * getSuggestedHeight without comparing it against the spec size.
     */
    fun measureHeight(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        val result = when (specMode) {
            MeasureSpec.EXACTLY -> {
                specSize
            }

            else -> {
                getSuggestedHeight()
            }
        }
        return result
    }

    /**
     * Without labels the height is barHeight + topPadding, e.g. 12 + 8 = 20. With labels it is
     * barHeight + textSize + 2 * timePadding + topPaddingWithTime, e.g. 12 + 11 + 4 + 2 = 29. The
     * sum is truncated to Int.
     */
    fun getSuggestedHeight(): Int {
        return (
                if (showTime)
                    barHeight + textSize + timePadding * 2 + this.topPaddingWithTime
                else barHeight + topPadding
                ).toInt()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The band occupies the bottom barHeight pixels; the space above it is left for labels and
        // top padding.
        canvas.drawRect(0f, height - barHeight, width.toFloat(), height.toFloat(), bgPaint)
        // Right edge of the last label drawn in this pass, used to skip labels that would overlap
        // it.
        var textEndPosition = 0f
        infos.forEach {
            // The returned value is scaled by the view width, so 0.5 on a 400px-wide view gives x
            // = 200.
            val start = it.getSecondInDayPercentage(it.fetchStartTime(), timeHelper) * width
            val end = it.getSecondInDayPercentage(it.fetchEndTime(), timeHelper) * width
            canvas.drawRect(start, height - barHeight, end, height.toFloat(), barPaint)
            if (showTime) {
                // Baseline of the labels, timePadding above the top of the bar.
                val s = height - barHeight - timePadding
                // The start label is drawn left-aligned at the segment start, but only if it
                // begins at or after the previous label's end.
                if (textEndPosition <= start) {
                    val startText = it.fetchStartTime().orEmpty()
                    // Alignment is set before each draw because one Paint is shared by
                    // left-aligned start labels and right-aligned end labels.
                    textPaint.textAlign = Paint.Align.LEFT
                    canvas.drawText(
                        startText,
                        start,
                        s,
                        textPaint
                    )
                    textEndPosition = start + textPaint.measureText(startText)
                }

                val endText = it.fetchEndTime().orEmpty()
                // The end label is right-aligned at end, so it spans from end minus its width up
                // to end. It is drawn only if that left edge lies past textEndPosition. For
                // example, a start of 100 with a 30px label sets textEndPosition to 130; an end of
                // 150 with a 30px label would begin at 120, so it is skipped.
                if (textEndPosition < end - textPaint.measureText(endText)) {
                    textPaint.textAlign = Paint.Align.RIGHT
                    canvas.drawText(
                        endText,
                        end,
                        s,
                        textPaint
                    )
                    textEndPosition = end
                }

            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the standard framework rule; only the height is custom.
        val w: Int = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val h: Int = measureHeight(heightMeasureSpec)
        setMeasuredDimension(w, h)
    }


    /**
     * These setters only redraw; readAttributes also calls them during construction.
     */
    fun setBarBgColor(color: Int) {
        bgPaint.color = color
        invalidate()
    }


    fun setBarColor(color: Int) {
        barPaint.color = color
        invalidate()
    }

    fun setBarHeight(px: Float) {
        this.barHeight = px
        invalidate()
    }

    fun setShowTime(showTime: Boolean) {
        this.showTime = showTime
        invalidate()
    }

    fun setTimeColor(color: Int) {
        textPaint.color = color
        invalidate()
    }


    fun setTimePadding(px: Float) {
        this.timePadding = px
        invalidate()
    }


    fun setTimeSize(px: Float) {
        textPaint.textSize = px
        invalidate()
    }

    fun setTopPadding(px: Float) {
        this.topPadding = px
        invalidate()
    }

    fun setTopPaddingWithTime(px: Float) {
        this.topPaddingWithTime = px
        invalidate()
    }

    /**
     * 调试时用的数据源
     */
    data class EditDebugInfo(val startTime: String, val endTime: String) : ScheduleDayInfo {
        override fun fetchStartTime(): String {
            return startTime
        }

        override fun fetchEndTime(): String {
            return endTime
        }

    }

}
