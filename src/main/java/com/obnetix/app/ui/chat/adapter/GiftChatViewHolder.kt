/*
 * Holds the views for a gift chat message: sender and message texts, an income/experience row with
 * its text, the gift image, a progress bar and a failure icon. On construction it registers the
 * base class's item listeners and makes the failure icon clickable through
 * setChatFailClickListener.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.obnetix.app.R
import com.obnetix.app.model.data.chat.GiftChatMessage
import com.obnetix.app.model.data.chat.GiftChatPayload
import com.pelmebex.bidding.bindView

class GiftChatViewHolder(itemView: View) : BaseChatViewHolder<GiftChatPayload, GiftChatMessage>(itemView) {

    val tvChatGiftSender by bindView<TextView>(R.id.tv_chat_gift_sender)
    val tvChatGiftMsg by bindView<TextView>(R.id.tv_chat_gift_msg)
    val tvChatGiftIncomeExp by bindView<TextView>(R.id.tv_chat_gift_income_exp)
    val llIncomeExp by bindView<LinearLayout>(R.id.ll_income_exp)
    val llGiftChatContainer by bindView<LinearLayout>(R.id.ll_gift_chat_container)
    val ivChatGift by bindView<ImageView>(R.id.iv_chat_gift)
    val ivChatFail by bindView<ImageView>(R.id.iv_chat_fail)
    val chatProgress by bindView<ProgressBar>(R.id.chat_progress)

    init {
        // Both calls go to the base class, which receives the failure icon to attach its click
        // handling.
        setupItemListeners()
        setChatFailClickListener(ivChatFail)
    }
}
