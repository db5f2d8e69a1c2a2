/*
 * Hosts a TXVodPlayer inside a FrameLayout whose top, content and bottom areas are filled by three
 * ViewBinding types that a subclass supplies as type arguments. Playback starts through
 * playWithUrl or playWithFileId. The player reports back through onPlayEvent, which drives
 * updatePlayState and updateVideoProgress; those set the pause icon, the seek bar and the
 * auto-hide timer for the controls. Taps on the pause button, the root and the seek bar call
 * pause, resume and seek, and each tap is also passed to the PlayerEventListener. mFlags records a
 * pause or resume requested before the player first reaches INIT, and a pending resume is carried
 * out once it does.
 */
package com.ex.videosdk.ui.view.videoplayer

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.R
import com.ex.videosdk.databinding.EvsLayoutVideoBaseBinding
import com.ex.videosdk.ext.util.getLayoutInflater
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ext.view.visibleOrGone
import com.lanmelor.videosdk.PlayerEventListener
import com.lanmelor.videosdk.VideoDetailListener
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXPlayInfoParams
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

@Suppress(
    "UNCHECKED_CAST", "UNUSED_EXPRESSION", "UNUSED_VALUE", "LABEL_NAME_CLASH", "SimpleDateFormat"
    , "RegExpRedundantEscape", "ObjectPropertyName", "LocalVariableEntity"
)
open class VideoSDKBasePlayer<VBContent : ViewBinding, VBTop : ViewBinding, VBBottom : ViewBinding> :
    FrameLayout,
    ITXVodPlayListener {

    /**
     * Bit set the first time the state becomes INIT. Until then pause and resume only record the
     * request in FLAGS_INIT_DO_RESUME.
     */
    private val FLAGS_INIT = 1 shl 0
    /**
     * Pending-resume bit: resume sets it before init, pause clears it, and updatePlayState(INIT)
     * consumes it.
     */
    private val FLAGS_INIT_DO_RESUME = 1 shl 1
    var mFlags: Int = 0

    /**
     * Last state passed to updatePlayState. It is assigned only at the end of that method.
     */
    var mCurrentPlayState = PlayState.INIT

    var videoPlayerObserver: PlayerEventListener? = null
    lateinit var playInfo: TXPlayInfoParams
    private var playUrl: String? = null
    lateinit var txVodPlayer: TXVodPlayer
    lateinit var txCloudView: TXCloudVideoView

    lateinit var seekBarProgress: SeekBar
    /**
     * Length of the current item in seconds, as passed to updateVideoProgress; the seek bar scales
     * its position against it.
     */
    private var mDuration: Long = 0
    private var mProgress: Long = 0
    lateinit var vbRoot: EvsLayoutVideoBaseBinding
    lateinit var vbTop: VBTop
    lateinit var vbContent: VBContent
    lateinit var vbBottom: VBBottom

    var lastClickTime: Long = 0

    var clickCallBack: VideoDetailListener? = null

    /**
     * Delay in milliseconds before the dismiss task hides the controls, and also the interval at
     * which it repeats.
     */
    var mDismissControlTime: Long = 2500
    var mPostDismiss: Boolean = false
    /**
     * When false, the dismiss task returns without hiding anything or posting itself again.
     */
    var mAutoDismissAllWidget = true

    /**
     * Each constructor runs init, so the bindings, the player and the listeners exist as soon as
     * the view is built.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }

    /**
     * The three reflection lookups read the type arguments of the runtime class's direct
     * superclass in the order content, top, bottom. The instance must therefore be a subclass that
     * binds all three to concrete binding classes, and each of those classes needs a static
     * inflate(LayoutInflater).
     */
    open fun init(context: Context?) {
        // 反射获取ViewBinding类的实例
        val vbContentMethod: Method =
            ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>).getDeclaredMethod(
                "inflate", LayoutInflater::class.java
            )
        val vbTopMethod: Method =
            ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>).getDeclaredMethod(
                "inflate", LayoutInflater::class.java
            )
        val vbBottomMethod: Method =
            ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[2] as Class<*>).getDeclaredMethod(
                "inflate", LayoutInflater::class.java
            )

        // invoke with a null receiver calls the static inflate. The results are inflated without a
        // parent and are added to their containers below.
        vbContent =
            vbContentMethod.invoke(null, context?.getLayoutInflater()) as VBContent
        vbTop =
            vbTopMethod.invoke(null, context?.getLayoutInflater()) as VBTop
        vbBottom =
            vbBottomMethod.invoke(null, context?.getLayoutInflater()) as VBBottom

        // The root layout is attached to this view. Its three containers then receive the top,
        // content and bottom roots.
        vbRoot = EvsLayoutVideoBaseBinding.inflate(context!!.getLayoutInflater(), this, true)
        vbRoot.layoutVideoBaseTop.addView(vbTop.root)
        vbRoot.layoutVideoBaseContent.addView(vbContent.root)
        vbRoot.layoutVideoBaseBottom.addView(vbBottom.root)

        txCloudView = vbRoot.txCloudView

        // Runs after txCloudView is assigned, because initPlayer binds the player to that view.
        initPlayer(context)

        vbRoot.ivPause.setOnClickListener {
            // This button toggles on the player's real isPlaying flag, whereas the root tap
            // toggles on mCurrentPlayState.
            if (txVodPlayer.isPlaying) {
                pause()
                videoPlayerObserver?.onPauseClick()
            } else {
                resume()
                videoPlayerObserver?.onPlayClick()
            }
        }

        // A tap on the root resumes from PAUSE or END; in any other state it pauses. Either way the
        // controls are shown and the hide timer restarts.
        vbRoot.root.setOnClickListener {
            if (mCurrentPlayState == PlayState.PAUSE || mCurrentPlayState == PlayState.END) {
                resume()
            } else {
                pause()
            }
            showAllWidget()
            startDismissControlViewTimer()
        }

        // The seek bar stays invisible until updatePlayState(PLAYING) shows it.
        seekBarProgress = findViewById<SeekBar>(R.id.bottomProgress)!!
        seekBarProgress.progress = -1
        seekBarProgress.invisible()
        seekBarProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps the bar position to seconds. With max 100, progress 50 and mDuration 120,
                // pos is 60 and the label reads "01:00 / 02:00".
                val pos = progress.toFloat() / seekBar.max * mDuration
                vbRoot.tvProgressTime.text = formattedTime(pos.toLong()) + " / " + formattedTime(mDuration)
                seekBar.progress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                vbRoot.tvProgressTime.visible()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                vbRoot.tvProgressTime.gone()
                val progress = seekBar.progress
                val duration = seekBar.getMax()
                // Out-of-range positions are ignored, so no seek is issued for them.
                if (progress < 0 || progress > duration) {
                    return
                }
                // Same scaling as the label. With progress 25 of 100 and mDuration 120, the player
                // seeks to 30.0.
                val playerPosition = (progress.toFloat() / duration.toFloat()) * mDuration
                txVodPlayer.seek(playerPosition)
                // A seek made while paused also restarts playback.
                if (mCurrentPlayState == PlayState.PAUSE) {
                    resume()
                }
            }
        })
    }

    private fun initPlayer(context: Context) {
        txVodPlayer = TXVodPlayer(context)
        txVodPlayer.setPlayerView(txCloudView)
        val txVodPlayConfig = TXVodPlayConfig()
        // Preferred resolution is given as a pixel count, 720 times 1280.
        txVodPlayConfig.setPreferredResolution(720 * 1280.toLong())
        txVodPlayer.setConfig(txVodPlayConfig)
        txVodPlayer.setBitrateIndex(-1)
        txVodPlayer.enableHardwareDecode(true)
        // This view receives every playback event; reset detaches it and the END path of resume
        // attaches it again.
        txVodPlayer.setVodListener(this)
    }

    /**
     * Clearing playUrl makes resume after END replay this fileId, and lets currentFileId report
     * it.
     */
    fun playWithFileId(playInfo: TXPlayInfoParams): VideoSDKBasePlayer<VBContent, VBTop, VBBottom> {
        this.playInfo = playInfo
        playUrl = null
        txVodPlayer.startVodPlay(playInfo)
        // Zeroes mDuration and the seek bar before the new item sends progress.
        updateVideoProgress(0, 0, 0)
        "playWithFileId: $playInfo"

        return this
    }

    fun playWithUrl(url: String): VideoSDKBasePlayer<VBContent, VBTop, VBBottom> {
        // Once set, resume after END replays this url rather than playInfo.
        playUrl = url
        txVodPlayer.startVodPlay(url)
        updateVideoProgress(0, 0, 0)

        return this
    }

    fun setVideoPlayerCallBack(videoPlayerObserver: PlayerEventListener): VideoSDKBasePlayer<VBContent, VBTop, VBBottom> {
        this.videoPlayerObserver = videoPlayerObserver
        return this
    }

    fun setAutoPlayer(autoPlay: Boolean): VideoSDKBasePlayer<VBContent, VBTop, VBBottom> {
        txVodPlayer.setAutoPlay(autoPlay)
        return this
    }

    fun pause() {
        // Before the first INIT, a pause only cancels a resume that was requested earlier.
        if ((mFlags and FLAGS_INIT) != FLAGS_INIT) {
            mFlags = mFlags and FLAGS_INIT_DO_RESUME.inv()
            return
        }
        txVodPlayer.pause()
        videoPlayerObserver?.onPlayPause()
        updatePlayState(PlayState.PAUSE)
    }

    fun resume() {
        // Before the first INIT, a resume is stored and is performed by updatePlayState(INIT).
        if ((mFlags and FLAGS_INIT) != FLAGS_INIT) {
            mFlags = mFlags or FLAGS_INIT_DO_RESUME
            return
        }

        // After END the item is restarted from the start. reset() detaches the listener, so it is
        // attached again before replaying. This path replays the last url, or else playInfo.
        if (mCurrentPlayState == PlayState.END) {
            reset()
            txVodPlayer.setStartTime(0F)
            txVodPlayer.setVodListener(this)
            val url = playUrl
            // If playWithUrl was never called, playInfo must already be set, or this access throws
            // because it is lateinit.
            if (url != null) playWithUrl(url) else playWithFileId(playInfo)
            updateVideoProgress(0, 0, 0)
        } else {
            // Skipped while already playing, so repeated resumes do not call the player again.
            if (!txVodPlayer.isPlaying) {
                txVodPlayer.resume()
            }
        }
    }

    fun reset() {
        // Detaching first keeps the stop from sending events back into onPlayEvent.
        txVodPlayer.setVodListener(null)
        txVodPlayer.stopPlay(false)
        videoPlayerObserver?.onPlayInit()
        // Sets the state to INIT, which also cancels the dismiss timer.
        updatePlayState(PlayState.INIT)
    }

    fun stop(){
        txVodPlayer.stopPlay(false)
        // Also destroys the video view, not only the player.
        txCloudView.onDestroy()
    }

    fun seekTo(time: Int){
        txVodPlayer.seek(time)
    }

    /**
     * Neither this method nor hideAllWidget touches vbTop.
     */
    open fun showAllWidget() {
        vbRoot.ivPause.visible()
        vbContent.root.visible()
        vbBottom.root.visible()
    }

    open fun hideAllWidget() {
        // 判断播放状态
        vbRoot.ivPause.visibleOrGone(!txVodPlayer.isPlaying)
        vbContent.root.gone()
        vbBottom.root.gone()
    }

    fun startDismissControlViewTimer() {
        // Cancelling first keeps at most one copy of the task queued.
        cancelDismissControlViewTimer()
        mPostDismiss = true
        postDelayed(dismissControlTask, mDismissControlTime)
    }

    fun cancelDismissControlViewTimer() {
        mPostDismiss = false
        removeCallbacks(dismissControlTask)
    }

    /**
     * Hides the controls only in the PLAYING, PAUSE and LOADING states. It posts itself again
     * while mPostDismiss is true, and stops repeating once the state is INIT or END.
     */
    var dismissControlTask: Runnable = object : Runnable {
        override fun run() {
            if (!mAutoDismissAllWidget) {
                return
            }
            if (mCurrentPlayState != PlayState.INIT && mCurrentPlayState != PlayState.END) {
                hideAllWidget()
                // 仅在循环调用条件满足时，才能再次发起延时消息
                if (mPostDismiss) {
                    postDelayed(this, mDismissControlTime)
                }
            }
        }
    }

    open fun updatePlayState(playState: PlayState) {
        if (playState == PlayState.INIT) {
            mFlags = mFlags or FLAGS_INIT
            // The bit is cleared before resume runs, so a resume that ends in reset and INIT again
            // does not loop. resume still sees the previous mCurrentPlayState, because that field
            // is assigned last.
            if ((mFlags and FLAGS_INIT_DO_RESUME) == FLAGS_INIT_DO_RESUME) {
                mFlags = mFlags and FLAGS_INIT_DO_RESUME.inv()
                resume()
            }
            cancelDismissControlViewTimer()
            vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_play_normal)
        } else if (playState == PlayState.PLAYING) {
            seekBarProgress.visible()
            startDismissControlViewTimer()
            vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_pause_normal)
        } else if (playState == PlayState.LOADING) {

            startDismissControlViewTimer()
            vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_pause_normal)
        } else if (playState == PlayState.PAUSE) {

            cancelDismissControlViewTimer()
            vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_play_normal)
        } else if (playState == PlayState.END) {

            cancelDismissControlViewTimer()
            vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_play_normal)
        }
        mCurrentPlayState = playState
    }

    /**
     * Negative inputs are clamped to 0. With duration 0, progress stays 1 and fills the bar.
     */
    fun updateVideoProgress(current: Long, duration: Long, playable: Long) {
        var current = current
        if (current < 0) {
            current = 0
        }
        mProgress = current
        var duration = duration
        if (duration < 0) {
            duration = 0
        }
        mDuration = duration
        var progress = 1f
        if (duration > 0) {
            // For example, current 30 and duration 120 give 0.25, which is 25 on a bar whose max
            // is 100.
            progress = current.toFloat() / duration
        }
        var playablePro = 1f
        if (progress in 0.0..1.0) {
            val i = Math.round(progress * seekBarProgress.getMax())
            seekBarProgress.setProgress(i)
        }
        if (playable > 0) {
            // With playable 60 and mDuration 120 this gives 0.5. If mDuration is 0 the ratio is
            // not finite, so the range check below skips the secondary progress.
            playablePro = playable.toFloat() / mDuration
        }
        if (playable == 0L) {
            playablePro = 0f
        }
        if (playablePro in 0.0..1.0) {
            val i = Math.round(playablePro * seekBarProgress.getMax())
            seekBarProgress.setSecondaryProgress(i)
        }
    }

    /**
     * Takes seconds. For example, 3725 gives "01:02:05" and 125 gives "02:05"; the hour part is
     * dropped when it is zero.
     */
    fun formattedTime(second: Long): String {
        var result: String
        val hour = second / 3600
        val mid = second % 3600
        val minute = mid / 60
        val second = mid % 60
        if (hour == 0L) {
            result = asTwoDigit(minute) + ":" + asTwoDigit(second)
        } else {
            result = asTwoDigit(hour) + ":" + asTwoDigit(minute) + ":" + asTwoDigit(second)
        }
        return result
    }

    fun asTwoDigit(digit: Long): String {
        // Pads only values below 10. Larger values, such as 100 hours, are printed in full.
        return (if (digit < 10) "0" else "") + digit.toString()
    }

    val currentTime: Float
        get() = txVodPlayer.currentPlaybackTime

    val isPlaying: Boolean
        get() = txVodPlayer.isPlaying

    // 是否已经重试过
    var mIsReTry264 = false

    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        when (event) {
            // HEVC 解码失败
            -2304 -> {
                Log.e(TAG, "PLAY_ERR_HEVC_DECODE_FAIL: ${currentFileId()}")
            }
        }
        // Every negative event stops playback. The first one logs 40001 and asks the observer to
        // retry; later ones log 40002 and switch to PAUSE.
        if (event < 0) {
            txVodPlayer.stopPlay(true)
            if (mIsReTry264) {
                updatePlayState(PlayState.PAUSE)
                logVideo(40002, param.getString("EVT_MSG") ?: "")
            } else {
                logVideo(40001, param.getString("EVT_MSG") ?: "")
                mIsReTry264 = true
                videoPlayerObserver?.onReTry()
            }
        }
        when (event) {
            // 开始播放
            2004 -> {
                this.videoPlayerObserver?.onPlayBegin(param.getString("EVT_PLAY_NAME"))
                updatePlayState(PlayState.PLAYING)
            }

            // 首帧渲染
            2003 -> {
                updatePlayState(PlayState.PLAYING)
            }

            // 播放结束
            2006 -> {
                this.videoPlayerObserver?.onPlayEvtEnd()
                updatePlayState(PlayState.END)
            }

            // 加载中
            2007 -> {
                this.videoPlayerObserver?.onPlayLoading()
                updatePlayState(PlayState.LOADING)
            }

            // 播放进度
            2005 -> {
                val progress = param.getInt("EVT_PLAY_PROGRESS_MS")
                val duration = param.getInt("EVT_PLAY_DURATION_MS")
                val playable = param.getInt("EVT_PLAYABLE_DURATION_MS")

                // The event values are in milliseconds and are passed on in whole seconds; for
                // example, 65400 becomes 65. The seek bar is left alone while duration is 0, but
                // the observer is still told.
                if (duration != 0) {
                    updateVideoProgress(
                        progress.toLong() / 1000,
                        duration / 1000.toLong(),
                        playable.toLong() / 1000
                    )
                }
                this.videoPlayerObserver?.onPlayProgress(
                    progress / 1000.toLong(),
                    duration / 1000.toLong(),
                    playable.toLong() / 1000
                )
            }

            // 准备完成
            2013 -> {
                // updatePlayState(INIT) next cancels this timer again. Entering INIT here is also
                // what sets FLAGS_INIT and carries out any resume stored before preparation.
                startDismissControlViewTimer()
                updatePlayState(PlayState.INIT)
                this.videoPlayerObserver?.onPlayPrepare()
            }

            // 以总时长作为进度条最大值
            2010 -> {
                val duration = param.getInt("EVT_PLAY_DURATION")
                // updateVideoProgress and the seek listener scale against this max, so bar units
                // follow this value.
                seekBarProgress.setMax(duration)
            }

            else -> {}
        }
    }

    private fun logVideo(code: Int, message: String) {
        Log.e(TAG, "logVideo: code:[$code]-------{$message}, fileId: ${currentFileId()}")
    }

    /**
     * Returns a fileId only when playback was started by fileId. It gives null after a url or
     * before any playInfo; the isInitialized check avoids touching the unset lateinit.
     */
    private fun currentFileId(): String? =
        if (playUrl == null && ::playInfo.isInitialized) playInfo.fileId else null

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {}

    /**
     * Consumes every touch that reaches this view, so touches are not passed on to parent views.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    fun hideRegistrationNumber() {
        // Safe call: if the layout has no view with this id, nothing happens.
        this.findViewById<TextView>(R.id.tvWxRegistrationNumber)?.apply { gone() }
    }

    fun showRegistrationNumber() {
        this.findViewById<TextView>(R.id.tvWxRegistrationNumber)?.apply { visible() }
    }

    enum class PlayState {
        INIT, PLAYING, PAUSE, LOADING, END
    }

    companion object {
        const val TAG = "VideoPlayer"
    }
}
