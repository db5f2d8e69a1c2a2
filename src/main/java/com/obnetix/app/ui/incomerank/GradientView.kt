/*
 * Fills the whole view with a linear gradient whose start and end points are fractions of the
 * view's width and height. setGradient stores the points and colors and asks for a redraw, and
 * onDraw rebuilds the shader from the current size, so the gradient keeps its proportions after a
 * resize. Nothing is drawn until colors are set.
 */
package com.obnetix.app.ui.incomerank

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class GradientView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var gradient: LinearGradient? = null
    private var colors: IntArray? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private var startPoint = PointF(0f, 0f)
    /**
     * With the default end point, a 200x100 view gets a gradient running from (0, 0) to (200, 84).
     */
    private var endPoint = PointF(1f, 0.84f)

    fun setGradient(startPoint: PointF? = null, endPoint: PointF? = null, colorList: IntArray) {
        if (startPoint != null) this.startPoint = startPoint
        if (endPoint != null) this.endPoint = endPoint
        colors = colorList
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The two stop positions (0 and 1) require the color list to hold exactly two colors,
        // because LinearGradient rejects a colors array whose length differs from its positions
        // array.
        colors?.let { colors ->
            gradient = LinearGradient(
                    width * startPoint.x, height * startPoint.y, width * endPoint.x,
                    height * endPoint.y, colors, floatArrayOf(0.0f, 1.0f), Shader.TileMode.CLAMP
            )
            paint.shader = gradient
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }
    }

}
