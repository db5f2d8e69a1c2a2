/*
 * Shows an image chat message inside a frame that, when tapped, hands the payload's redirectUrl to
 * SquareRouter. The frame, not the whole row, is exposed as containerView, and the base item
 * listeners are set up after the tap handler.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.obnetix.app.R
import com.obnetix.app.model.data.chat.ClickableImageChatMessage
import com.obnetix.app.model.data.chat.ClickableImageChatPayload
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.bindView

class ClickableImageChatViewHolder(itemView: View) : BaseChatViewHolder<ClickableImageChatPayload, ClickableImageChatMessage>(itemView) {

    val ivImageChat by bindView<ImageView>(R.id.iv_image_chat)
    val llImageError by bindView<LinearLayout>(R.id.ll_image_error)
    val flImageContent by bindView<FrameLayout>(R.id.fl_image_content)
    override val containerView: View
        get() = flImageContent

    init {
        flImageContent.setOnClickListener {
            // item is read when the tap happens, so the route uses whichever message is bound at
            // that moment.
            SquareRouter.route(itemView.context, item.payload.redirectUrl)
        }
        setupItemListeners()
    }

}
