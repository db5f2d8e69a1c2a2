/*
 * Loads the sent-comment feed one page at a time from squareService and appends each page's text
 * and audio comment wrappers to the list built by the base page class. onCreate gives the
 * inherited adapter one renderer per wrapper class, so both kinds of item that loadPage appends
 * can be shown. getItemTime gives the base class a timestamp for each item. Unread statistics and
 * refresh requests are ignored.
 */
package com.obnetix.app.ui.feed.messages.pages

import android.os.Bundle
import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.model.data.feed.messages.AudioCommentMessageWrapper
import com.obnetix.app.model.data.feed.messages.CommentMessage
import com.obnetix.app.model.data.feed.messages.TextCommentMessageWrapper
import com.obnetix.app.ui.feed.messages.base.BaseUserFeedMessagesPage
import com.pelmebex.bidding.AudioCommentMessageDelegate
import com.pelmebex.bidding.CrashReporter
import com.pelmebex.bidding.TextCommentAdapter
import com.pelmebex.bidding.TimeUtils

class SentCommentPage : BaseUserFeedMessagesPage() {

    companion object {
        fun newInstance(): SentCommentPage {
            return SentCommentPage()
        }
    }

    /**
     * The comment's createdAt string is parsed into a date and returned as epoch milliseconds. Any
     * item that is not a CommentMessage gets null.
     */
    override fun getItemTime(item: Any): Long? {
        if (item is CommentMessage) {
            return TimeUtils.parseFlexibleDate(item.comment.createdAt).time
        }
        return null
    }

    override fun loadPage(position: Int) {
        // Comments whose commentMessageWrapper is null are dropped by mapNotNull, so a page can
        // append fewer items than the server sent back.
        squareService.getFeedSentComments(position)
                .compose(loadingTransformer())
                .map { result -> result.comments.mapNotNull { it.commentMessageWrapper } }
                .subscribe({
                    appendMessages(it, position)
                }, {
                    // On failure, appendMessages still gets called for the same position, with
                    // null, before the error is reported.
                    appendMessages(null, position)
                    CrashReporter.reportException(it)
                })
    }

    override fun onUnreadStatisticsChanged(unreadStatistics: FeedUnreadStatistics) {
        // Do nothing
    }

    override fun refreshData() {
        // Do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each wrapper class maps to the delegate that draws it.
        adapter.register(TextCommentMessageWrapper::class.java, TextCommentAdapter(this, true))
        adapter.register(AudioCommentMessageWrapper::class.java, AudioCommentMessageDelegate(this, true))
    }
}
