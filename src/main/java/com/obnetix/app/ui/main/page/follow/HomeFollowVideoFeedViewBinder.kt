/*
 * Binds each VideoFeed into a card showing a rounded cover image, the creator's avatar and a
 * relative creation time, for use in a multitype adapter. Every ViewHolder keeps the binder's full
 * feed list. onBindViewHolder stores the bound feed in currentFeed. A tap on the card then passes
 * the whole list to VideoSwitchList and opens the video feed screen on that feed.
 */
package com.obnetix.app.ui.main.page.follow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.obnetix.app.R
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.ui.videofeed.view.VideoFeedFragmentArgumentHelper
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RoundingType
import com.pelmebex.bidding.TimeUtils
import com.pelmebex.bidding.VideoSwitchList
import com.pelmebex.bidding.bindView

class HomeFollowVideoFeedViewBinder(private val hostFragment: Fragment,
                                    private val videoFeedList: List<VideoFeed>
) :
    ItemViewBinder<VideoFeed, HomeFollowVideoFeedViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View, videoFeedsList: List<VideoFeed>) : RecyclerView.ViewHolder(itemView) {

        /**
         * Holds a reference to the same list the binder was given, so each holder passes the whole
         * list, not just its own item, when tapped.
         */
        private val feeds = videoFeedsList
        val flParent: FrameLayout by bindView(R.id.fl_home_follow_short_video_parent)
        val ivCover: ImageView by bindView(R.id.iv_cover)
        val ivAvatar: ImageView by bindView(R.id.iv_avatar)
        val tvDate: TextView by bindView(R.id.tv_date)

        /**
         * Null until the first bind, and a tap in that state does nothing. The listener reads it
         * at tap time, so a recycled holder opens whichever feed it was last bound to.
         */
        var currentFeed: VideoFeed? = null

        init {
            flParent.setOnClickListener { view ->
                currentFeed?.let { feed ->
                    VideoSwitchList(feeds).register()
                    VideoFeedFragmentArgumentHelper.ArgumentsBuilder()
                        .setShownVideoFeed(feed)
                        .setDataSource(1)
                        .startActivity(view.context)
                }
            }
        }
    }

    /**
     * Both transforms are created once per binder and reused on every bind. centerCrop is applied
     * before roundedCorners, so the cover is cropped to the view first and then given 10 dp
     * corners on all sides.
     */
    private val centerCrop = CenterCrop()
    private val roundedCorners = RoundingType(CommonUtils.dpToPx(10F), 0, RoundingType.CornerType.ALL)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_home_follow_short_video, parent, false), videoFeedList)
    }

    override fun onBindViewHolder(holder: ViewHolder, videoFeed: VideoFeed) {
        // Must be reset on every bind because holders are recycled; otherwise a tap would open the
        // feed of the item previously shown in this holder.
        holder.currentFeed = videoFeed

        holder.tvDate.text = TimeUtils.formatRelativeTimeFromString(videoFeed.createdAt)

        ImageLoader4.with(hostFragment)
            .load(videoFeed.shortVideo?.coverUrl)
            .placeholder(R.drawable.live_holder)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .transform(centerCrop, roundedCorners)
            .into(holder.ivCover)

        ImageLoader4.with(hostFragment)
            .load(videoFeed.creator.photoUrl)
            .placeholder(R.drawable.avatar_holder)
            .override(CommonUtils.dpToPxInt(24F))
            .into(holder.ivAvatar)
    }

    fun getHostFragment() = hostFragment
}
