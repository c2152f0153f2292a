/*
 * Wraps a single ScheduleBarView, inflated from ScheduleBarBinding and attached to this layout.
 * Every style setter is forwarded to that bar, then this view redraws itself. The list passed to
 * setInfos is kept here as well as pushed to the bar, so getInfos returns it; before the first
 * setInfos it returns null.
 */
package com.privovio.base.widget.policy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ScheduleBarBinding
import com.privovio.data.interfaces.schdule.ScheduleDayInfo

/**
 * 时间框选样式
 */
class ScheduleHolidayView @kotlin.jvm.JvmOverloads protected constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private var infos: List<ScheduleDayInfo>? = null
    /**
     * Inflated with attachToParent set to true, so the bar becomes a child during construction.
     */
    private val binding: ScheduleBarBinding = ScheduleBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun getInfos(): List<ScheduleDayInfo>? {
        return infos
    }


    fun setBarBgColor(color: Int) {
        binding.scheduleBar.setBarBgColor(color)
        invalidate()
    }

    fun setBarColor(color: Int) {
        binding.scheduleBar.setBarColor(color)
        invalidate()
    }

    fun setBarHeight(px: Float) {
        binding.scheduleBar.setBarHeight(px)
        invalidate()
    }

    /**
     * The same list reference is stored here and handed to the bar, whose setter schedules its own
     * redraw.
     */
    fun setInfos(value: List<ScheduleDayInfo>) {
        infos = value
        binding.scheduleBar.infos = value
        postInvalidate()
    }

    fun setShowTime(showTime: Boolean) {
        binding.scheduleBar.setShowTime(showTime)
        invalidate()
    }

    fun setTimeColor(color: Int) {
        binding.scheduleBar.setTimeColor(color)
        invalidate()
    }


    fun setTimePadding(px: Float) {
        binding.scheduleBar.setTimePadding(px)
        invalidate()
    }


    fun setTimeSize(px: Float) {
        binding.scheduleBar.setTimeSize(px)
        invalidate()
    }

    fun setTopPadding(px: Float) {
        binding.scheduleBar.setTopPadding(px)
        invalidate()
    }

    fun setTopPaddingWithTime(px: Float) {
        binding.scheduleBar.setTopPaddingWithTime(px)
        invalidate()
    }
}
