/*
 * Adapts a list of reply strings to RecyclerView rows. Each row inflates item_chat_fast_replies
 * and shows one string. Every row except the last gets a right margin. Tap handling is handed to
 * the base adapter's bindClick with the row's text view.
 */
package com.obnetix.app.ui.chat.activity.chat.fastreplies

import com.pelmebex.bidding.ExtensionsKt
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.common.RecyclerAdapter

class ChatFastReplyAdapter(val list: List<String>) : RecyclerAdapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat_fast_replies, parent, false)
        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvContent.text = list[position]
        // The margin is set on every bind, in both branches, so a recycled holder never keeps a
        // stale value. With three replies, positions 0 and 1 get a 10F-scaled gap and position 2
        // gets 0.
        val layoutParams = holder.tvContent.layoutParams as RecyclerView.LayoutParams
        // The last reply gets no trailing gap
        layoutParams.rightMargin = if (position == list.size - 1) 0 else ExtensionsKt.scaleToInt(10F)
        holder.tvContent.layoutParams = layoutParams
        bindClick(holder.tvContent, holder)
    }

    override fun getItemCount(): Int = list.size
}
