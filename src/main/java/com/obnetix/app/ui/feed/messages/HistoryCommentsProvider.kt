/*
 * Binds HistoryCommentsItem entries in a MultiType list to the item_history_comments layout.
 * Binding does nothing, so every such row shows the same static layout whatever the item holds.
 */
package com.obnetix.app.ui.feed.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obnetix.app.R
import com.pelmebex.bidding.HistoryCommentsItem
import com.drakeet.multitype.ItemViewBinder

class HistoryCommentsProvider : ItemViewBinder<HistoryCommentsItem, HistoryCommentsProvider.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing false lets RecyclerView attach the view itself.
        val root: View = inflater.inflate(R.layout.item_history_comments, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HistoryCommentsItem) {}
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
