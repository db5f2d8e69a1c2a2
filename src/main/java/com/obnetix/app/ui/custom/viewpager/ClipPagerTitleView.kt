/*
 * Draws a one-line pager tab title twice: once in textColor with a normal typeface, then in
 * clipColor with bold, clipped to a fraction of the width so the highlight sweeps across as pages
 * scroll. onEnter and onLeave set that fraction and the edge it grows from, and onDraw reads them.
 * onMeasure refreshes textBounds, which measuring, drawing and getContentLeft/Right all read, so a
 * text or size change is reflected only after the next measure pass.
 */
package com.obnetix.app.ui.custom.viewpager

import com.pelmebex.bidding.CommonUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class ClipPagerTitleView(context: Context?) : View(context), IMeasurablePagerTitleView {
    var mText: String = ""
    var text: String
        get() = mText
        set(value) {
            this.mText = value
            requestLayout()
        }

    /**
     * Colour setters only invalidate because colour does not change the size; text and text-size
     * changes call requestLayout so textBounds is recomputed.
     */
    var textColor = -0x99999a
        set(value) {
            field = value
            invalidate()
        }

    var clipColor = -0xcccccd
        set(value) {
            field = value
            invalidate()
        }

    var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val textBounds = Rect()

    private var clipFromLeft = false
    /**
     * Fraction of the width, from 0 to 1, covered by the bold pass; clipFromLeft picks whether it
     * starts at the left or the right edge.
     */
    private var clipProgress = 0f

    init {
        val padding = CommonUtils.dpToPxInt(10f)
        setPadding(padding, 0, padding, 0)
    }

    fun getTextSize(): Float {
        return paint.textSize
    }

    fun setTextSize(textSize: Float) {
        paint.textSize = textSize
        requestLayout()
    }

    private fun updateTextBounds() {
        paint.getTextBounds(text, 0, text.length, textBounds)
    }

    /**
     * Wraps to text width plus horizontal padding unless the spec fixes the size; AT_MOST caps it,
     * e.g. text 120 px with 20 px padding each side against a 150 px limit gives 150, not 160.
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        var width: Int
        val specWidthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val specWidthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        when (specWidthMode) {
            View.MeasureSpec.EXACTLY // must be exact size
            ->
                width = specWidthSize
            View.MeasureSpec.AT_MOST// wrap content, widthSize means the maximum width
            ->
                width = minOf(textBounds.width() + paddingLeft + paddingRight, specWidthSize)
            View.MeasureSpec.UNSPECIFIED // wrap content, widthSize is useless in this mode
            ->
                width = textBounds.width() + paddingLeft + paddingRight
            else ->
                width = specWidthSize
        }
        return width
    }

    private fun measureHeight(heightMeasureSpec: Int): Int {
        var height: Int
        val specHeightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val specHeightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        when (specHeightMode) {
            View.MeasureSpec.EXACTLY // must be exact size
            ->
                height = specHeightSize
            View.MeasureSpec.AT_MOST// wrap content, heightSize means the maximum height
            ->
                height = minOf(textBounds.height() + paddingTop + paddingBottom, specHeightSize)
            View.MeasureSpec.UNSPECIFIED // wrap content, heightSize is useless in this mode
            ->
                height = textBounds.height() + paddingTop + paddingBottom
            else ->
                height = specHeightSize
        }
        return height
    }

    /**
     * The edge flips relative to onEnter: leftToRight true with leavePercent 0.25 clips the bold
     * pass to the right 75% of the width.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        clipFromLeft = !leftToRight
        clipProgress = 1.0f - leavePercent
        invalidate()
    }

    override fun onSelected(index: Int, totalCount: Int) {
    }

    override fun onDeselected(index: Int, totalCount: Int) {

    }

    /**
     * leftToRight true with enterPercent 0.4 shows the bold pass over the left 40% of the width.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        clipFromLeft = leftToRight
        clipProgress = enterPercent
        invalidate()
    }

    /**
     * Uses the font's full top-to-bottom height centred in the view, not textBounds, so the result
     * is the same for any text at a given size.
     */
    override fun getContentBottom(): Int {
        val fm = paint.fontMetrics
        val textHeight = fm.bottom - fm.top
        return (height / 2 + textHeight / 2).toInt()
    }

    override fun getContentLeft(): Int {
        // Centres the last measured text width on the view's middle, in parent coordinates because
        // left is added.
        val contentWidth = textBounds.width()
        return left + width / 2 - contentWidth / 2
    }

    override fun getContentRight(): Int {
        val contentWidth = textBounds.width()
        return left + width / 2 + contentWidth / 2
    }

    override fun getContentTop(): Int {
        val fm = paint.fontMetrics
        val textHeight = fm.bottom - fm.top
        return (height / 2 - textHeight / 2).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        // y is the baseline that centres the font box, e.g. height 100, top -30, bottom 8 gives
        // (100 - 8 + 30) / 2 = 61, so the box spans 31 to 69.
        val x = (width - textBounds.width()) / 2
        val fm = paint.fontMetrics
        val y = ((height - fm.bottom - fm.top) / 2).toInt()
        paint.color = textColor
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
        canvas.save()
        // Both passes share x and y, so the bold copy lies exactly over the normal one and only
        // the clip rectangle moves.
        if (clipFromLeft) {
            canvas.clipRect(0f, 0f, width * clipProgress, height.toFloat())
        } else {
            val clipLeft = (width * (1 - clipProgress))
            canvas.clipRect(clipLeft, 0f, width.toFloat(), height.toFloat())
        }
        canvas.save()
        paint.color = clipColor
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
        canvas.restore()
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Must run before the measure helpers, which read textBounds.
        updateTextBounds()
        val width = measureWidth(widthMeasureSpec)
        val height = measureHeight(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }


}
