/*
 * Each invoke inflates a fresh view from the illegal-feed layout. If that view has a delete
 * button, the button asks FeedMenu to delete the holder's current feed through the holder's square
 * service.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.obnetix.app.R
import com.pelmebex.bidding.FeedMenu

class DeleteButtonViewFactory(
    private val parent: View,
    private val holder: BaseFeedViewBinder.ViewHolder<*, *>
) : () -> View {
    override fun invoke(): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_illegal_feed, null, false)
        view.findViewById<TextView>(R.id.tv_delete)?.setOnClickListener {
            FeedMenu.deleteFeed(holder.mSquareService, holder.feedWrapper)
        }
        return view
    }
}
