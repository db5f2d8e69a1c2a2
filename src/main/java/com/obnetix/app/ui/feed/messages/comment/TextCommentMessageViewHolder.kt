/*
 * Shows a plain text comment. Dependencies are injected at construction, then bindMessage lets the
 * base class bind the shared parts before the comment's text is shown through showText.
 */
package com.obnetix.app.ui.feed.messages.comment

import android.view.View
import com.obnetix.app.model.data.feed.messages.TextCommentMessageWrapper
import com.obnetix.app.ui.feed.messages.base.BaseFeedCommentMessageViewHolder
import com.pelmebex.bidding.AppComponentHolder
import com.trello.rxlifecycle3.components.support.RxFragment

class TextCommentMessageViewHolder(itemView: View, host: RxFragment, isMySendingComment: Boolean) : BaseFeedCommentMessageViewHolder<TextCommentMessageWrapper>(itemView, host, isMySendingComment) {

    init {
        AppComponentHolder.getAppComponent().inject(this)
    }

    override fun bindMessage(message: TextCommentMessageWrapper) {
        super.bindMessage(message)
        showText(message.textComment)
    }
}
