/*
 * Shows link-type feed items in a list, building on BaseFeedViewBinder. onCreateViewHolder
 * inflates the link layout. onBindViewHolder lets the base class bind first, then hands the link
 * data, tag URLs and a handpick flag to LinkFeedView. onViewRecycled frees that view's media. Each
 * ViewHolder sets up two click listeners when it is built: one routes to the link's redirect URL
 * through SquareRouter, the other opens the feed info.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.LinkFeedWrapper
import com.obnetix.app.ui.feed.view.LinkFeedView
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.bindView

class LinkFeedViewBinder(eventEntry: String, liveShowEventEntry: String) :
        BaseFeedViewBinder<LinkFeedWrapper, LinkFeedViewBinder.ViewHolder>(eventEntry, liveShowEventEntry) {

    override fun onViewRecycled(holder: LinkFeedViewBinder.ViewHolder) {
        super.onViewRecycled(holder)
        // Media is released after the base cleanup, so a reused holder starts with no media until
        // the next bind gives it content.
        holder.linkFeedView.releaseMedia()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LinkFeedViewBinder.ViewHolder {
        return ViewHolder(createItemView(inflater, parent, R.layout.item_feed_link), this@LinkFeedViewBinder)
    }

    override fun onBindViewHolder(holder: LinkFeedViewBinder.ViewHolder, item: LinkFeedWrapper) {
        super.onBindViewHolder(holder, item)
        // The handpick flag is true only when the item is a coterie handpick and coterieConfig is
        // set. A null coterieConfig hides it even for handpicked items.
        holder.linkFeedView.bindFeed(null, item.linkFeed, item.feed.tagUrls, item.isCoterieHandpick && coterieConfig != null)
    }

    override fun initViewType() {
        AppComponentHolder.getAppComponent().inject(this@LinkFeedViewBinder)
    }

    class ViewHolder(itemView: View, viewBinder: LinkFeedViewBinder) :
            BaseFeedViewBinder.ViewHolder<LinkFeedWrapper, LinkFeedViewBinder.ViewHolder>(itemView, viewBinder) {

        val linkFeedView: LinkFeedView by bindView(R.id.link_feed_view)

        init {
            AppComponentHolder.getAppComponent().inject(this@ViewHolder)
            // Both lambdas read feedWrapper when clicked, not when built, so they always act on
            // the item bound most recently.
            linkFeedView.setClickListeners(View.OnClickListener { SquareRouter.route(it.context, feedWrapper.linkFeed.redirectUrl)
            }, View.OnClickListener { openFeedInfo() })
        }

        override fun itemEventName(): String {
            return "MomentLinkShare"
        }

        override fun itemClickEventName(): String {
            // The click event name is the link's own id, so it changes per item, while the item
            // event name stays fixed.
            return feedWrapper.linkFeed.id
        }
    }
}
