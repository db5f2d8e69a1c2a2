package com.obnetix.app.ui.feed.messages.pages

import android.os.Bundle
import com.pelmebex.bidding.Analytics
import com.obnetix.app.BaseListFragment2
import com.obnetix.app.DateConverter
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.RxTransformers
import com.obnetix.app.ReceivedLikeAdapterFactory
import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.model.data.feed.messages.ReceivedLikeMessage
import com.obnetix.app.model.data.feed.messages.ReceivedLikeMessageResult
import okhttp3.ResponseBody

class ReceivedLikesFragment : BaseListFragment2() {

    override fun onUnreadStatistics(unreadStatistics: FeedUnreadStatistics) {
        // This page shows only the receivedLikes counter from the shared statistics.
        updateUnreadCount(unreadStatistics.receivedLikes)
    }

    /**
     * Only ReceivedLikeMessage items carry a creation time; any other item type yields null.
     */
    override fun getItemTime(item: Any): Long? {
        return if (item is ReceivedLikeMessage) {
            DateConverter.parse(item.createdAt).time
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val adapterProvider = adapterProvider
        // ReceivedLikeMessage items from loadData are rendered through this factory.
        adapterProvider.register(ReceivedLikeMessage::class.java, ReceivedLikeAdapterFactory(this))
    }

    override fun loadData(page: Int) {
        // The failure path still calls updateList with null for the same page, so the list gets a
        // result for every requested page before the error is logged and reported.
        api.getFeedReceivedLikes(page)
                .compose(bindLifecycle<ReceivedLikeMessageResult>())
                .map { it.receivedLikes }
                .subscribe({ receivedLikeMessages ->
                    Analytics.logEvent("LikedFeedMessageAPIResult", "dataSize", receivedLikeMessages.size.toString())
                    updateList(receivedLikeMessages, page)
                }) { throwable ->
                    updateList(null, page)
                    Analytics.logError("LikedFeedMessagePageError", throwable)
                    ErrorReporter.report(throwable)
                }
    }

    override fun markAllRead() {
        api.postReadAllReceivedLikes()
                .compose(RxTransformers.bindFragment<ResponseBody>(this))
                .subscribe {
                    // Everything has been read on the server, so clear the local unread count
                    updateUnreadStatistics { it.receivedLikes.count = 0 }
                }
    }

    companion object {

        fun create(): ReceivedLikesFragment {
            return ReceivedLikesFragment()
        }
    }

}
