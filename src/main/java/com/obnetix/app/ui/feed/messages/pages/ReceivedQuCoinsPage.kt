/*
 * A feed page that lists received QuCoins messages, in the same way as the comment page.
 * refreshData marks them all read on the server and then zeroes the local receivedQuCoins count.
 * loadPage appends each fetched page's list as it arrives.
 */
package com.obnetix.app.ui.feed.messages.pages

import android.os.Bundle

import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.model.data.feed.messages.QuCoinsMessage
import com.obnetix.app.model.data.feed.messages.ReceivedQuCoinsMessages
import com.obnetix.app.ui.feed.messages.base.BaseUserFeedMessagesPage
import com.pelmebex.bidding.CrashReporter
import com.pelmebex.bidding.ReceivedQuCoinsMessageBinder
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.TimeUtils

class ReceivedQuCoinsPage : BaseUserFeedMessagesPage() {
  override fun refreshData() {
    squareService.postReadAllReceivedQuCoinsMessages()
      .compose(RxTransformers.bindToLifecycle(this))
      .subscribe({
        updateUnreadStatistics {
          // Reached only on success; a failed read call leaves the unread count unchanged.
          it.receivedQuCoins.count = 0
        }
      }, { throwable ->
        CrashReporter.reportException(throwable)
      })
  }

  override fun loadPage(page: Int) {
    squareService.getFeedReceivedQuCoinsMessages(page)
      .compose(loadingTransformer())
      .subscribe({ result ->
        appendMessages(result.list, page)
      }, { throwable ->
        appendMessages(null, page)
        // Null is appended for the failed page before the error is reported.
        CrashReporter.reportException(throwable)
      })
  }

  /**
   * Only QuCoinsMessage items have a time, taken from their own createdAt; other items give null.
   */
  override fun getItemTime(item: Any): Long? {
    return when (item) {
      is QuCoinsMessage -> TimeUtils.parseFlexibleDate(item.createdAt).time
      else -> null
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // One renderer handles the ReceivedQuCoinsMessages class.
    adapter.register(ReceivedQuCoinsMessages::class.java, ReceivedQuCoinsMessageBinder(this))
  }

  override fun onUnreadStatisticsChanged(unreadStatistics: FeedUnreadStatistics) {
    // The page's statistics come from the receivedQuCoins entry, the same one refreshData zeroes.
    setFeedStatistics(unreadStatistics.receivedQuCoins)
  }

  companion object {
    fun newInstance() = ReceivedQuCoinsPage()
  }
}
