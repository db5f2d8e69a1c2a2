/*
 * Dims itself and clears a rounded hole around drawRect so whatever lies under the hole shows
 * through; setting drawRect redraws, and while it is null no dimming is drawn.
 */
package com.obnetix.app.ui.custom.watchguide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.pelmebex.bidding.CommonUtils

class ViewFocusGuideView constructor(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    var drawRect: Rect? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        // A software layer gives the view its own bitmap, so CLEAR makes only this view's pixels
        // transparent instead of erasing content drawn beneath it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    // Dims the whole view, then clears a rounded hole around the given rect
    fun drawFocusHole(rect: Rect, canvas: Canvas) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = 0xB3000000.toInt()
        paint.style = Paint.Style.FILL
        canvas.drawPaint(paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // The hole matches the rect horizontally, extends dpToPx(3.0f) above and below, and uses
        // that same value as its corner radius.
        canvas.drawRoundRect(
                RectF(
                        rect.left.toFloat(),
                        rect.top.toFloat() - CommonUtils.dpToPxInt(3.0f),
                        rect.right.toFloat(),
                        rect.bottom + CommonUtils.dpToPx(3.0f)),
                CommonUtils.dpToPx(3.0f), CommonUtils.dpToPx(3.0f), paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRect?.let {
            drawFocusHole(it, canvas)
        }
    }
}
