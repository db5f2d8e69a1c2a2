/*
 * A feed messages page listing forwards the user has received. loadPage fetches one page from
 * squareService, maps the result to its list through ReceivedForwardsMapper and appends it.
 * refreshData marks all forwards as read on the server and zeroes the local received-forwards
 * count through ClearReceivedCountAction. onCreate registers the binder for ReceivedForwardMessage
 * items, and onUnreadStatisticsChanged passes the received-forwards part of the statistics to the
 * page.
 */
package com.obnetix.app.ui.feed.messages.pages

import android.os.Bundle
import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.model.data.feed.messages.ReceivedForwardMessage
import com.obnetix.app.model.data.feed.messages.ReceivedForwardMessageResult
import com.obnetix.app.ui.feed.messages.base.BaseUserFeedMessagesPage
import com.pelmebex.bidding.CrashReporter
import com.pelmebex.bidding.ReceivedForwardAdapter
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.TimeUtils

class AtCommentPage : BaseUserFeedMessagesPage() {

    /**
     * Parses createdAt into epoch milliseconds. Any item that is not a ReceivedForwardMessage gets
     * null.
     */
    override fun getItemTime(item: Any): Long? {
        return if (item is ReceivedForwardMessage) {
            TimeUtils.parseFlexibleDate(item.createdAt).time
        } else {
            null
        }
    }

    /**
     * As a function object, this can be passed straight to map.
     */
    object ReceivedForwardsMapper : (ReceivedForwardMessageResult) -> List<ReceivedForwardMessage> {
        override fun invoke(result: ReceivedForwardMessageResult): List<ReceivedForwardMessage> {
            return result.list
        }

        /**
         * Passed to updateUnreadStatistics, it zeroes the received-forwards count in place.
         */
        object ClearReceivedCountAction : (FeedUnreadStatistics) -> Unit {
            override fun invoke(unreadStatistics: FeedUnreadStatistics) {
                unreadStatistics.receivedForwards.count = 0
            }
        }
    }

    // Marks all received forwards as read, then clears the local unread count.
    override fun refreshData() {
        squareService
                .postReadAllReceivedForwards()
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe({
                    // The count is zeroed only after the server call succeeds. Errors are ignored,
                    // so the local count then stays as it was.
                    updateUnreadStatistics(ReceivedForwardsMapper.ClearReceivedCountAction)
                }, { })
    }

    override fun loadPage(page: Int) {
        squareService
                .getFeedReceivedForwards(page)
                .compose(loadingTransformer())
                .map(ReceivedForwardsMapper)
                .subscribe({ list ->
                    appendMessages(list, page)
                }, { error ->
                    appendMessages(null, page)
                    // A failed page is first handed to appendMessages as null, and only then is
                    // the error reported.
                    CrashReporter.reportException(error)
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.register(ReceivedForwardMessage::class.java, ReceivedForwardAdapter(this))
    }

    override fun onUnreadStatisticsChanged(unreadStatistics: FeedUnreadStatistics) {
        setFeedStatistics(unreadStatistics.receivedForwards)
    }

    companion object {
        fun create(): AtCommentPage {
            return AtCommentPage()
        }
    }
}
