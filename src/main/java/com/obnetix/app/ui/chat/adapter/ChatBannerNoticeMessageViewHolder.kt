/*
 * Holder for banner notice messages. It keeps the base holder's shared views and avatar behavior
 * and adds content, button and content-parent text views, typed to the banner notice payload.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.ChatBannerNoticeMessage
import com.obnetix.app.model.data.chat.ChatBannerNoticePayload
import com.pelmebex.bidding.bindView

class ChatBannerNoticeMessageViewHolder(itemView: View)
    : BaseChatViewHolder<ChatBannerNoticePayload, ChatBannerNoticeMessage>(itemView) {
    val tvContent: TextView by bindView(R.id.tv_content)
    val tvButton: TextView by bindView(R.id.tv_button)
    val flContentParent: TextView by bindView(R.id.fl_content_parent)
}
