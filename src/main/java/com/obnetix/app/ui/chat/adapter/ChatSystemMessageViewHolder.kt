/*
 * Holds the single TextView used to show a ChatFailedMessage row, found by layout id through
 * bindView; this holder sets up no click handling.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.TextView

import com.obnetix.app.R
import com.obnetix.app.model.data.chat.ChatFailedMessage
import com.obnetix.app.model.data.chat.ChatFailedPayload
import com.pelmebex.bidding.bindView

class ChatSystemMessageViewHolder(itemView: View) : BaseChatViewHolder<ChatFailedPayload, ChatFailedMessage>(itemView) {

    val tvChatSystemMessage by bindView<TextView>(R.id.tv_chat_system_message)

}
