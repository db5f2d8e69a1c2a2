/*
 * Spaces the images in a feed grid whose shape depends on how many images the list holds. For each
 * child it works out how many columns its row has and which column it sits in. It then splits
 * itemSpacing across the left and right offsets and adds top spacing below the first row.
 */
package com.obnetix.app.ui.feed.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FeedImageItemDecoration(val dataList: List<String>, private val itemSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var column: Int
        var isFirstRow = false
        var totalCount = 3
        val position = parent.getChildAdapterPosition(view)
        // A child with no adapter position gets no offsets at all.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        when (dataList.size) {
            1 -> {
                totalCount = 1
                column = position % totalCount
                isFirstRow = true
            }
            2 -> {
                totalCount = 2
                column = position % totalCount
                isFirstRow = true
            }
            3 -> {
                totalCount = 2
                // Three images: two columns, with position 2 placed under position 0 in the left
                // column.
                column = if (position == 0 || position == 2) {
                    0
                } else {
                    1
                }
                isFirstRow = position == 0 || position == 1
            }
            4 -> {
                totalCount = 2
                column = position % totalCount
                isFirstRow = position < 2
            }
            // Five or eight images: a two-column first row, then rows of three starting at
            // position 2. Those later items keep isFirstRow false.
            5,8 -> if (position == 0 || position == 1) {
                totalCount = 2
                column = position % totalCount
                isFirstRow = true
            } else {
                totalCount = 3
                column = (position - 2) % totalCount
            }
            6 -> {
                column = position % totalCount
                isFirstRow = position < 3
            }
            // Seven images: one full-width item, then rows of three.
            7 -> if (position == 0) {
                totalCount = 1
                column = position % totalCount
                isFirstRow = true
            } else {
                column = (position - 1) % totalCount
            }
            else -> {
                column = position % totalCount
                isFirstRow = position < 3
            }
        }
        // Example with itemSpacing 12 and three columns: column 0 gets left 0 and right 8, column
        // 1 gets 4 and 4, and column 2 gets 8 and 0. Each gap between neighbours is 12 and the
        // outer edges stay flush.
        outRect.left = itemSpacing * column / totalCount
        outRect.right = itemSpacing - itemSpacing * (column + 1) / totalCount
        if (!isFirstRow) {
            outRect.top = itemSpacing
        }
    }
}
