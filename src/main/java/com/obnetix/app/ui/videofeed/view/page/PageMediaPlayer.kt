/*
 * Turns a feed page into a view that hosts a VOD player and drives it from taps, from the page's
 * resume and pause lifecycle events, and from the player's own events. While playing it shows
 * progress as a thin top bar whose width follows the play ratio. Progress-touch events from the
 * EventBus swap that bar for a draggable bottom bar and seek when the drag finishes. Player events
 * and touch events are acted on only while the page is resumed. bindProgressViews must run before
 * any progress or touch event arrives, because those handlers use its lateinit views, and release
 * must run to unregister from the EventBus and drop the forever observers.
 */
package com.obnetix.app.ui.videofeed.view.page

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.obnetix.app.base.SquareApp
import com.obnetix.app.ui.videofeed.view.VideoFeedProgressBarContainer
import com.obnetix.app.utils.LiveSdkLog
import com.obnetix.app.utils.live.VodPlayExec
import com.pelmebex.bidding.LiveChatFloatManager
import com.pelmebex.bidding.ProgressTouchAction
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.VideoFeedProgressTouchEvent
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class PageMediaPlayer(
    val videoFeedPage: VideoFeedPage,
    private val fixedDuration: Float?,
    private val playCallback: PlaybackListener,
) : FrameLayout(videoFeedPage.requireContext(), null), ITXVodPlayListener, LifecycleObserver {
    private val progressBarContainer = VideoFeedProgressBarContainer(context)
    /**
     * A fixed duration, when given, takes precedence over whatever the player reports, and is the
     * value that drag text and seeks are scaled by.
     */
    private val duration get() = fixedDuration ?: txVodPlayer.duration
    @get:JvmName("getTXVodPlayer")
    val txVodPlayer = VodPlayExec(SquareApp.instance, videoFeedPage).apply {
        setRenderMode(1)
        // Registers this view so onPlayEvent and onNetStatus receive the player's callbacks.
        setVodListener(this@PageMediaPlayer)
    }

    var sdkLog: LiveSdkLog? = null

    interface PlaybackListener {
        fun onSecondPlayEnd()
    }

    /**
     * Counts end-of-video events since the last lifecycle pause, which reset it.
     */
    private var playEndCount = 0
    private var resumed = false
    /**
     * True from the first drag move until the drag finishes; while set, player progress still
     * moves the top bar but no longer overwrites the bottom bar the user is dragging.
     */
    private var dragging = false
    /**
     * Set only by a single-tap pause, so listenResume does not restart a video the user stopped;
     * cleared by startPlayback and stopPlayback.
     */
    private var paused = false
    private var mutedData = MutableLiveData<Boolean>()
    private var volumeData = MutableLiveData<Int>()
    private lateinit var flParent: FrameLayout
    private lateinit var progressView: View
    private lateinit var progressBottomMask: View
    /**
     * Both observers recompute the mute state, so changing either volume or the muted flag
     * re-applies the combined rule.
     */
    private val volumeObserver = Observer<Int> { applyAudioState() }
    private val mutedObserver = Observer<Boolean> { applyAudioState() }

    init {
        EventBus.getDefault().register(this)
        // observeForever has no lifecycle owner, so these stay attached until release removes
        // them.
        volumeData.observeForever(volumeObserver)
        mutedData.observeForever(mutedObserver)
    }

    fun bindProgressViews(flContainer: FrameLayout, topProgress: View, bottomMask: View) {
        flParent = flContainer
        progressView = topProgress
        progressBottomMask = bottomMask
    }

    fun bindTouchListener(target: View) {
        val gestureDetector = GestureDetectorCompat(context, GestureListener())
        gestureDetector.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                if (txVodPlayer.isPlaying) {
                    paused = true
                    pause()
                } else {
                    startPlayback()
                }
                // Returning false leaves the single tap unconsumed by this listener.
                return false
            }

            override fun onDoubleTap(event: MotionEvent): Boolean {
                if (videoFeedPage.isAdded) {
                    videoFeedPage.handleDoubleTap()
                }
                return true
            }

            override fun onDoubleTapEvent(event: MotionEvent): Boolean {
                return false
            }
        })
        // Always returning true consumes every touch on the target, so the target gets no click or
        // scroll handling of its own.
        target.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
    }

    open fun startPlayback() {
        txVodPlayer.resume()
        paused = false
    }

    fun playUrl(url: String) {
        txVodPlayer.stopPlay(true)
        // With auto-play off, the loaded video waits for the prepared event, which starts it only
        // if the page is resumed at that moment.
        txVodPlayer.setAutoPlay(false)
        txVodPlayer.startPlay(url)
    }

    open fun pause() {
        txVodPlayer.pause()
    }

    open fun stopPlayback() {
        paused = false
        txVodPlayer.stopPlay(true)
    }

    abstract fun onPlayback()

    open fun release() {
        EventBus.getDefault().unregister(this)
        mutedData.removeObserver(mutedObserver)
        volumeData.removeObserver(volumeObserver)
    }

    open fun onProgressChanged(progress: Int, duration: Int) {
        // Worked example: progress 15500 ms of 60000 ms gives ratio 0.258, and the integer
        // division below shows 15 of 60 seconds; a duration of zero gives a ratio that is not
        // finite.
        val ratio = progress * 1f / duration
        updateProgress(ratio)
        if (!dragging) {
            progressBarContainer.updateDurationText(progress / 1000L, duration / 1000L)
            progressBarContainer.setProgress(ratio)
        }
    }

    // Muted when the volume is zero or the float control is set, otherwise follows the muted flag.
    fun applyAudioState() {
        // Before any volume is set the value is null, which is not 0, so the muted flag decides,
        // and it in turn defaults to unmuted when unset.
        if (volumeData.value == 0 || LiveChatFloatManager.isFloatControlSet()) {
            txVodPlayer.setMute(true)
        } else {
            txVodPlayer.setMute(mutedData.value ?: false)
        }
    }

    fun isResumed(): Boolean = resumed

    fun isPlaying(): Boolean = txVodPlayer.isPlaying

    fun setResumed(value: Boolean) {
        resumed = value
    }

    fun setVideoMuted(value: Boolean) {
        mutedData.value = value
    }

    fun setVolume(value: Int) {
        volumeData.value = value
    }

    fun flushLog() {
        sdkLog?.toggleLogVisibility()
    }

    fun setProgressVisibility(visibility: Int) {
        progressView.visibility = visibility
        progressBottomMask.visibility = visibility
    }

    fun updateProgress(ratio: Float) {
        val params = progressView.layoutParams
        // Scales the bar to the screen width, e.g. 1080 px at ratio 0.25 gives 270 px.
        params.width = (CommonUtils.getScreenWidth() * ratio).toInt()
        progressView.layoutParams = params
    }

    fun setRate(rate: Float) {
        txVodPlayer.setRate(rate)
    }

    open fun seekTo(position: Float) {
        txVodPlayer.seek(position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoFeedProgressTouchEvent(event: VideoFeedProgressTouchEvent) {
        // Ignored on pages that are not resumed, so only the resumed page reacts to a drag.
        if (!resumed) {
            return
        }

        when (event.action) {
            ProgressTouchAction.ACTION_DOWN -> {
                progressView.visibility = View.GONE
                // The bar may still be attached if an earlier ACTION_FINISH arrived while this page
                // was not resumed.
                if (flParent.indexOfChild(progressBarContainer) == -1) {
                    flParent.addView(
                        progressBarContainer,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                        )
                    )
                }
            }
            ProgressTouchAction.ACTION_MOVE -> {
                val ratio = event.progress
                // Worked example: duration 60 at ratio 0.5 shows 30 of 60.
                progressBarContainer.updateDurationText((duration * ratio).toLong(), duration.toLong())
                progressBarContainer.setProgress(ratio)
                updateProgress(ratio)
                dragging = true
            }
            ProgressTouchAction.ACTION_FINISH -> {
                if (event.isSeek) {
                    // Seeks to the released fraction of the duration; when isSeek is false the
                    // drag only restores the bars without moving playback.
                    seekTo(duration * event.progress)
                }
                progressView.visibility = View.VISIBLE
                // Removes the bottom bar only if it is attached, so a finish without a preceding
                // down is harmless.
                if (flParent.indexOfChild(progressBarContainer) != -1) {
                    flParent.removeView(progressBarContainer)
                }
                dragging = false
            }
            else -> {
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun listenResume() {
        resumed = true
        if (!paused) {
            startPlayback()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun listenPause() {
        resumed = false
        // Restarting the count means the second-end callback needs two fresh completions after
        // every return to the page.
        playEndCount = 0
        pause()
    }

    override fun onPlayEvent(player: TXVodPlayer, code: Int, params: Bundle) {
        if (!resumed) {
            return
        }
        when (code) {
            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> onProgressChanged(
                params.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS),
                params.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS)
            )
            TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> startPlayback()
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                // The callback fires once the video has finished for the second time.
                if (++playEndCount == 2) {
                    playCallback.onSecondPlayEnd()
                }
                // Resuming after every end makes the video loop.
                startPlayback()
            }
            else -> {
            }
        }
        // The log sees every event that passed the resumed check, including ones not handled
        // above.
        sdkLog?.onPlayEvent(code, params)
    }

    override fun onNetStatus(player: TXVodPlayer, params: Bundle) {
        sdkLog?.updateStatus(params)
    }

    /**
     * Overrides nothing, so it supplies only the default gesture behaviour; tap handling comes
     * from the double-tap listener set in bindTouchListener.
     */
    class GestureListener : GestureDetector.SimpleOnGestureListener()
}
