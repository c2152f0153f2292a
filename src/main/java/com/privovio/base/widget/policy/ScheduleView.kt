/*
 * Shows a week as seven ScheduleBarView rows from ScheduleViewBinding, one per day. Assigning
 * infos splits the value by day through its fetch methods and gives each bar its own list. A null
 * value, or a null result for a day, sets the matching bars to empty lists. Every style setter
 * applies the same value to all seven bars, so this class cannot style them one by one.
 */
package com.privovio.base.widget.policy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ScheduleViewBinding
import com.privovio.data.interfaces.schdule.ScheduleInfoInterface

/**
 * 台班用
 */
class ScheduleView @kotlin.jvm.JvmOverloads protected constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Setting this refreshes all seven bars, even when the same object is assigned again.
     */
    var infos: ScheduleInfoInterface? = null
        set(value) {
            field = value
            setupData(value)
            postInvalidate()
        }
    /**
     * The initial null of infos does not run its setter, so setupData is never called before this
     * binding exists.
     */
    private val binding: ScheduleViewBinding = ScheduleViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The order runs Sunday to Saturday. It is built once on first use.
     */
    private val barList by lazy {
        listOf<ScheduleBarView>(
            binding.sunday,
            binding.monday,
            binding.tuesday,
            binding.wednesday,
            binding.thursday,
            binding.friday,
            binding.saturday
        )
    }

    /**
     * Writes each day through the binding directly rather than through barList, so the lazy list
     * is not built here.
     */
    private fun setupData(infos: ScheduleInfoInterface?) {
        binding.sunday.infos = infos?.fetchSunday() ?: emptyList()
        binding.monday.infos = infos?.fetchMonday() ?: emptyList()
        binding.tuesday.infos = infos?.fetchTuesday() ?: emptyList()
        binding.wednesday.infos = infos?.fetchWednesday() ?: emptyList()
        binding.thursday.infos = infos?.fetchThursday() ?: emptyList()
        binding.friday.infos = infos?.fetchFriday() ?: emptyList()
        binding.saturday.infos = infos?.fetchSaturday() ?: emptyList()
    }


    /**
     * barList is built on the first call of any of these setters.
     */
    fun setBarBgColor(color: Int) {
        barList.forEach {
            it.setBarBgColor(color)
        }
        invalidate()
    }

    fun setBarColor(color: Int) {
        barList.forEach {
            it.setBarColor(color)
        }
        invalidate()
    }

    fun setBarHeight(px: Float) {
        barList.forEach {
            it.setBarHeight(px)
        }
        invalidate()
    }

    fun setShowTime(showTime: Boolean) {
        barList.forEach {
            it.setShowTime(showTime)
        }
        invalidate()
    }

    fun setTimeColor(color: Int) {
        barList.forEach {
            it.setTimeColor(color)
        }
        invalidate()
    }


    fun setTimePadding(px: Float) {
        barList.forEach {
            it.setTimePadding(px)
        }
        invalidate()
    }


    fun setTimeSize(px: Float) {
        barList.forEach {
            it.setTimeSize(px)
        }
        invalidate()
    }

    fun setTopPadding(px: Float) {
        barList.forEach {
            it.setTopPadding(px)
        }
        invalidate()
    }

    fun setTopPaddingWithTime(px: Float) {
        barList.forEach {
            it.setTopPaddingWithTime(px)
        }
        invalidate()
    }
}
