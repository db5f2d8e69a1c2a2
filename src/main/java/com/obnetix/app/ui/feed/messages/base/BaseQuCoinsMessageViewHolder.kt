/*
 * Base for message rows about coins tied to a feedable. Tapping the body opens FeedInfoActivity by
 * the feedable's inside id and type, or shows a feed-deleted toast when either is null. The
 * content preview and the delete permission come from the same feedable.
 */
package com.obnetix.app.ui.feed.messages.base

import android.view.View

import com.obnetix.app.R
import com.obnetix.app.model.data.feed.messages.QuCoinsMessage
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.feed.info.FeedInfoActivity
import com.pelmebex.bidding.ToastUtils
import com.trello.rxlifecycle3.components.support.RxFragment

import javax.inject.Inject

abstract class BaseQuCoinsMessageViewHolder<MESSAGE : QuCoinsMessage>(itemView: View,
                                                                      host: RxFragment) : BaseFeedMessageViewHolder<MESSAGE>(itemView, host) {
    @Inject
    lateinit var squareService: SquareService
    override fun canDeleteMessage(message: MESSAGE): Boolean {
        return message.feedable.isFeedableExist()
    }

    override fun bindMessageBody(message: MESSAGE) {
        // Both values are checked first so that the !! reads below do not throw.
        if (message.feedable.feedableId != null && message.feedable.feedableType != null) {
            val feedableId = message.feedable.feedableId!!
            val feedableType = message.feedable.feedableType!!
            FeedInfoActivity.startByInsideId(itemView.context, feedableId, feedableType, false)
        } else {
            ToastUtils.show(R.string.feed_has_deleted)
        }
    }

    override fun getContentText(message: MESSAGE): String {
        // Returns the message's own creation time, not the feedable's.
        return message.createdAt
    }

    override fun bindContent(message: MESSAGE) {
        val feedable = message.feedable
        showContent(feedable.displayType, feedable.text, feedable.imageUrl, feedable.isFeedableExist())
    }
}
