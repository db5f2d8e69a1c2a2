/*
 * Binds each FeedTitle item to a single-TextView row inflated from item_feed_title and shows its
 * title.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obnetix.app.R
import com.pelmebex.bidding.FeedTitle
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

class FeedTitleProvider : ItemViewBinder<FeedTitle, FeedTitleProvider.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(inflater.inflate(R.layout.item_feed_title, parent, false))

    /**
     * Only the text changes between items, so a recycled holder simply has its title overwritten.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: FeedTitle) {
        holder.mFeedTitle.text = item.title
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The TextView is found by id through bindView when it is first read.
         */
        val mFeedTitle: TextView by bindView(R.id.tv_feed_title)
    }
}
