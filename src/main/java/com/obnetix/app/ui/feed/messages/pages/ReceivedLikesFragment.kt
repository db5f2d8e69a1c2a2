package com.obnetix.app.ui.feed.messages.pages

import com.pelmebex.bidding.ReceivedLikeMessageAdapter
import com.pelmebex.bidding.TimeUtils
import android.os.Bundle
import com.pelmebex.bidding.Analytics
import com.obnetix.app.ui.feed.messages.base.BaseUserFeedMessagesPage
import com.pelmebex.bidding.ErrorReporter
import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.model.data.feed.messages.ReceivedLikeMessage
import com.obnetix.app.model.data.feed.messages.ReceivedLikeMessageResult
import okhttp3.ResponseBody

class ReceivedLikesFragment : BaseUserFeedMessagesPage() {

    override fun onUnreadStatisticsChanged(unreadStatistics: FeedUnreadStatistics) {
        // This page shows only the receivedLikes counter from the shared statistics.
        setFeedStatistics(unreadStatistics.receivedLikes)
    }

    /**
     * Only ReceivedLikeMessage items carry a creation time; any other item type yields null.
     */
    override fun getItemTime(item: Any): Long? {
        return if (item is ReceivedLikeMessage) {
            TimeUtils.parseFlexibleDate(item.createdAt).time
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

                // ReceivedLikeMessage items from loadData are rendered through this factory.
        adapter.register(ReceivedLikeMessage::class.java, ReceivedLikeMessageAdapter(this))
    }

    override fun loadPage(page: Int) {
        // The failure path still calls updateList with null for the same page, so the list gets a
        // result for every requested page before the error is logged and reported.
        squareService.getFeedReceivedLikes(page)
                .compose(loadingTransformer<ReceivedLikeMessageResult>())
                .map { it.receivedLikes }
                .subscribe({ receivedLikeMessages ->
                    Analytics.logEvent("LikedFeedMessageAPIResult", "dataSize", receivedLikeMessages.size.toString())
                    appendMessages(receivedLikeMessages, page)
                }) { throwable ->
                    appendMessages(null, page)
                    Analytics.logError("LikedFeedMessagePageError", throwable)
                    ErrorReporter.report(throwable)
                }
    }

    override fun refreshData() {
        squareService.postReadAllReceivedLikes()
                .compose(bindToLifecycle<ResponseBody>())
                .subscribe({
                    // Everything has been read on the server, so clear the local unread count
                    updateUnreadStatistics { it.receivedLikes.count = 0 }
                }, { })
    }

    companion object {

        fun create(): ReceivedLikesFragment {
            return ReceivedLikesFragment()
        }
    }

}
