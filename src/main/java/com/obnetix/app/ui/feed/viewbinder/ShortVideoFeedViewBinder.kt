/*
 * Binds short-video feed items to a row whose FeedVideoView shows a description, tags and the
 * video, and opens a full video feed on tap. Holders get the binder's shared FeedVideoAutoPlayer,
 * so every row plays through the same manager. A bind with payload 0 swaps only the video; other
 * binds also reset text and tags. Tapping logs an analytics event, then starts the video feed
 * screen with this item as the shown video and the binder's eventEntry as the read-log source.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.ShortVideoFeedWrapper
import com.obnetix.app.ui.feed.view.FeedVideoView
import com.obnetix.app.ui.videofeed.view.VideoFeedFragmentArgumentHelper
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CompletionCallback
import com.pelmebex.bidding.FeedVideoAutoPlayer
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.bindView

class ShortVideoFeedViewBinder(
    private val videoPlayManager: FeedVideoAutoPlayer,
    eventEntry: String,
    liveShowEventEntry: String
) : BaseFeedViewBinder<ShortVideoFeedWrapper, ShortVideoFeedViewBinder.ViewHolder>(
    eventEntry,
    liveShowEventEntry
) {

    override fun initViewType() {
        AppComponentHolder.getAppComponent().inject(this)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            createItemView(inflater, parent, R.layout.item_feed_short_video),
            this
        )
    }

    /**
     * Each attach and detach first runs the base class hook, then acts on the row's video view.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.feedVideoView.releasePlayer()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.feedVideoView.pausePlayback()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: ShortVideoFeedWrapper,
        payloads: List<Any>
    ) {
        // A payload of 0 rebinds only the video
        if (payloads.isNotEmpty() && payloads[0] == 0) {
            holder.feedVideoView.bindShortVideo(
                item.videoFeedShortVideo.shortVideo!!,
                holder.adapterPosition
            )
        } else {
            super.onBindViewHolder(holder, item, payloads)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ShortVideoFeedWrapper) {
        super.onBindViewHolder(holder, item)

        // A null description falls back to the published_short_video string; an empty string is
        // kept as is.
        val description = item.videoFeedShortVideo.description
        holder.feedVideoView.bindContentWithTags(
            null,
            description ?: CommonUtils.getString(R.string.published_short_video),
            item.feed.tagUrls,
            item.isCoterieHandpick && coterieConfig != null
        )

        holder.feedVideoView.bindShortVideo(
            item.videoFeedShortVideo.shortVideo!!,
            holder.adapterPosition
        )

        // Detail pages show the text unfolded.
        if (isDetailPage) {
            holder.feedVideoView.unfoldText()
        }
    }

    class ViewHolder(itemView: View, viewBinder: ShortVideoFeedViewBinder) :
        BaseFeedViewBinder.ViewHolder<ShortVideoFeedWrapper, ShortVideoFeedViewBinder.ViewHolder>(itemView, viewBinder),
        CompletionCallback {

        val feedVideoView: FeedVideoView by bindView(R.id.feed_video_view)

        /**
         * Injection runs before the listeners are set; the tap lambda also captures the binder so
         * it can read eventEntry.
         */
        init {
            AppComponentHolder.getAppComponent().inject(this)
            feedVideoView.apply {
                setClickListeners(
                    { openVideoFeed(this@ViewHolder, viewBinder, it) },
                    { onVideoLongClick(this@ViewHolder, it) })
                videoPlayManager = viewBinder.videoPlayManager
            }
        }

        override fun itemEventName() = "MomentShortVideoShare"

        /**
         * Click events are named by the wrapper's insideId.
         */
        override fun itemClickEventName() = feedWrapper.insideId

        /**
         * When the completion callback fires, the video view shows its cover again.
         */
        override fun onDone() {
            feedVideoView.showCover()
        }

        companion object {
            private fun openVideoFeed(
                viewHolder: ViewHolder,
                viewBinder: ShortVideoFeedViewBinder,
                view: View
            ) {
                // The event is logged before the new screen is started, so it is recorded even if
                // the launch fails.
                Analytics.logEvent("EnterVideoFeed", "entry", "momentFeed")

                VideoFeedFragmentArgumentHelper.ArgumentsBuilder()
                    .setDataSource(3)
                    .setShownVideoFeed(
                        viewHolder.feedWrapper.videoFeedShortVideo
                    )
                    .setFeedReadLogSource(
                        viewBinder.eventEntry
                    )
                    .startActivity(view.context)
            }

            private fun onVideoLongClick(
                viewHolder: ViewHolder,
                view: View
            ) {
                // A long press acts exactly like tapping the base holder's share/forward button.
                viewHolder.controlButtonSharesForwards.performClick()
            }
        }
    }
}
