package com.pelmebex.bidding

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View

/**
 * Rounds the corners of what a view draws: the view saves a layer over roundBounds(), draws
 * itself, then drawRoundCorners clears everything outside the rounded rectangle and restores the
 * layer. updateSize keeps the bounds in step with the view's size.
 */
class RoundHelper(private val view: View) {

    private val bounds = RectF()
    private val cornerPath = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    fun updateSize(width: Int, height: Int) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    fun roundBounds(): RectF {
        if (bounds.isEmpty) {
            updateSize(view.width, view.height)
        }
        return bounds
    }

    fun drawRoundCorners(radius: Float, canvas: Canvas) {
        cornerPath.reset()
        cornerPath.addRoundRect(roundBounds(), radius, radius, Path.Direction.CW)
        cornerPath.fillType = Path.FillType.INVERSE_WINDING
        canvas.drawPath(cornerPath, paint)
        canvas.restore()
    }
}
