package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.ChatMomentBehaviorMessage
import com.obnetix.app.model.data.chat.ChatMomentBehaviorPayload
import com.pelmebex.bidding.bindView

/**
 * Shows a moment-behavior message, with a gift-info area and a play area.
 */
class ChatMomentBehaviorViewHolder(itemView: View) : BaseChatViewHolder<ChatMomentBehaviorPayload, ChatMomentBehaviorMessage>(itemView) {
	val llParent: LinearLayout by bindView(R.id.ll_parent)
    val tvContent: TextView by bindView(R.id.tv_content)
    val ivImage: ImageView by bindView(R.id.iv_image)
    val tvSubContent: TextView by bindView(R.id.tv_sub_content)
    val tvGiftIncome: TextView by bindView(R.id.tv_gift_income)
    val flGiftInfo: FrameLayout by bindView(R.id.fl_gift_info)
    val flPlay: FrameLayout by bindView(R.id.fl_play)
    val tvRawContent: TextView by bindView(R.id.tv_raw_content)

    init {
        // This runs after the base constructor and after the delegates above are created.
        // Base-class setup that calls getContainerView would find llParent's delegate still null.
        setupItemListeners()
    }

    /**
     * Item listeners are attached to llParent, not to itemView.
     */
    override fun getContainerView(): View = llParent
}
