/*
 * Frame layout that inflates the chat send bar layout into itself during init and exposes the send
 * text view, found by its id, for callers to use.
 */
package com.obnetix.app.ui.custom.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.obnetix.app.R
import com.pelmebex.bidding.bindView

class LiveRoomChatSendBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val sendTextView: TextView by bindView(R.id.tv_send_text_chat)

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_live_room_chat_send_bar, this, true)
    }
}
