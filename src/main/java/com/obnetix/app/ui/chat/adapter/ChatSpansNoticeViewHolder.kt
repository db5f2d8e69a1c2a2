/*
 * Holds the views for a chat row showing a ChatSpansNoticeMessage: a system-text TextView and an
 * image view, each found by its layout id through bindView. It adds no listeners or logic of its
 * own.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.obnetix.app.R
import com.obnetix.app.model.data.chat.ChatSpansNoticeMessage
import com.obnetix.app.model.data.chat.ChatSpansNoticePayload
import com.pelmebex.bidding.bindView

class ChatSpansNoticeViewHolder(itemView: View) : BaseChatViewHolder<ChatSpansNoticePayload, ChatSpansNoticeMessage>(itemView) {

    val tvChatSystemMessage by bindView<TextView>(R.id.tv_chat_system_message)
    val ivShakeHolder by bindView<ImageView>(R.id.iv_shake_holder)

}
