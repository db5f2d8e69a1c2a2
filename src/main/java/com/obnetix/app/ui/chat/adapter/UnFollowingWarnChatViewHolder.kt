/*
 * Holder for UnFollowingWarnChatMessage rows that only exposes the tv_un_following_warn text view,
 * with no click wiring or binding logic of its own.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.UnFollowingWarnChatMessage
import com.obnetix.app.model.data.chat.UnFollowingWarnChatPayload
import com.pelmebex.bidding.bindView

class UnFollowingWarnChatViewHolder(itemView: View) :
    BaseChatViewHolder<UnFollowingWarnChatPayload, UnFollowingWarnChatMessage>(itemView) {
    val tvUnFollowingWarn: TextView by bindView(R.id.tv_un_following_warn)
}
