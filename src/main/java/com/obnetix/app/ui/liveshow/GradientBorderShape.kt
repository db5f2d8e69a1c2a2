/*
 * Draws a rounded or pill-shaped box for a ShapeDrawable, with a gradient-filled interior and a
 * separate gradient stroke around it. setColor, setChatBackground and setDanmakuCustomTheme store
 * fill and border colors, then call updateShaders to rebuild both gradients. onResize recomputes
 * the two rectangles and rebuilds the shaders, because the gradient endpoints come from the
 * current size. draw paints the fill first and then strokes the border over its edge.
 */
package com.obnetix.app.ui.liveshow

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.shapes.Shape
import com.obnetix.app.model.data.liveshow.DanmakuCustomTheme
import com.obnetix.app.model.data.user.BroadcastChatBackground
import com.pelmebex.bidding.ColorUtils
import com.pelmebex.bidding.scaleFloat
import kotlin.math.max
import kotlin.math.min

class GradientBorderShape(private val borderWidth: Float = DEFAULT_BORDER_WIDTH, private val circular: Boolean) : Shape() {

    companion object {
        const val DEFAULT_MODE = 0
        val DEFAULT_BORDER_WIDTH = 1f.scaleFloat
        val CORNER_RADIUS = 5f.scaleFloat
    }

    /**
     * Paint for internal space.
     */
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    /**
     * Paint for borders.
     */
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    /**
     * Rectangle the border stroke is centred on, inset by half the border width so the stroke's
     * outer edge meets the shape bounds.
     */
    private val outerRect = RectF()

    /**
     * Rectangle the fill covers, inset by the full border width so it sits inside the stroke.
     */
    private val innerRect = RectF()

    init {
        fillPaint.strokeWidth = borderWidth
        strokePaint.strokeWidth = borderWidth
    }

    fun updateShaders() {
        fillPaint.shader = createFillGradient()
        strokePaint.shader = createBorderGradient()
    }

    /**
     * Gradient colors of the outside border and of the fill, and the direction of each gradient.
     */
    var borderVertical: Boolean = false
    /**
     * Assigning these directly changes nothing on screen until updateShaders runs; the setters
     * below call it themselves.
     */
    var borderEndColor: Int = 0
    var borderStartColor: Int = 0
    var startColor: Int = 0
    var endColor: Int = 0
    var bgVertical: Boolean = false

    /**
     * Sets all four colors to one value, so both gradients become solid color.
     */
    fun setColor(color: Int) {
        borderEndColor = color
        borderStartColor = color
        startColor = color
        endColor = color
        updateShaders()
    }

    /**
     * The gradient runs along innerRect, top to bottom at the horizontal centre or left to right
     * at the vertical centre; CLAMP repeats the end colors past those points.
     */
    fun createFillGradient(): LinearGradient {
        return if (bgVertical) {
            val centerX = width / 2
            return LinearGradient(centerX, innerRect.top, centerX, innerRect.bottom, startColor, endColor, Shader.TileMode.CLAMP)
        } else {
            val centerY = height / 2
            LinearGradient(innerRect.left, centerY, innerRect.right, centerY, startColor, endColor, Shader.TileMode.CLAMP)
        }
    }

    fun createBorderGradient(): LinearGradient {
        return if (borderVertical) {
            val centerX = width / 2 / 2
            return LinearGradient(centerX, 0f, centerX, outerRect.height(), borderStartColor, borderEndColor, Shader.TileMode.CLAMP)
        } else {
            val centerY = height / 2
            LinearGradient(0f, centerY, outerRect.width(), centerY, borderStartColor, borderEndColor, Shader.TileMode.CLAMP)
        }
    }

    /**
     * When either border color is null, the border reuses the fill's left and right colors, so it
     * blends into the fill; bgVertical is left as it was.
     */
    fun setChatBackground(chatBackground: BroadcastChatBackground) {
        if (chatBackground.leftBorderColor == null || chatBackground.rightBorderColor == null) {
            borderStartColor =  ColorUtils.parseColor(chatBackground.leftColor)
            borderEndColor = ColorUtils.parseColor(chatBackground.rightColor)
        } else {
            borderStartColor =  ColorUtils.parseColor(chatBackground.leftBorderColor)
            borderEndColor = ColorUtils.parseColor(chatBackground.rightBorderColor)
        }

        startColor = ColorUtils.parseColor(chatBackground.leftColor)
        endColor = ColorUtils.parseColor(chatBackground.rightColor)
        updateShaders()
    }

    /**
     * Same fallback as setChatBackground but with top and bottom colors, and this one also sets
     * the fill direction from the theme.
     */
    fun setDanmakuCustomTheme(danmakuCustomTheme: DanmakuCustomTheme) {
        if (danmakuCustomTheme.leftBorderColor == null || danmakuCustomTheme.rightBorderColor == null) {
            borderStartColor =  ColorUtils.parseColor(danmakuCustomTheme.topColor)
            borderEndColor = ColorUtils.parseColor(danmakuCustomTheme.bottomColor)
        } else {
            borderStartColor =  ColorUtils.parseColor(danmakuCustomTheme.leftBorderColor)
            borderEndColor = ColorUtils.parseColor(danmakuCustomTheme.rightBorderColor)
        }

        startColor = ColorUtils.parseColor(danmakuCustomTheme.topColor)
        endColor = ColorUtils.parseColor(danmakuCustomTheme.bottomColor)
        bgVertical = danmakuCustomTheme.bgVertical
        updateShaders()
    }

    override fun draw(canvas: Canvas, paint: Paint) {
        if (circular) {
            // Half the shorter side gives a pill shape: 100 by 40 gives radius 20, and with a
            // border of 2 the fill's radius is 18, so the fill follows the inside curve of the
            // stroke.
            val radius = min(width / 2, height / 2)
            val innerRadius = max(0f, radius - borderWidth)
            canvas.drawRoundRect(innerRect, innerRadius, innerRadius, fillPaint)
            canvas.drawRoundRect(outerRect, radius, radius, strokePaint)
        } else {
            // The fill's corners shrink by the border width to sit inside the stroke, clamped at 0
            // when the border is wider than the corner radius.
            val innerRadius = max(0f, CORNER_RADIUS - borderWidth)
            canvas.drawRoundRect(innerRect, innerRadius, innerRadius, fillPaint)
            canvas.drawRoundRect(outerRect, CORNER_RADIUS, CORNER_RADIUS, strokePaint)
        }
    }

    override fun onResize(width: Float, height: Float) {
        // super must run first so that width and height are current when updateShaders reads them.
        super.onResize(width, height)
        // For width 100, height 40 and border 2, outerRect is (1, 1, 99, 39) and innerRect is (2,
        // 2, 98, 38).
        outerRect.set(borderWidth / 2, borderWidth / 2, width - borderWidth / 2, height - borderWidth / 2)
        innerRect.set(borderWidth, borderWidth, width - borderWidth, height - borderWidth)
        // apply gradient shaders
        updateShaders()
    }
}
