/*
 * Binds video feed items into a grid cell in a multitype RecyclerView list, showing either an
 * error state or a cover with counts, income and an optional avatar. `bindFeed` picks the state
 * from the item's short video and stores the item on the holder. The holder's click listeners read
 * that stored item later. Tapping a cell opens the video page with the playable items of
 * `loadMostList`. Tapping delete removes the cell through `host` and then asks `SquareService` to
 * delete the feed.
 */
package com.obnetix.app.ui.videofeed.adapter

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.obnetix.app.R
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.videofeed.view.VideoFeedFragmentArgumentHelper
import com.obnetix.app.ui.videofeed.view.page.ProducedShortVideoPage
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.VideoFeedHolder
import com.pelmebex.bidding.VideoSwitchList
import com.pelmebex.bidding.ToastUtils

import javax.inject.Inject

/**
 * `isOwnerMode` switches the bottom-right counter between like count (true) and play count
 * (false).
 */
class VideoFeedViewBinder(val host: ProducedShortVideoPage, private val loadMostList: FooterList<VideoFeed>, private val isOwnerMode: Boolean) : ItemViewBinder<VideoFeed, VideoFeedViewBinder.ViewHolder>() {

    // Whether the creator's avatar is shown and loaded on each item.
    var showAvatar: Boolean = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VideoFeedViewBinder.ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_short_video, parent, false), host, loadMostList)
    }

    /**
     * A non-empty payload list is a partial update: its first element is cast to `VideoFeed` and
     * bound in place of `item`, with `false` so cover and avatar are not reloaded. An empty list
     * goes to the default path, which reaches the two-argument overload below.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: VideoFeed, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            val feed = payloads[0] as VideoFeed
            bindFeed(holder, feed, false)
        }
    }

    /**
     * A full bind passes `true`, so cover and avatar images are loaded.
     */
    override fun onBindViewHolder(holder: ViewHolder, videoFeed: VideoFeed) {
        bindFeed(holder, videoFeed, true)
    }

    /**
     * Holds the cell's views and the last bound feed, and handles opening and deleting that feed.
     */
    class ViewHolder(itemView: View, val host: ProducedShortVideoPage, private val loadMostList: FooterList<VideoFeed>) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.fl_parent)
        lateinit var flParent: FrameLayout
        @BindView(R.id.iv_cover)
        lateinit var ivCover: ImageView
        @BindView(R.id.fl_not_existed)
        lateinit var flNotExisted: FrameLayout
        @BindView(R.id.fl_not_upload)
        lateinit var flNotUpload: FrameLayout
        @BindView(R.id.tv_income)
        lateinit var tvIncome: TextView
        @BindView(R.id.ll_play_times_parent)
        lateinit var llPlayTimesParent: LinearLayout
        @BindView(R.id.tv_right_bottom_count)
        lateinit var tvRightBottomCount: TextView
        @BindView(R.id.iv_play)
        lateinit var ivPlay: ImageView
        @BindView(R.id.iv_heart)
        lateinit var ivHeart: ImageView
        @BindView(R.id.fl_error_cover)
        lateinit var flErrorCover: FrameLayout
        @BindView(R.id.tv_error)
        lateinit var tvError: TextView
        @BindView(R.id.tv_short_video_uploading)
        lateinit var tvUpload: TextView
        @BindView(R.id.iv_delete)
        lateinit var ivDelete: ImageView
        @BindView(R.id.iv_avatar)
        lateinit var ivAvatar: ImageView
        @Inject
        lateinit var squareService: SquareService
        /**
         * Stays null until `bindFeed` runs, and is read at click time, so a recycled holder acts
         * on whatever item it currently shows.
         */
        var feed: VideoFeed? = null

        /**
         * Binding must run before the listeners are attached, since the lateinit views throw until
         * set. Injection provides `squareService` for `deleteFeed`.
         */
        init {
            ButterKnife.bind(this, itemView)
            AppComponentHolder.getAppComponent().inject(this)
            flParent.setOnClickListener { view ->
                val videoFeed = feed
                val context = view.context
                openVideoFeedPage(videoFeed, context)
            }
            ivDelete.setOnClickListener {
                val videoFeed = feed
                if (videoFeed != null) {
                    deleteFeed(videoFeed)
                }
            }
        }

        /**
         * Opens only when the video URL is non-null and non-empty and the feed status is not 2.
         * The switch list keeps every item of `loadMostList` whose status is not 2. For example,
         * items A (0), B (2), C (1) give [A, C]. Otherwise a toast is shown.
         */
        fun openVideoFeedPage(videoFeed: VideoFeed?, context: Context) {
            if (videoFeed?.shortVideo?.videoUrl != null && !TextUtils.isEmpty(videoFeed.shortVideo?.videoUrl!!) && videoFeed.status != 2) {
                val videoFeedList = ArrayList<VideoFeed>()
                loadMostList.items.forEach {
                    if (it is VideoFeed && it.status != 2) {
                        videoFeedList.add(it)
                    }
                }
                VideoSwitchList(videoFeedList).register()
                Analytics.trackEvent("EnterVideoFeed", "entry", "userPage")
                VideoFeedFragmentArgumentHelper.ArgumentsBuilder().setShownVideoFeed(videoFeed).setDataSource(3).setFeedReadLogSource("别人个人主页-视频").startActivity(context)
            } else {
                ToastUtils.show(R.string.short_video_error)
            }
        }

        /**
         * The cell is removed through `host` at the current adapter position before the server
         * call. On success a `VideoFeedHolder` is posted on the default EventBus; on failure only
         * a toast is shown.
         */
        fun deleteFeed(videoFeed: VideoFeed) {
            host.removeVideoFeed(videoFeed, adapterPosition)
            squareService.deleteVideoFeed(videoFeed.id).compose(RxTransformers.applySchedulers()).subscribe({ EventBus.getDefault().post(VideoFeedHolder(videoFeed)) }, { ToastUtils.show(R.string.short_video_error) })
        }
    }

    fun loadCover(holder: ViewHolder, shortVideo: String?) {
        // Skips loading when the host fragment is not added or the URL is null or empty, leaving
        // the previous image in place.
        if (host.isAdded && !TextUtils.isEmpty(shortVideo)) {
            ImageLoader4.with(host).load(shortVideo).placeholder(R.drawable.live_holder).into(holder.ivCover)
        }
    }

    /**
     * `onInvisible` is true for full binds and false for payload binds. Only full binds load
     * images.
     */
    fun bindFeed(holder: ViewHolder, feed: VideoFeed, onInvisible: Boolean) {
        // With no short video, only the holder's feed is updated and every view keeps its previous
        // visibility.
        val shortVideo = feed.shortVideo ?: run {
            holder.feed = feed
            return
        }
        val notExisted = !shortVideo.isVideoUrlExisted
        val notPermitted = shortVideo.status == 2
        val special = shortVideo.creator.isMyself
        // Both error states hide counts, income, upload banner and avatar. A not-permitted video
        // shows the error cover over its cover image, while a missing URL shows the not-existed
        // overlay.
        if (notExisted || notPermitted) {
            holder.llPlayTimesParent.visibility = View.GONE
            holder.tvIncome.visibility = View.GONE
            holder.flNotUpload.visibility = View.GONE
            holder.ivAvatar.visibility = View.GONE
            // Delete is offered only when the creator is the current user.
            holder.ivDelete.visibility = if (special) View.VISIBLE else View.GONE
            if (notPermitted) {
                holder.flErrorCover.visibility = View.VISIBLE
                holder.tvError.setText(R.string.short_video_not_permitted)
                holder.flNotExisted.visibility = View.GONE
                if (onInvisible) {
                    loadCover(holder, shortVideo.coverUrl)
                }
            } else {
                holder.flErrorCover.visibility = View.GONE
                holder.flNotExisted.visibility = View.VISIBLE
            }
        } else {
            holder.llPlayTimesParent.visibility = View.VISIBLE
            holder.ivDelete.visibility = View.GONE
            holder.flErrorCover.visibility = View.GONE
            holder.flNotExisted.visibility = View.GONE
            holder.flNotUpload.visibility = View.GONE
            // Income appears only when it is above zero and the video is the user's own.
            if (shortVideo.income > 0 && special) {
                holder.tvIncome.visibility = View.VISIBLE
                holder.tvIncome.text = CommonUtils.getFormattedString(R.string.income_num2, shortVideo.income)
            } else {
                holder.tvIncome.visibility = View.GONE
            }
            // Owner mode shows likes with a heart. Otherwise play counts below 50 read "<50": 37
            // shows "<50", while 50 shows "50".
            if (isOwnerMode) {
                holder.tvRightBottomCount.text = feed.likesCount.toString()
                holder.ivPlay.visibility = View.GONE
                holder.ivHeart.visibility = View.VISIBLE
            } else {
                if (feed.playCount < 50) {
                    holder.tvRightBottomCount.text = "<50"
                } else {
                    holder.tvRightBottomCount.text = feed.playCount.toString()
                }
                holder.ivPlay.visibility = View.VISIBLE
                holder.ivHeart.visibility = View.GONE
            }
            // Avatar visibility follows `showAvatar` on every bind, but the image itself loads
            // only on full binds and only while the host is added.
            holder.ivAvatar.visibility = if (showAvatar) View.VISIBLE else View.GONE
            if (onInvisible) {
                loadCover(holder, shortVideo.coverUrl)
                if (showAvatar && host.isAdded) {
                    ImageLoader4.with(host).load(shortVideo.creator.photoUrl).transform(RoundedCorners(CommonUtils.dpToPxInt(19f))).placeholder(R.drawable.avatar_holder).into(holder.ivAvatar)
                }
            }
        }
        // Set last so the click listeners act on the feed just bound.
        holder.feed = feed
    }
}
