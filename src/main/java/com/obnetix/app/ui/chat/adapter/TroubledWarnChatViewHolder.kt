/*
 * Holder for TroubledWarnChatMessage rows that only exposes the tv_troubled_warn text view and
 * adds no listeners or binding logic of its own.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.TroubledWarnChatMessage
import com.obnetix.app.model.data.chat.TroubledWarnChatPayload
import com.pelmebex.bidding.bindView

class TroubledWarnChatViewHolder(itemView: View) :
    BaseChatViewHolder<TroubledWarnChatPayload, TroubledWarnChatMessage>(itemView) {
    val tvTroubledWarn: TextView by bindView(R.id.tv_troubled_warn)
}
