/*
 * Switches the live room between a single full-screen video and a side-by-side PK layout. show()
 * shrinks the host's single-mode view to half the screen width below a top margin, puts a
 * background view behind it and a cover-fronted video view to its right, then pulls the opposite
 * show's stream. hide() restores the full-size layout, removes both added views and releases the
 * player. A two-value state guards both calls: hide() does nothing while idle, and show() returns
 * early for the same opposite show while its puller is playing.
 */
package com.obnetix.app.ui.liveshow.pk

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.obnetix.app.R
import com.obnetix.app.model.data.joint.pks.PKInfoSync
import com.obnetix.app.ui.custom.live.view.VideoViewWithCover
import com.obnetix.app.ui.liveshow.LiveBaseActivity
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.LivePuller

class PkOppositeVideoManager(private val activity: LiveBaseActivity, private val singleModeVideoView: View, private val videosParentView: FrameLayout) {

    companion object {
        /**
         * Pixel offset used for the PK videos; show() adds the status bar height to it.
         */
        private val baseTopMargin = CommonUtils.dpToPxInt(95f)
        private val pkVideoHeight = CommonUtils.dpToPxInt(250F)

        fun getAvailableHeight(): Int {
            // Screen height minus the pixel value of 437dp and the status bar height.
            return CommonUtils.getScreenHeight() - CommonUtils.dpToPxInt(137f + 300f) - CommonUtils.getStatusBarHeight()
        }

        fun getVideoWidth(): Int {
            // 1dp is taken off before halving, e.g. a 1080px screen at 3px per dp gives (1080 - 3)
            // / 2 = 538px per video.
            return (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(1F)) / 2
        }

        fun getVideoHeight(): Int {
            return pkVideoHeight
        }

        fun getTopMargin(): Int {
            return baseTopMargin
        }

        const val STATE_IDLE = 0x01
        const val STATE_SHOWING = 0x02
    }

    private var oppositeLiveShow: PKInfoSync.PKOppositeLiveShow? = null

    private var videoViewWithCover: VideoViewWithCover? = null
    private var pkBgView: View? = null

    private var livePuller: LivePuller? = null

    private var state = STATE_IDLE

    init {
        state = STATE_IDLE
    }

    fun onStart() {
    }

    fun hide() {
        // Each view's parent is cast to ViewGroup below, so this check keeps the removals to once
        // per show().
        if (state == STATE_IDLE) {
            return
        }
        state = STATE_IDLE
        with(singleModeVideoView.layoutParams as FrameLayout.LayoutParams) {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            topMargin = 0
        }
        pkBgView?.run {
            (parent as ViewGroup).removeView(this)
        }
        videoViewWithCover?.let {
            val ivCover = it.ivCover
            ImageLoader4.with(activity).clear(ivCover)
            (it.parent as ViewGroup).removeView(it)
        }
        // With no opposite show, a later startPlayer() returns without pulling.
        oppositeLiveShow = null
        release()
    }

    /**
     * 显示PK层
     */
    fun show(opposite: PKInfoSync.PKOppositeLiveShow) {
        // Same opposite show, already showing and playing: the call is logged and skipped. Any
        // other case redoes the layout and restarts the pull.
        if (state == STATE_SHOWING && opposite.liveShowId == this.oppositeLiveShow?.liveShowId && livePuller != null && livePuller!!.isPlaying) {
            Analytics.logEvent("showPKModeReturn", "oppositeId", opposite.liveShowId)
            return
        }
        this.oppositeLiveShow = opposite
        val topMargin = baseTopMargin + CommonUtils.getStatusBarHeight()
        state = STATE_SHOWING
        val parentNewHeight = pkVideoHeight
        with(singleModeVideoView.layoutParams as FrameLayout.LayoutParams) {
            width = getVideoWidth()
            height = parentNewHeight
            this.topMargin = topMargin
            singleModeVideoView.layoutParams = this
        }
        if (pkBgView == null) {
            // Inflated once and reused, so the status bar offset is added to the mask's margin
            // only once.
            pkBgView = LayoutInflater.from(activity).inflate(R.layout.custom_pk_video_view_bg, videosParentView, false)
            pkBgView?.findViewById<View>(R.id.view_pk_bg_mask)?.run {
                val lp = layoutParams as FrameLayout.LayoutParams
                lp.topMargin += CommonUtils.getStatusBarHeight()
                layoutParams = lp
            }
        }
        if (pkBgView!!.parent == null) {
            // Inserted at the single-mode view's index, which draws it behind that view.
            videosParentView.addView(pkBgView, videosParentView.indexOfChild(singleModeVideoView))
        }

        if (videoViewWithCover == null) {
            videoViewWithCover = VideoViewWithCover(activity)
        }
        with(videoViewWithCover!!) {
            if (parent == null) {
                val params = FrameLayout.LayoutParams(getVideoWidth(), parentNewHeight, Gravity.RIGHT)
                params.topMargin = topMargin
                // Index + 1 draws the opposite video above the single-mode view. Gravity.RIGHT
                // puts it on the right half.
                videosParentView.addView(this, videosParentView.indexOfChild(singleModeVideoView) + 1, params)
                ivCover.visibility = View.VISIBLE
            }
        }

        // The cover image is loaded on every show(), even when the views were already attached.
        ImageLoader5.loadPlaceholderThumbnail(opposite.creator.photoUrl, videoViewWithCover!!.ivCover, R.drawable.live_pull_holder)
        startPlayer()
    }

    fun startPlayer() {
        val opposite = oppositeLiveShow ?: return
        if (livePuller == null) {
            initPlayer()
        }
        // The publishing activity pulls the low-latency URL with 5. Every other activity pulls the
        // normal URL with 1.
        if (activity is LivePublishActivity) {
            livePuller?.startPullUrl(opposite.lowLatencyPullUrl, 5)
        } else {
            livePuller?.startPullUrl(opposite.pullUrl, 1)
        }
    }

    fun setMute(mute: Boolean) {
        if (mute) {
            livePuller?.setMute(true)
        } else {
            livePuller?.setMute(false)
        }
    }

    private fun initPlayer() {
        // Needs videoViewWithCover, which show() creates before calling startPlayer().
        livePuller = LivePuller(videoViewWithCover!!.videoView)
        livePuller?.onAttachActivity(activity)
        livePuller?.setPullListener(object : LivePuller.PullListener() {
            override fun getEventPrefix(): String {
                // Reads the current opposite show at call time and falls back to the literal
                // "null" when there is none.
                return oppositeLiveShow?.liveShowId ?: "null"
            }

            override fun getTag(): String {
                return "LiveShowPKPull"
            }

            override fun onStopped() {
                videoViewWithCover?.let { videoViewWithCover ->
                    videoViewWithCover.ivCover?.let {
                        val ivCover = it
                        ImageLoader4.with(activity).clear(ivCover)
                        ivCover.visibility = View.GONE
                    }
                }
            }
        })
    }

    fun release() {
        livePuller?.release()
        // Nulling the field makes the next startPlayer() build a new puller through initPlayer().
        livePuller = null
    }
}
