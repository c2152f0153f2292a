/*
 * Draws a filled, anti-aliased circle at the center of the view, using a color and radius that
 * both start at zero until the setters are called.
 */
package com.privovio.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

class StatusPoint(context: Context) : View(context) {
    private var pointRadius = 0f
    private var pointColor = 0
    private val paint: Paint

    init {
        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, pointRadius, paint)
    }

    fun setPointColor(color: Int) {
        pointColor = color
        paint.color = pointColor
    }

    /**
     * The new radius is used from the next onDraw pass on.
     */
    fun setPointRadius(radius: Float) {
        pointRadius = radius
    }
}
