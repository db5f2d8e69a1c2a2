package com.obnetix.app.ui.feed.messages.pages

import com.pelmebex.bidding.ReceivedForwardAdapter
import com.pelmebex.bidding.TimeUtils
import android.os.Bundle
import com.obnetix.app.ui.feed.messages.base.BaseUserFeedMessagesPage
import com.pelmebex.bidding.ErrorReporter
import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.model.data.feed.messages.ReceivedForwardMessage
import com.obnetix.app.model.data.feed.messages.ReceivedForwardMessageResult

class ReceivedForwardPage : BaseUserFeedMessagesPage() {

    /**
     * Keeps only the message list; any other fields of the result are dropped here.
     */
    object ReceivedForwardListMapper : Function1<ReceivedForwardMessageResult, List<ReceivedForwardMessage>> {
        override fun invoke(item: ReceivedForwardMessageResult) = item.list
    }

    // Clears the unread forward count after everything was marked as read.
    object UnreadCountResetter : Function1<FeedUnreadStatistics, Unit> {
        override fun invoke(it: FeedUnreadStatistics) {
            it.receivedForwards.count = 0
        }
    }

    override fun onUnreadStatisticsChanged(unreadStatistics: FeedUnreadStatistics) {
        setFeedStatistics(unreadStatistics.receivedForwards)
    }

    /**
     * Only ReceivedForwardMessage items carry a timestamp; anything else in the list yields null.
     */
    override fun getItemTime(item: Any): Long? = when (item) {
        is ReceivedForwardMessage -> TimeUtils.parseFlexibleDate(item.createdAt).time
        else -> null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.register(ReceivedForwardMessage::class.java, ReceivedForwardAdapter(this))
    }

    override fun loadPage(page: Int) {
        squareService.getFeedReceivedForwards(page)
                .compose(loadingTransformer())
                .map { ReceivedForwardListMapper(it) }
                .subscribe({
                    appendMessages(it, page)
                }, {
                    // On failure the page still gets a showMessages call, with null in place of a
                    // list, before the error is reported.
                    appendMessages(null, page)
                    ErrorReporter.report(it)
                })
    }

    override fun refreshData() {
        squareService.postReadAllReceivedForwards()
                .compose(bindToLifecycle())
                .subscribe({
                    // Runs only after the server accepts the read-all request, so a failed request
                    // never resets the local unread count.
                    updateUnreadStatistics(UnreadCountResetter)
                }, { })
    }

    companion object {
        fun create() = ReceivedForwardPage()
    }
}
