/*
 * Adds a Save entry to the context menu of an image chat bubble. When that entry is picked, it
 * passes the view's context and the message's image URL to FileUtils2.saveAvatar.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.Menu
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.model.data.chat.ImageChatMessage
import com.obnetix.app.model.data.chat.ImageChatPayload
import com.pelmebex.bidding.FileUtils2

class ImageChatViewHolder(itemView: View, messageList: List<BaseChatMessage<*>>, rvChat: RecyclerView) : MediaChatViewHolder<ImageChatPayload, ImageChatMessage>(itemView, messageList, rvChat) {
    /**
     * The entry goes at whatever order position the caller passes in, so it sits among the menu
     * items the base class builds.
     */
    override fun onPopulateMenu(menu: Menu, order: Int) {
        menu.add(Menu.NONE, R.id.image_chat_save, order, R.string.save)
    }

    override fun onExtraMenuItemClick(itemId: Int) {
        when (itemId) {
            R.id.image_chat_save -> {
                FileUtils2.saveAvatar(itemView.context, item.payload.imageInfo.imageUrl)
            }
        }
    }
}
