/*
 * Shows a plain text chat message with a progress bar and a failure icon, and adds a copy action
 * to the message's menu. The base class drives the menu: this holder adds one item in
 * onPopulateMenu and handles its id in onExtraMenuItemClick, where the message text is copied to
 * the clipboard and a toast confirms it.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.TextChatMessage
import com.obnetix.app.model.data.chat.TextChatPayload
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.bindView

class TextChatViewHolder(itemView: View) : BaseChatViewHolder<TextChatPayload, TextChatMessage>(itemView) {

    val tvContent by bindView<TextView>(R.id.tv_content)
    val chatProgress by bindView<ProgressBar>(R.id.chat_progress)
    val llTextContent by bindView<LinearLayout>(R.id.ll_text_content)
    val ivChatFail by bindView<ImageView>(R.id.iv_chat_fail)

    init {
        setupItemListeners()

        setChatFailClickListener(ivChatFail)
    }

    /**
     * The text view itself is the container the base class works with for this message type.
     */
    override val containerView: View
        get() = tvContent

    override fun onPopulateMenu(menu: Menu, order: Int) {
        // Adds the copy item at the order the caller passes in, so its place among the other menu
        // items is decided by the caller.
        menu.add(Menu.NONE, R.id.text_chat_copy, order, R.string.copy2)
    }

    override fun onExtraMenuItemClick(itemId: Int) {
        // Only the copy id is handled here; any other id does nothing in this holder.
        when (itemId) {
            R.id.text_chat_copy -> {
                CommonUtils.copyToClipboard(
                        item.payload.content
                )
                ToastUtils.showToast(R.string.copy_success)
            }
        }
    }
}
