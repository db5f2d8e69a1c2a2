/*
 * Binds music-video feed items to a row whose FeedVideoView shows the text, tags and video, and
 * opens the music-video screen on tap. The binder creates one ViewHolder per inflated row and
 * hands every holder the same FeedVideoAutoPlayer, so all rows share one playback manager. A bind
 * with payload 0 refreshes only the video; any other bind also redoes the text and tags.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.MusicVideoFeedWrapper
import com.obnetix.app.ui.feed.view.FeedVideoView
import com.obnetix.app.ui.mv.MusicVideoActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CompletionCallback
import com.pelmebex.bidding.FeedVideoAutoPlayer
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.bindView

class MusicVideoFeedViewBinder(
    private val videoPlayManager: FeedVideoAutoPlayer,
    eventEntry: String,
    liveShowEventEntry: String
) : BaseFeedViewBinder<MusicVideoFeedWrapper, MusicVideoFeedViewBinder.ViewHolder>(
    eventEntry,
    liveShowEventEntry
) {
    override fun initViewType() {
        AppComponentHolder.getAppComponent().inject(this)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            createItemView(inflater, parent, R.layout.item_feed_music_video),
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
        item: MusicVideoFeedWrapper,
        payloads: List<Any>
    ) {
        // A payload of 0 rebinds only the video
        if (payloads.isNotEmpty() && payloads[0] == 0) {
            holder.feedVideoView.bindMusicVideo(item.musicVideo, holder.adapterPosition)
        } else {
            super.onBindViewHolder(holder, item, payloads)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MusicVideoFeedWrapper) {
        super.onBindViewHolder(holder, item)
        val musicVideo = item.musicVideo
        // True only when the item is a coterie handpick and the base class has a non-null
        // coterieConfig; passed as the tag-filter flag.
        val filterTag = item.isCoterieHandpick && coterieConfig != null
        holder.feedVideoView.bindContentWithTags(
            null,
            CommonUtils.getFormattedString(
                R.string.published_mv,
                musicVideo.accompanyName
            ),
            item.feed.tagUrls,
            filterTag
        )
        holder.feedVideoView.bindMusicVideo(musicVideo, holder.adapterPosition)

        // On a detail page the text is shown unfolded rather than collapsed.
        if (isDetailPage) {
            holder.feedVideoView.unfoldText()
        }
    }

    class ViewHolder(itemView: View, viewBinder: MusicVideoFeedViewBinder) :
        BaseFeedViewBinder.ViewHolder<MusicVideoFeedWrapper, MusicVideoFeedViewBinder.ViewHolder>(itemView, viewBinder),
        CompletionCallback {
        val feedVideoView: FeedVideoView by bindView(R.id.feed_video_view)

        /**
         * Dependencies are injected before the listeners are wired; each lambda receives the
         * clicked view as it.
         */
        init {
            AppComponentHolder.getAppComponent().inject(this)
            feedVideoView.apply {
                setClickListeners(
                    { openMusicVideo(this@ViewHolder, it) },
                    { onVideoLongClick(this@ViewHolder, it) })
                videoPlayManager = viewBinder.videoPlayManager
            }
        }

        override fun itemEventName() = "MomentMusicVideoShare"

        /**
         * The !! throws a NullPointerException if the feed carries no music video.
         */
        override fun itemClickEventName() = feedWrapper.feed.musicVideo!!.id

        /**
         * When the completion callback fires, the video view goes back to showing its cover.
         */
        override fun onDone() {
            feedVideoView.showCover()
        }

        companion object {
            private fun openMusicVideo(
                viewHolder: ViewHolder,
                view: View
            ) {
                val musicVideo = viewHolder.feedWrapper.musicVideo
                MusicVideoActivity.launch(view.context, musicVideo)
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
