/*
 * Holds the single text view of a chat row that shows a system notice, typed to the notice payload
 * and message.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.ChatNoticeMessage
import com.obnetix.app.model.data.chat.ChatNoticePayload
import com.pelmebex.bidding.bindView

class ChatNoticeViewHolder(itemView: View) : BaseChatViewHolder<ChatNoticePayload, ChatNoticeMessage>(itemView) {
	
    val tvChatSystemMessage: TextView by bindView(R.id.tv_chat_system_message)
}
