/*
 * Binds each FeedTopHint item to a single-TextView row inflated from item_feed_top_hint and shows
 * its topHint text.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obnetix.app.R
import com.pelmebex.bidding.FeedTopHint
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

class FeedTopHintProvider : ItemViewBinder<FeedTopHint, FeedTopHintProvider.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(inflater.inflate(R.layout.item_feed_top_hint, parent, false))

    /**
     * The hint text is overwritten on every bind, which is all a recycled holder needs.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: FeedTopHint) {
        holder.mFeedTopHint.text = item.topHint
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The TextView is found by id through bindView when it is first read.
         */
        val mFeedTopHint: TextView by bindView(R.id.tv_feed_top_hint)
    }
}
