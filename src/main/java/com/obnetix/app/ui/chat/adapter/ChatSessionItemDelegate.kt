package com.obnetix.app.ui.chat.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.R
import com.obnetix.app.base.SquareApp
import com.obnetix.app.model.db.ChatSession
import com.obnetix.app.ui.chat.fragment.ChatSessionPage
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.TimeUtils
import java.util.Date

/**
 * Makes and fills the rows (item_chat_list) of the session list for the adapters of
 * [ChatSessionPage]: avatar, name, sex and age, level, the latest message with its time and the
 * unread badge. A tap on a row goes to the adapter's [SessionClickListener].
 */
class ChatSessionItemDelegate(
    private val fragment: ChatSessionPage,
    private val listener: SessionClickListener
) {

    interface SessionClickListener {
        fun onSessionClick(item: ChatSession)

        /** The sessions the rows show, by adapter position. */
        fun getDataSource(): MutableList<ChatSession>?
    }

    fun createViewHolder(parent: ViewGroup, viewType: Int): ChatSessionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_list, parent, false)
        val holder = ChatSessionViewHolder(view)
        holder.flUser.setOnClickListener {
            val position = holder.bindingAdapterPosition
            val sessions = listener.getDataSource()
            if (sessions != null && position >= 0 && position < sessions.size) {
                listener.onSessionClick(sessions[position])
            }
        }
        return holder
    }

    fun onBindViewHolder(holder: ChatSessionViewHolder, position: Int) {
        val session = listener.getDataSource()?.getOrNull(position) ?: return
        val user = session.chattingUser

        holder.tvName.text = user.name
        holder.rectSexAgeView.visibility = View.VISIBLE
        holder.rectSexAgeView.bindSavedUser(user)
        if (fragment.isAdded) {
            ImageLoader4.with(fragment).load(user.photoUrl).circleCrop().into(holder.ivAvatar)
            if (TextUtils.isEmpty(user.levelIconUrl)) {
                holder.ivLevel.visibility = View.GONE
            } else {
                holder.ivLevel.visibility = View.VISIBLE
                ImageLoader4.with(fragment).load(user.levelIconUrl).into(holder.ivLevel)
            }
        }

        val latest = session.latestMsg
        if (latest == null) {
            holder.llSecondLine.visibility = View.GONE
            holder.tvDate.visibility = View.GONE
        } else {
            holder.llSecondLine.visibility = View.VISIBLE
            holder.tvContent.text = latest.getChatMessage(SquareApp.instance.gson).getDescription()
            holder.tvDate.visibility = View.VISIBLE
            holder.tvDate.text = TimeUtils.formatChatTime(Date(latest.timestamp))
        }

        if (session.unreadCount > 0) {
            holder.tvUnreadRedPoint.visibility = View.VISIBLE
            holder.tvUnreadRedPoint.text = ChatSessionManager.clampUnreadCount(session.unreadCount).toString()
        } else {
            holder.tvUnreadRedPoint.visibility = View.GONE
        }
        holder.redPoint.visibility = View.GONE
        holder.rightArrow.visibility = View.GONE
    }
}
