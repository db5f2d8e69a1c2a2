/*
 * Shows one video in a full-screen preview page. It plays a local file if one exists, otherwise a
 * remote URL, through a VodPlayExec with autoplay off. The player's event callbacks drive a fading
 * control panel, a seek bar and the play/pause icons. Playback starts in one of two ways: onResume
 * sees this fragment's media as the activity's current transition, or the prepared event arrives
 * while the fragment is resumed. The binding exists only between onCreateView and onDestroyView,
 * while the player reference, handler and animators are released in onDestroy.
 */
package com.obnetix.app.ui.custom.mediapreview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.SeekBar

import androidx.core.view.ViewCompat

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ImageViewTarget
import com.obnetix.app.R
import com.obnetix.app.base.SquareApp
import com.obnetix.app.databinding.CustomMediaVideoPreviewBinding
import com.obnetix.app.model.data.media.MediaTransInfo
import com.obnetix.app.model.data.media.VideoInfo
import com.obnetix.app.utils.LiveSdkLog
import com.obnetix.app.utils.live.VodPlayExec
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FileUtils2
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ImageUtils
import com.pelmebex.bidding.TimeUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

import kotlin.math.abs

class VideoDetailFragment : MediaDetailFragment(), ITXVodPlayListener {
    private var vodPlayExec: VodPlayExec? = null

    /**
     * True while the user drags the seek bar, so that progress events do not move the thumb under
     * the finger.
     */
    private var isSeeking = false
    /**
     * Wall-clock time in milliseconds of the last applied progress event, used to throttle updates
     * to at most one every 500 ms; releasing the seek bar resets it so the next event waits.
     */
    private var lastProgressTime: Long = 0
    /**
     * Makes adjustVideoRatio run once per playVideo call; playVideo clears it before starting a
     * new source.
     */
    private var videoSizeReported = false
    private var liveSdkLog: LiveSdkLog? = null
    private var binding: CustomMediaVideoPreviewBinding? = null
    /**
     * Holds -1 until the first pause, then PAUSE_BY_USER or PAUSE_BY_LIFECYCLE; resuming does not
     * reset it.
     */
    var pauseType: Int = -1

    /**
     * Throws if read while binding is null, so it only works between onCreateView and
     * onDestroyView.
     */
    private val nonNullBinding: CustomMediaVideoPreviewBinding
        get() = binding!!

    /**
     * Assumes the transition info carries a video; a null videoInfo throws here.
     */
    private val videoInfo: VideoInfo
        get() = mediaTransInfo.videoInfo!!

    /**
     * Lazy so that onDestroy can use isInitialized to skip cleanup when nothing was ever posted;
     * the no-argument Handler binds to the looper of the thread that first reads it.
     */
    private val handler = lazy {
        Handler()
    }

    /**
     * Hides the panel at once by setting alpha to 0 rather than fading; the nullable binding
     * guards a run after the view is gone.
     */
    private val hideRunnable: Runnable by lazy {
        Runnable {
            binding?.controlPanel?.alpha = 0f
        }
    }

    /**
     * Fades the panel in over 500 ms; its end listener posts hideRunnable after 3000 ms, so the
     * panel disappears about 3.5 s after a fade-in starts unless something cancels the hide.
     */
    private val fadeInAnimator = lazy {
        ObjectAnimator.ofFloat(nonNullBinding.controlPanel, View.ALPHA, 0f, 1f).apply {
            duration = 500
            interpolator = AccelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                // Clearing pending callbacks here stops an earlier auto-hide from cutting this
                // fade-in short.
                override fun onAnimationStart(animation: Animator) {
                    // cancel any pending hide callback
                    cancelHide()
                }

                override fun onAnimationEnd(animation: Animator) {
                    handler.value.postDelayed(hideRunnable, 3000)
                }
            })
        }
    }

    /**
     * Has no listener, so fading out schedules nothing afterwards.
     */
    private val fadeOutAnimator = lazy {
        ObjectAnimator.ofFloat(nonNullBinding.controlPanel, View.ALPHA, 1f, 0f).apply {
            duration = 500
            interpolator = AccelerateInterpolator()
        }
    }

    /**
     * Changes only the control panel's visibility; the video view is left as is.
     */
    override fun setMediaVisible(visible: Boolean) {
        if (visible) {
            nonNullBinding.controlPanel?.visibility = View.VISIBLE
        } else {
            nonNullBinding.controlPanel?.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CustomMediaVideoPreviewBinding.inflate(inflater, container, false)
        return nonNullBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // When this page is not the current transition target, playback stays paused and only the
        // controls appear.
        if (activity.isCurrentTransition(mediaTransInfo)) {
            resumePlayback()
        } else {
            showControls()
        }
    }

    override fun onPause() {
        super.onPause()
        // Recorded as a lifecycle pause, which lets a user pause be told apart from one caused by
        // leaving the screen.
        pausePlayback(PAUSE_BY_LIFECYCLE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The isInitialized checks avoid creating the handler or animators only to tear them down.
     */
    override fun onDestroy() {
        super.onDestroy()
        vodPlayExec = null
        if (handler.isInitialized()) {
            cancelHide()
        }
        if (fadeInAnimator.isInitialized()) {
            fadeInAnimator.value.end()
            fadeInAnimator.value.removeAllListeners()
        }
        if (fadeOutAnimator.isInitialized()) {
            fadeOutAnimator.value.end()
            fadeOutAnimator.value.removeAllListeners()
        }
    }

    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        when (event) {
            // first frame received: drop the cover image
            2003 -> {
                showPauseIcon()
                // The cover overlays the video until the first frame; removing it from its parent
                // uncovers the video view.
                val parent = nonNullBinding.cover.parent as ViewGroup
                parent.removeView(nonNullBinding.cover)
            }
            // playback progress
            2005 -> {
                if (isSeeking) return
                val progress = param.getInt("EVT_PLAY_PROGRESS")
                val duration = param.getInt("EVT_PLAY_DURATION")
                val now = System.currentTimeMillis()
                // With events at 0, 300 and 600 ms, only the ones at 0 and 600 update the UI.
                if (abs(now - lastProgressTime) < 500) return
                lastProgressTime = now
                // The final tick, where progress equals duration, is skipped; the end event resets
                // the display instead.
                if (progress != duration) {
                    nonNullBinding.remainTime?.text = TimeUtils.formatTotalDuration(progress)
                    nonNullBinding.duration?.text = TimeUtils.formatTotalDuration(duration)
                    nonNullBinding.seekBar?.progress = progress
                    nonNullBinding.seekBar?.max = duration
                }
            }
            // prepared
            2013 -> {
                // Autoplay is off, so this is where playback begins if the page is already in the
                // foreground.
                if (isResumed) {
                    resumePlayback()
                }
            }
            // playback ended
            2006 -> {
                // The duration label keeps its last value; only the elapsed time and the seek bar
                // go back to zero.
                showPlayIcon()
                vodPlayExec?.pause()
                nonNullBinding.seekBar?.progress = 0
                nonNullBinding.remainTime?.text = TimeUtils.formatTotalDuration(0)
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer, status: Bundle) {
        // Only the first status report sizes the video; later reports are ignored until the next
        // playVideo.
        if (!videoSizeReported) {
            ImageUtils.adjustVideoRatio(status.getInt("VIDEO_WIDTH"), status.getInt("VIDEO_HEIGHT"), vodPlayExec)
            videoSizeReported = true
        }
    }

    private fun cancelHide() {
        // A null token removes every callback and message on this handler, which here means any
        // pending hideRunnable.
        handler.value.removeCallbacksAndMessages(null)
    }

    private fun hideControls() {
        // Already hidden panels are left alone, so repeated taps do not restart the fade.
        if (nonNullBinding.controlPanel.alpha == 0f) return
        // stop a running fade-in first
        fadeInAnimator.value.end()
        fadeOutAnimator.value.start()
    }

    private fun showControls() {
        if (nonNullBinding.controlPanel.alpha == 1f) return
        fadeOutAnimator.value.end()
        fadeInAnimator.value.start()
    }

    /**
     * The transition name is set only when one was passed in.
     */
    private fun initView() {
        nonNullBinding.videoDetailParent.also {
            transitionView = it
            mediaTransInfo.transName?.let { name ->
                ViewCompat.setTransitionName(transitionView, name)
            }
        }
        // A local file wins over the URL; with neither, a not-found state is shown and any tap
        // closes the page.
        if (FileUtils2.fileExists(videoInfo.localPath)) {
            playVideo(videoInfo.localPath!!)
        } else if (videoInfo.videoUrl != null) {
            playVideo(videoInfo.videoUrl!!)
        } else {
            nonNullBinding.videoNotFound.visibility = View.VISIBLE
            nonNullBinding.controlPanel.visibility = View.GONE
            nonNullBinding.videoDetailParent.setOnClickListener { activity.finishWithAnimation() }
        }
    }

    /**
     * Creates a new player and rebinds the controls on each call, then loads a cover if one is
     * available. The previous stream is stopped before the new one starts, and autoplay stays off
     * until the prepared event or onResume.
     */
    private fun playVideo(videoUrl: String) {
        setupPlayer(nonNullBinding.videoView)
        bindControls()
        when {
            // A local cover file is preferred over its URL; with neither, no cover is loaded.
            FileUtils2.fileExists(mediaTransInfo.transImageInfo.imageInfo.localPath) -> loadCover(
                mediaTransInfo.transImageInfo.imageInfo.localPath!!
            )
            mediaTransInfo.transImageInfo.imageInfo.imageUrl != null -> loadCover(mediaTransInfo.transImageInfo.imageInfo.imageUrl!!)
        }
        videoSizeReported = false
        vodPlayExec?.stopPlay(true)
        vodPlayExec?.setAutoPlay(false)
        vodPlayExec?.startPlay(videoUrl)
    }

    /**
     * Skipped when the fragment is detached or the URL is empty.
     */
    private fun loadCover(coverUrl: String) {
        if (!isAdded || TextUtils.isEmpty(coverUrl)) return
        ImageLoader4.with(this)
                .load(coverUrl)
                .override(CommonUtils.getScreenWidth() / 2, CommonUtils.getScreenHeight() / 2)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(object : ImageViewTarget<Drawable>(nonNullBinding.cover) {
                    override fun setResource(resource: Drawable?) {
                        // Only bitmap results are shown, with the bitmap also set as the
                        // background; other drawable types leave the cover blank.
                        if (resource is BitmapDrawable) {
                            nonNullBinding.cover?.let {
                                ImageUtils.setBackgroundBitmap(it, resource.bitmap)
                                it.setImageDrawable(resource)
                            }
                        }
                    }
                })
    }

    private fun bindControls() {
        nonNullBinding.controlPlay?.setOnClickListener {
            if (vodPlayExec?.isPlaying() == true) {
                pausePlayback(PAUSE_BY_USER)
            } else {
                resumePlayback()
            }
        }

        nonNullBinding.centerPlay?.setOnClickListener {
            resumePlayback()
        }

        // Tints the whole track white.
        nonNullBinding.seekBar.progressDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        nonNullBinding.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                lastProgressTime = System.currentTimeMillis()
                // Seeks to the thumb position in the same units the progress events report, since
                // the bar's max is set from the duration.
                vodPlayExec?.seek(seekBar.progress)
            }
        })

        // Tapping the video toggles the panel, using an alpha of 0 as the hidden state.
        nonNullBinding.videoView?.setOnClickListener {
            if (nonNullBinding.controlPanel.alpha == 0f) {
                showControls()
            } else {
                hideControls()
            }
        }

        nonNullBinding.close?.setOnClickListener {
            activity.finishWithAnimation()
        }
    }

    private fun setupPlayer(videoView: TXCloudVideoView) {
        // The fragment is both the argument to the constructor and the vod listener, so player
        // events come back to onPlayEvent and onNetStatus.
        vodPlayExec = VodPlayExec(
            SquareApp.appContext(),
            this
        ).also {
            it.setPlayerView(videoView)
            it.setRenderMode(1)
            it.setLoop(false)
            it.setVodListener(this)
        }
    }

    /**
     * Cancelling the hide keeps the panel as it is while playback is paused.
     */
    private fun pausePlayback(pauseType: Int) {
        this.pauseType = pauseType
        vodPlayExec?.pause()
        showPlayIcon()
        cancelHide()
    }

    /**
     * Public so the host can start playback, for example when this page becomes the current one.
     */
    fun resumePlayback() {
        vodPlayExec?.resume()
        showPauseIcon()
    }

    private fun showPlayIcon() {
        nonNullBinding.controlPlay?.setImageResource(R.drawable.play_media_preview)
        nonNullBinding.centerPlay?.visibility = View.VISIBLE
    }

    private fun showPauseIcon() {
        nonNullBinding.controlPlay?.setImageResource(R.drawable.pause_media_preview)
        nonNullBinding.centerPlay?.visibility = View.GONE
    }

    companion object {
        const val PAUSE_BY_USER = 1
        const val PAUSE_BY_LIFECYCLE = 2
        /**
         * Passes the transition info as a Parcelable argument under the key
         * "arg_key_media_trans_info".
         */
        fun newInstance(mediaTransInfo: MediaTransInfo): VideoDetailFragment {
            val fragment = VideoDetailFragment()
            val args = Bundle()
            args.putParcelable("arg_key_media_trans_info", mediaTransInfo)
            fragment.arguments = args
            return fragment
        }
    }
}
