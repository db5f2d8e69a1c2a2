/*
 * Draws a circular progress ring: a full translucent track circle with an opaque arc on top whose
 * sweep follows the progress value. Colors and stroke width come from styled attributes and are
 * applied to both paints once in init. onMeasure computes the drawing bounds, and onDraw draws
 * only after those bounds exist. setProgress stores the fraction and triggers a redraw.
 */
package com.obnetix.app.ui.custom

import com.pelmebex.bidding.ExtensionsKt
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.obnetix.app.R

class BackgroundProgressArc(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var progress = 0f
    private var strokeWidth = ExtensionsKt.scaleFloat(4f)
    private var trackColor = 0x66FFFFFF
    private var progressColor = 0xFFFFFFFF.toInt()

    private val trackPaint = Paint()
    private val progressPaint = Paint()
    private var bounds: RectF? = null
    private var radius = 0f

    init {
        if (attrs != null) {
            val typeArr = context.theme.obtainStyledAttributes(attrs, R.styleable.BackgroundProgressArc, 0, 0)
            // The indexes refer to positions in the BackgroundProgressArc styleable array. The
            // defaults are a 4 scaled stroke, translucent white for the track and opaque white for
            // the progress.
            trackColor = typeArr.getColor(1, 0x66FFFFFF)
            progressColor = typeArr.getColor(2, 0xFFFFFFFF.toInt())
            strokeWidth = typeArr.getDimension(0, ExtensionsKt.scaleFloat(4f))
            typeArr.recycle()
        }
        // Each edge is inset by half the stroke so the ring stays inside the view; with a 4 px
        // stroke, the bounds shrink by 2 px on each side.
        radius = strokeWidth / 2
        val style = Paint.Style.STROKE
        val cap = Paint.Cap.ROUND
        trackPaint.apply {
            isAntiAlias = true
            color = trackColor
            strokeWidth = this@BackgroundProgressArc.strokeWidth
            this.style = style
            strokeCap = cap
        }
        progressPaint.apply {
            isAntiAlias = true
            color = progressColor
            strokeWidth = this@BackgroundProgressArc.strokeWidth
            this.style = style
            strokeCap = cap
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bounds?.let {
            canvas.drawArc(it, 0f, 360f, false, trackPaint)
            // The arc starts at -90 degrees, the top, and sweeps clockwise by progress times 360,
            // so a progress of 0.25 gives a 90 degree quarter arc.
            canvas.drawArc(it, -90f, progress * 360f, false, progressPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom
        // For a 100 by 100 view with no padding and a radius of 2, the bounds run from (2,2) to
        // (98,98). A content area that is not square produces an oval instead of a circle.
        bounds = RectF(radius + paddingLeft, radius + paddingTop, width + paddingLeft - radius, height + paddingTop - radius)
    }

    fun setProgress(progress: Float) {
        // invalidate schedules onDraw, so the new sweep appears on the next frame.
        this.progress = progress
        invalidate()
    }
}
