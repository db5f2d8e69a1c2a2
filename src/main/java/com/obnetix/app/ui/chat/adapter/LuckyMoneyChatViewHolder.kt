/*
 * Shows a lucky money message as a card. Tapping the card opens LuckyMoneyDialog for the payload's
 * id within the current chat session. The view model is captured only by the click lambda, and
 * both sessionId and item are read when the tap happens, so a recycled holder uses the message it
 * is bound to at that moment.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.LuckyMoneyChatMessage
import com.obnetix.app.model.data.chat.LuckyMoneyChatPayload
import com.obnetix.app.ui.chat.activity.chat.ChatPageViewModel
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog
import com.pelmebex.bidding.bindView

class LuckyMoneyChatViewHolder(
    itemView: View,
    viewModel: ChatPageViewModel
) : BaseChatViewHolder<LuckyMoneyChatPayload, LuckyMoneyChatMessage>(itemView) {

    override val containerView: View get() = flLuckyMoneyContent

    val tvLuckyMoneyContent: TextView by bindView(R.id.tv_lucky_money_content)
    val llLuckyMoneyGotten: LinearLayout by bindView(R.id.ll_lucky_money_gotten)
    val ivChatLuckyMoneyBg: ImageView by bindView(R.id.iv_chat_lucky_money_bg)
    val flLuckyMoneyContent: FrameLayout by bindView(R.id.fl_lucky_money_content)

    init {

        // The clicked view's context is cast to AppCompatActivity to reach its
        // supportFragmentManager.
        flLuckyMoneyContent.setOnClickListener {
            LuckyMoneyDialog
                .showForChatSession(
                    (it.context as AppCompatActivity).supportFragmentManager,
                    item.payload.id,
                    viewModel.sessionId
                )
        }
        // The background is set once here rather than on each bind, so every card this holder
        // shows uses the same drawable.
        ivChatLuckyMoneyBg.setBackgroundResource(R.drawable.chat_lucky_money_bg_laoyou)

        setupItemListeners()
    }

}
