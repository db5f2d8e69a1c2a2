/*
 * Draws a solid-color horizontal divider below every RecyclerView item. getItemOffsets reserves
 * height pixels under each item, and onDraw paints that strip for every visible child, asking the
 * open getDividerTop hook where the strip starts.
 */
package com.obnetix.app.ui.custom

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * 用于 RecyclerView 分割线
 */
open class ColorDrawableDecoration(color: Int, height: Int) : RecyclerView.ItemDecoration() {
    private val height: Int = height
    /**
     * Reused scratch rect, overwritten on each getItemBottom call.
     */
    private val divider: ColorDrawable = ColorDrawable(color)
    private val bounds = Rect()

    /**
     * Override point for subclasses, so a divider can start somewhere other than height pixels
     * above the bottom.
     */
    open fun getDividerTop(bottom: Int, childPosition: Int) : Int {
        return bottom - height
    }

    private fun getItemBottom(parent: RecyclerView, childPosition: Int) : Int  {
        val child = parent.getChildAt(childPosition)
        parent.getDecoratedBoundsWithMargins(child, bounds)
        // Adding translationY keeps the divider attached to items that are being animated; for
        // example, a decorated bottom of 200 with height 2 paints rows 198 to 200.
        return bounds.bottom + child.translationY.roundToInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var top: Int
        var bottom: Int
        val bounds = Rect()
        val itemCount = parent.childCount
        for (index in 0 until itemCount) {
            val child = parent.getChildAt(index)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            bottom = getItemBottom(parent, index)
            top = getDividerTop(bottom, index)
            // The strip spans from x 0 to parent.right, which fills the space reserved by
            // getItemOffsets.
            divider.setBounds(0, top, parent.right, bottom)
            divider.draw(c)
        }
    }
}
