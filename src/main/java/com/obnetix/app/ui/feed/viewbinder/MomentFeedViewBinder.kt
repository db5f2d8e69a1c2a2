/*
 * Shows moment (image) feed items with the same BaseFeedViewBinder pattern as the link binder, and
 * also passes a hit-on event name to the base. The images view is reset both on recycle and before
 * each bind. Each ViewHolder wires the whole images view to open the feed info. Event names come
 * from a fixed label plus the moment's id.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.MomentFeedWrapper
import com.obnetix.app.ui.feed.view.FeedImagesView
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.bindView

class MomentFeedViewBinder(eventEntry: String, liveShowEventEntry: String, hitOnEventName: String):
        BaseFeedViewBinder<MomentFeedWrapper, MomentFeedViewBinder.ViewHolder>(eventEntry, liveShowEventEntry, hitOnEventName) {

    override fun onViewRecycled(holder: MomentFeedViewBinder.ViewHolder) {
        super.onViewRecycled(holder)
        holder.imagesFeedView.reset()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MomentFeedViewBinder.ViewHolder {
        return ViewHolder(createItemView(inflater, parent, R.layout.item_feed_moment), this@MomentFeedViewBinder)
    }

    override fun onBindViewHolder(holder: MomentFeedViewBinder.ViewHolder, item: MomentFeedWrapper) {
        super.onBindViewHolder(holder, item)
        // The images view is reset again here even though recycling already resets it. This clears
        // old images when a holder is rebound without being recycled first.
        holder.imagesFeedView.reset()
        holder.imagesFeedView.bind(null, item.moment, item.feed.tagUrls, item.isCoterieHandpick && coterieConfig != null)
    }

    override fun initViewType() {
        AppComponentHolder.getAppComponent().inject(this@MomentFeedViewBinder)
    }

    class ViewHolder(itemView: View, viewBinder: MomentFeedViewBinder) :
            BaseFeedViewBinder.ViewHolder<MomentFeedWrapper, MomentFeedViewBinder.ViewHolder>(itemView, viewBinder) {

        override fun itemEventName(): String {
            return "MomentMomentShare"
        }

        override fun itemClickEventName(): String {
            // This expects feed.moment to be non-null; a feed without a moment throws
            // NullPointerException here. It reads the moment from the feed, while binding uses the
            // wrapper's moment.
            return feedWrapper.feed.moment!!.id
        }

        val imagesFeedView: FeedImagesView by bindView(R.id.images_feed_view)

        init {
            AppComponentHolder.getAppComponent().inject(this@ViewHolder)
            // A tap anywhere the images view handles clicks opens feed info. No redirect is set up
            // here, unlike the link binder.
            imagesFeedView.setClickListener(View.OnClickListener {
                openFeedInfo()
            })
        }
    }
}
