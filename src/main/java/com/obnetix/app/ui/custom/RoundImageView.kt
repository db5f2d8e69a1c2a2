/*
 * Image view that draws its picture through RoundHelper with a corner size from XML, and by
 * default measures itself square. onSizeChanged keeps the helper's size in step with the view, and
 * onDraw uses that helper to bound a saved layer and then to draw the corners after the image.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obnetix.app.R
import com.pelmebex.bidding.RoundHelper
import com.pelmebex.bidding.dpToPx

class RoundImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val roundHelper = RoundHelper(this)

    var corners: Float = 0f

    var squareEnabled: Boolean = true

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        // squareEnabled comes from styleable index 1 (default true) and corners from index 0
        // (default 13f.dpToPx).
        squareEnabled = typedArray.getBoolean(1, true)
        corners = typedArray.getDimension(0, 13f.dpToPx)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        roundHelper.apply {
            canvas.saveLayer(roundBounds(), null, Canvas.ALL_SAVE_FLAG)
            super.onDraw(canvas)
            drawRoundCorners(corners, canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (squareEnabled) {
            // The width spec is reused for the height, so an exact 120px width yields a 120px
            // height.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        roundHelper.updateSize(w, h)
    }
}
