/*
 * Binds live-show cards in a recycler list, filling in each row's cover, title or creator name,
 * audience count, city, tag, red-envelope icon and border. For autoShowVideo cards it also streams
 * a preview into the row. A full bind loads the cover and then calls bindCard, while a payload
 * bind only reruns bindCard. The binder holds one video view and one puller, and every row shares
 * them, so the view moves to whichever autoShowVideo card was bound last. onViewRecycled stops
 * that stream when its row leaves the screen. A throttled tap on a row logs the click and opens
 * the live room.
 */
package com.obnetix.app.ui.main.viewbinder

import com.pelmebex.bidding.CommonUtils
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.card.LiveShowCard
import com.obnetix.app.model.data.tracker.BehaviorTrack
import com.obnetix.app.ui.liveshow.LivePullActivity
import com.obnetix.app.ui.main.page.BaseRecommendationFragment
import com.obnetix.app.ui.main.page.channel.LiveShowChannelFragment
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.LivePuller
import com.pelmebex.bidding.LiveShowLauncher
import com.obnetix.app.model.data.card.RecommendedCardResult
import com.pelmebex.bidding.LoadMoreSession
import com.pelmebex.bidding.RoundingType
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 直播卡片
 */
class LiveShowCardViewBinder(val host: BaseRecommendationFragment,
                             private val data: List<*>)
    : ItemViewBinder<LiveShowCard, LiveShowCardViewBinder.ViewHolder>() {

    /**
     * Two-column cell width in pixels, using integer division. For example, a 1080px screen at
     * density 3 has 4dp = 12px, so the width is (1080 - 36) / 2 = 522.
     */
    private val imageSize = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(4F) * 3) / 2
    /**
     * Corners of 10dp rounded on all sides, shared by the cover load and the border load.
     */
    private val roundedCorners = RoundingType(
            CommonUtils.dpToPx(10F),
            0,
            RoundingType.CornerType.ALL)

    /**
     * There is only one video view per binder, so at most one row shows a stream at a time.
     * bindCard moves the view between holders' videoParent containers.
     */
    private val videoView = TXCloudVideoView(host.getLifecycleActivity())
    /**
     * Must be assigned before the first autoShowVideo card is bound; otherwise bindCard throws on
     * the uninitialised lateinit.
     */
    lateinit var livePullExec: LivePuller

    override fun onBindViewHolder(h: ViewHolder, card: LiveShowCard) {
        val liveShow = card.liveShow
        // The cover is loaded only while the host is added. Otherwise the ImageView keeps whatever
        // it showed before.
        if (host.isAdded) {
            ImageLoader4.with(host)
                    .load(liveShow.creator.photoUrl)
                    .override(imageSize, imageSize)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop()
                    .placeholder(R.drawable.live_holder)
                    .transform(roundedCorners)
                    .into(h.ivCover)
        }
        bindCard(h, card)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Only autoShowVideo cards hold the shared view, so only they stop the player when
        // recycled; stopPlay, not release, which would drop the listener for the next card.
        if (holder.card.autoShowVideo && videoView.parent === holder.videoParent) {
            detachVideo()
            livePullExec.stopPlay(true)
            livePullExec.setVideoView(null)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(host, inflater.inflate(R.layout.item_live_show_with_margin, parent, false), data)
    }

    /**
     * A non-empty payload rebinds with payloads[0], which must be a LiveShowCard, and skips the
     * cover reload. Any further payload entries are ignored.
     */
    override fun onBindViewHolder(holder: ViewHolder, data: LiveShowCard, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, data, payloads)
        } else {
            bindCard(holder, payloads[0] as LiveShowCard)
        }
    }

    /**
     * Removes the shared view from whatever parent holds it and does nothing if it has none. That
     * parent may belong to a different holder.
     */
    fun detachVideo() {
        if (videoView.getParent() != null) {
            (videoView.getParent() as ViewGroup).removeView(videoView)
        }
    }

    fun bindCard(holder: ViewHolder, card: LiveShowCard) {
        val liveShow = card.liveShow
        holder.card = card

        // An empty or null title falls back to the creator's name.
        if (TextUtils.isEmpty(liveShow.title)) {
            holder.tvName.text = liveShow.creator.name
        } else {
            holder.tvName.setText(liveShow.title)
        }
        holder.tvLiveUsersCount.setText(liveShow.audiencesCount.toString())

        if (liveShow.city != null) {
            holder.tvCity.visibility = View.VISIBLE
            holder.tvCity.setText(liveShow.city)
        } else {
            holder.tvCity.visibility = View.GONE
        }

        if (card.withTimingRedEnvelope) {
            holder.ivTimingRedEnvelope.visibility = View.VISIBLE
        } else {
            holder.ivTimingRedEnvelope.visibility = View.GONE
        }

        if (card.gradualTag != null) {
            holder.tvTag.visibility = View.VISIBLE
            card.gradualTag.bindTextView(holder.tvTag)
        } else {
            holder.tvTag.visibility = View.GONE
        }

        // The order matters here. The current stream is stopped and the view is detached from its
        // previous row. The last frame is cleared so the old stream's image is not shown in this
        // row. The view is then attached here and the listener is switched to this holder before
        // the pull starts, so onStopped hides this row's cover and not the old one's.
        if (card.autoShowVideo) {
            holder.ivCover.visibility = View.VISIBLE
            livePullExec.stopPlay(true)
            detachVideo()
            // The puller's video view can still be null before the first autoShowVideo bind, hence
            // the safe calls.
            livePullExec.videoView?.clearLastFrame(true)
            livePullExec.videoView?.clearLog()
            holder.videoParent.addView(videoView)
            livePullExec.setPullListener(holder.pullListener)
            livePullExec.setVideoView(videoView)
            livePullExec.startPullUrl(card.liveShow.pullUrl, 1)
        } else {
            // This holder still has the shared view from its last autoShowVideo card: stop that
            // stream here. stopPlay, not release, since release drops the player's listener for good
            // and the next card's stream would then never hide its cover.
            if (videoView.parent === holder.videoParent) {
                detachVideo()
                livePullExec.stopPlay(true)
                livePullExec.setVideoView(null)
            }
            holder.ivCover.visibility = View.VISIBLE
            holder.tvName.setOnClickListener(null)
        }

        // A null borderUrl hides the border. A non-null one shows it even if the host is not
        // added, though the image is then left unloaded.
        if (card.borderUrl != null) {
            holder.ivBorder.visibility = View.VISIBLE
            if (host.isAdded) {
                ImageLoader4.with(host)
                        .load(card.borderUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(roundedCorners)
                        .into(holder.ivBorder)
            }
        } else {
            holder.ivBorder.visibility = View.GONE
        }
    }

    class ViewHolder(private val fragment: BaseRecommendationFragment,
                     itemView: View, private val data: List<*>)
        : RecyclerView.ViewHolder(itemView) {

        /**
         * Set by bindCard on every bind; pullListener and onItemClick read it, so neither may run
         * before the first bind.
         */
        lateinit var card: LiveShowCard
        @BindView(R.id.iv_cover) lateinit var ivCover: ImageView
        @BindView(R.id.tv_name) lateinit var tvName: TextView
        @BindView(R.id.tv_tag) lateinit var tvTag: TextView
        @BindView(R.id.ll_live_show_parent) lateinit var llParent: LinearLayout
        @BindView(R.id.tv_city) lateinit var tvCity: TextView
        @BindView(R.id.tv_users_count) lateinit var tvLiveUsersCount: TextView
        @BindView(R.id.iv_timing_red_envelope) lateinit var ivTimingRedEnvelope: ImageView
        @BindView(R.id.video_parent) lateinit var videoParent: ViewGroup
        @BindView(R.id.iv_border) lateinit var ivBorder: ImageView

        /**
         * Each holder has its own listener. bindCard installs it on the shared puller, so the
         * cover disappears only in the row currently streaming.
         */
        val pullListener = object : LivePuller.PullListener() {
            override fun onStopped() {
                ivCover.visibility = View.GONE
            }

            override fun getTag(): String {
                return "RecommendationLiveShowCardPull"
            }

            override fun getEventPrefix(): String {
                return card.liveShow.id
            }

        }

        init {
            ButterKnife.bind(this, itemView)
            // throttleFirst lets the first tap through and drops any further taps within the next
            // 2 seconds.
            RxView.clicks(llParent).throttleFirst(2L, TimeUnit.SECONDS)
                    .subscribe {
                        onItemClick()
                    }
        }

        // Channel name on channel pages, "推荐" on the recommend page
        private fun channelLabel(): String? {
            return if (fragment is LiveShowChannelFragment) {
                fragment.liveShowChannelName
            } else {
                // Any page that is neither a channel page nor "recommend" gets a null label.
                if (fragment.getPageName() == "recommend") {
                    "推荐"
                } else {
                    null
                }
            }
        }

        /**
         * This method logs the card with its position in data, starts a load-more session, and
         * records channel analytics on channel pages. It then opens the live room for a result.
         * indexOf compares by equality and gives -1 if the card is missing from the list.
         */
        fun onItemClick() {
            // This compiles only because BaseRecommendationFragment is a
            // LiveShowLauncher<RecommendedCardResult>.
            val launcher: LiveShowLauncher<RecommendedCardResult> = fragment
            card.liveShow.eventLog(fragment.getPageName(), data.indexOf(card))
            LoadMoreSession.start(launcher, card.liveShow)
            if (fragment is LiveShowChannelFragment ) {
                Analytics.track("RecommendationLiveChannelEnterLiveShow",
                        mapOf(
                                "channel_id" to fragment.liveShowChannelId,
                                "channel_name" to fragment.liveShowChannelName
                        ))
            }
            LivePullActivity.startForResult(fragment, card.liveShow, fragment.tabName,
                    card.behaviorTransparent, 1, channelLabel())
            // TextUtils.isEmpty is true for null, so the tabName!! below cannot throw once this
            // check passes.
            if (card.behaviorTransparent != null && !TextUtils.isEmpty(fragment.tabName)) {
                BehaviorTrack("click", null, card.liveShow.id, fragment.tabName!!)
            }
        }
    }

}
