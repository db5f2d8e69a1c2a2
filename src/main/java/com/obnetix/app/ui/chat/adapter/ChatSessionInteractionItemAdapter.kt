/*
 * Supplies one fixed row for the interaction entry, reusing the chat row layout and view holder.
 * Binding hides the level, date, sex/age and second-line views and shows the right arrow. It shows
 * a numbered badge only while the page's countSum is above zero.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.ui.chat.fragment.ChatSessionPage
import com.pelmebex.bidding.ChatSessionManager

class ChatSessionInteractionItemAdapter(
    private val chatSessionPage: ChatSessionPage
) : RecyclerView.Adapter<ChatSessionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatSessionViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_list, parent, false)
        return ChatSessionViewHolder(v)
    }

    override fun onBindViewHolder(holder: ChatSessionViewHolder, position: Int) {
        holder.ivAvatar.setImageResource(R.drawable.chat_session_interaction)
        holder.ivLevel.visibility = View.GONE
        holder.tvDate.visibility = View.GONE
        holder.tvName.setText(R.string.chat_session_interaction)
        holder.rectSexAgeView.visibility = View.GONE
        holder.llSecondLine.visibility = View.GONE
        holder.rightArrow.visibility = View.VISIBLE
        // Though named like a flag, this holds a count; a null result from the page counts as zero
        // and hides the badge.
        val hasUnread = chatSessionPage.sometimesNaive()?.countSum ?: 0
        if (hasUnread > 0) {
            holder.tvUnreadRedPoint.visibility = View.VISIBLE
            // The badge text is the clamped value, not the raw sum.
            holder.tvUnreadRedPoint.text = ChatSessionManager.clampUnreadCount(hasUnread).toString()
        } else {
            holder.tvUnreadRedPoint.visibility = View.GONE
        }
        // Only the numbered badge is used here; the plain red dot stays hidden in both cases.
        holder.redPoint.visibility = View.GONE
    }

    override fun getItemCount() = 1
}
