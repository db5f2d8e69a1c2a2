/*
 * A feed page that lists received comments. refreshData tells the server all received comments are
 * read and then zeroes the local receivedComments unread count. loadPage fetches one page at a
 * time, keeps only the comments that yield a message wrapper, and appends them. onCreate maps the
 * text and audio wrapper classes to their renderers.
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
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.TextCommentAdapter
import com.pelmebex.bidding.TimeUtils

class ReceivedCommentPage : BaseUserFeedMessagesPage() {
  override fun refreshData() {
    squareService.postReadAllReceivedComments()
      .compose(RxTransformers.bindToLifecycle(this))
      .subscribe({
        // Runs only after the server call succeeds; on error the local count stays as it was and
        // the error is just reported.
        updateUnreadStatistics {
          it.receivedComments.count = 0
        }
      }, { throwable ->
        CrashReporter.reportException(throwable)
      })
  }

  override fun loadPage(page: Int) {
    squareService.getFeedReceivedComments(page)
      .compose(loadingTransformer())
      .map { result ->
        result.comments.mapNotNull {
          // Comments whose wrapper is null are dropped, so a page may append fewer items than the
          // server returned, or none.
          it.commentMessageWrapper
        }
      }
      .subscribe({ messages ->
        appendMessages(messages, page)
      }, { throwable ->
        appendMessages(null, page)
        // The failed page still reaches appendMessages, with null, before the error is reported.
        CrashReporter.reportException(throwable)
      })
  }

  /**
   * Returns null for anything that is not a CommentMessage; otherwise returns the time value of
   * the parsed createdAt of the inner comment.
   */
  override fun getItemTime(item: Any): Long? {
    return when (item) {
      is CommentMessage -> TimeUtils.parseFlexibleDate(item.comment.createdAt).time
      else -> null
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Each wrapper class gets its own renderer, and both renderers receive this page and false.
    adapter.register(TextCommentMessageWrapper::class.java, TextCommentAdapter(this, false))
    adapter.register(AudioCommentMessageWrapper::class.java, AudioCommentMessageDelegate(this, false))
  }

  override fun onUnreadStatisticsChanged(unreadStatistics: FeedUnreadStatistics) {
    setFeedStatistics(unreadStatistics.receivedComments)
  }

  companion object {
    fun newInstance() = ReceivedCommentPage()
  }
}
