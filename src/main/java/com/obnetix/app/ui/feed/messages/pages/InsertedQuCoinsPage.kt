/*
 * A feed messages page listing coin messages. loadPage fetches one page and appends its list as
 * is. On error it appends null for that page and reports the exception. refreshData and
 * onUnreadStatisticsChanged do nothing, so this page neither marks messages read nor shows an
 * unread count.
 */
package com.obnetix.app.ui.feed.messages.pages

import android.os.Bundle
import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.model.data.feed.messages.InsertedQuCoinsMessages
import com.obnetix.app.model.data.feed.messages.QuCoinsMessage
import com.obnetix.app.ui.feed.messages.base.BaseUserFeedMessagesPage
import com.pelmebex.bidding.CrashReporter
import com.pelmebex.bidding.InsertedQuCoinsBinder
import com.pelmebex.bidding.TimeUtils

class InsertedQuCoinsPage : BaseUserFeedMessagesPage() {

    override fun refreshData() {
    }

    override fun loadPage(page: Int) {
        squareService
                .getFeedInsertedQuCoinsMessages(page)
                .compose(loadingTransformer())
                .subscribe({ result ->
                    appendMessages(result.list, page)
                }, { error ->
                    appendMessages(null, page)
                    CrashReporter.reportException(error)
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.register(InsertedQuCoinsMessages::class.java, InsertedQuCoinsBinder(this))
    }

    override fun onUnreadStatisticsChanged(unreadStatistics: FeedUnreadStatistics) {
    }

    /**
     * Only QuCoinsMessage items get a time, parsed from createdAt. Every other item gets null.
     */
    override fun getItemTime(item: Any): Long? {
        return if (item is QuCoinsMessage) {
            TimeUtils.parseFlexibleDate(item.createdAt).time
        } else {
            null
        }
    }

    companion object {
        fun create(): InsertedQuCoinsPage {
            return InsertedQuCoinsPage()
        }
    }
}
