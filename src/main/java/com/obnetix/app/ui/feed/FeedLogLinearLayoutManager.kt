/*
 * Reports the last visible position to its FeedLogRecyclerView once per arming. shouldLogExposure
 * starts true, markNeedsReport sets it again, and the first layout that shows an item clears it
 * and reports.
 */
package com.obnetix.app.ui.feed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.bidding.FeedLogLayoutManager

class FeedLogLinearLayoutManager(
  private val recyclerView: FeedLogRecyclerView,
  context: Context
) : LinearLayoutManager(context), FeedLogLayoutManager {

  var shouldLogExposure = true

  override fun markNeedsReport() {
    shouldLogExposure = true
  }

  // Logs exposure once, after the first layout that shows items.
  override fun onLayoutCompleted(state: RecyclerView.State?) {
    super.onLayoutCompleted(state)
    val lastVisiblePosition = findLastVisibleItemPosition()
    // A layout with no visible item skips the report but keeps the flag armed.
    if (shouldLogExposure && lastVisiblePosition != RecyclerView.NO_POSITION) {
      shouldLogExposure = false
      recyclerView.reportReadPosition(lastVisiblePosition)
    }
  }
}
