/*
 * Adds even gaps between grid cells by splitting spacing across each cell's left and right insets
 * according to its column. With includeEdge, the outer border also gets the full spacing. Without
 * it, only the gaps between cells get spacing. A spanCount of zero or less skips the column split.
 */
package com.ex.videosdk.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private var spanCount: Int,
    private var spacing: Int,
    private var includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        var column = position
        if (spanCount > 0) {
            column %= spanCount // item column
        }
        if (includeEdge) {
            if (spanCount > 0) {
                // For example, with spanCount 3 and spacing 30, the columns get left/right insets
                // of 30/10, 20/20 and 10/30. Each gap between neighbours therefore adds up to 30,
                // and each outer edge is 30.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
            } else {
                outRect.left = spacing
                outRect.right = spacing
            }
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            if (spanCount > 0) {
                // With the same numbers but no edge, the insets are 0/20, 10/10 and 20/0. Inner
                // gaps still add up to 30, and the outer edges stay flush.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
            } else {
                outRect.left = 0
                outRect.right = 0
            }
            // Only rows after the first get a top inset, so the first row touches the top edge.
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
