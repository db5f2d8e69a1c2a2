/*
 * Shows a text chat message inside a frame that, when tapped, sends the payload's redirectUrl to
 * SquareRouter. That frame is exposed as containerView for the base class, and the base item
 * listeners are set up after it.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.obnetix.app.R
import com.obnetix.app.model.data.chat.ClickableTextChatMessage
import com.obnetix.app.model.data.chat.ClickableTextChatPayload
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.bindView

class ClickableTextChatViewHolder(itemView: View) : BaseChatViewHolder<ClickableTextChatPayload, ClickableTextChatMessage>(itemView) {

    val tvContent by bindView<TextView>(R.id.tv_content)
    val flTextContent by bindView<FrameLayout>(R.id.fl_text_content)
    override val containerView: View
        get() = flTextContent

    init {
        flTextContent.setOnClickListener {
            // item is read at tap time, so a recycled holder routes to the message currently
            // bound.
            SquareRouter.route(itemView.context, item.payload.redirectUrl)
        }
        setupItemListeners()
    }

}
