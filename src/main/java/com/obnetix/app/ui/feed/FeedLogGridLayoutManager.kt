/*
 * Grid layout manager that reports the last visible position to its FeedLogRecyclerView once,
 * after a layout that shows at least one item. It then stays quiet until markNeedsReport re-arms
 * the flag.
 */
package com.obnetix.app.ui.feed

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.bidding.FeedLogLayoutManager

class FeedLogGridLayoutManager(
  private val recyclerView: FeedLogRecyclerView,
  context: Context,
  spanCount: Int
) : GridLayoutManager(context, spanCount), FeedLogLayoutManager {

  var shouldLogExposure = true

  override fun markNeedsReport() {
    shouldLogExposure = true
  }

  // Logs exposure once, after the first layout that shows items.
  override fun onLayoutCompleted(state: RecyclerView.State?) {
    super.onLayoutCompleted(state)
    val lastVisiblePosition = findLastVisibleItemPosition()
    if (shouldLogExposure && lastVisiblePosition != RecyclerView.NO_POSITION) {
      // Clearing the flag before reporting keeps later layouts from reporting again.
      shouldLogExposure = false
      recyclerView.reportReadPosition(lastVisiblePosition)
    }
  }
}
