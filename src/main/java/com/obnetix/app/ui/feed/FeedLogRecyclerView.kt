/*
 * Reports which feed items the user has scrolled past by sending the ids between the last reported
 * position and the newest last-visible position to the server. A report is attempted each time
 * scrolling settles, and the layout manager can also call reportReadPosition after a layout pass.
 * lastReadPosition only moves forward between resets, so each range is sent once until
 * clearReadLog sets it back to 0.
 */
package com.obnetix.app.ui.feed

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.common.EmptyRecyclerView
import com.obnetix.app.model.data.feed.FeedReadLogList
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.FeedLogLayoutManager
import com.pelmebex.bidding.ReadLogController
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

class FeedLogRecyclerView constructor(context: Context, attr: AttributeSet?) : EmptyRecyclerView(context, attr) {
    @Inject
    lateinit var squareService: SquareService

    var lastReadPosition = 0

    var readLogController: ReadLogController? = null

    init {
        AppComponentHolder.appComponent.inject(this)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The layout manager must implement FeedLogLayoutManager, or this cast throws
                    // on the first idle scroll.
                    reportReadPosition((layoutManager as FeedLogLayoutManager).findLastVisibleItemPosition())
                }
            }
        })
    }

    fun clearReadLog() {
        (layoutManager as FeedLogLayoutManager).markNeedsReport()
        // Together with markNeedsReport, this makes the next layout pass report again from the top
        // of the list.
        lastReadPosition = 0
    }

    fun reportReadPosition(newAlreadyReadPosition: Int) {
        if (newAlreadyReadPosition == NO_POSITION) {
            return
        }

        // Only forward progress is reported: with lastReadPosition 3 and a new position of 7, ids
        // for 3..7 are requested, while a later scroll back to 5 sends nothing.
        if (lastReadPosition < newAlreadyReadPosition) {
            (readLogController?.getReadIds(lastReadPosition, newAlreadyReadPosition))?.let { readIds ->
                squareService.logFeedsListRead(FeedReadLogList(null, readIds))
                    .compose(RxTransformers.applySchedulers())
                    .subscribe({}, {})
            }
            // This advances even when readLogController is null or the request fails, because
            // errors are swallowed by the empty handler, so that range is not retried.
            lastReadPosition = newAlreadyReadPosition
        }
    }
}
