/*
 * A staggered grid layout manager that tells its FeedLogRecyclerView the last visible position
 * once after a layout, and again after each markNeedsReport call.
 */
package com.obnetix.app.ui.feed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelmebex.bidding.FeedLogLayoutManager

class FeedLogStaggeredGridLayoutManager(
    val recyclerView: FeedLogRecyclerView,
    spanCount: Int,
    orientation: Int
) : StaggeredGridLayoutManager(spanCount, orientation), FeedLogLayoutManager {
    var needsReport = true

    override fun markNeedsReport() {
        needsReport = true
    }

    /**
     * Reads index 1 of the per-span array, which is the second span's last visible position.
     */
    override fun findLastVisibleItemPosition(): Int =
        findLastVisibleItemPositions(IntArray(2))[1]

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        val lastVisible = findLastVisibleItemPosition()
        // The flag is cleared before reporting, so later layouts stay silent until markNeedsReport
        // is called again.
        if (needsReport && lastVisible != RecyclerView.NO_POSITION) {
            needsReport = false
            recyclerView.reportReadPosition(lastVisible)
        }
    }
}
