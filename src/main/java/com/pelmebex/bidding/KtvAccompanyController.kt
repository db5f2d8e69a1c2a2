/*
 * Couples karaoke accompaniment playback to a lyric view, a top hint bar and an audio tuning
 * helper. prepareAccompany clears tuning and hands the song to AccompanyPlayer, and
 * onAccompanyLoaded then starts the background track with lazyHelper as the player listener. Each
 * playback tick drives lyric progress, the hint bar and accompanyListener, and a COMPLETED state
 * resets everything. Tuning calls go to KtvAudioController, tone is also sent to AccompanyPlayer,
 * and release tears down playback, UI and dialogs.
 */
package com.pelmebex.bidding

import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.db.Accompany
import com.obnetix.app.ui.custom.TopHintBarManager
import com.obnetix.app.ui.ktv.KtvTuneDialog
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.obnetix.app.ui.liveshow.LivePublishKtvCloseConfirmDialog

internal class KtvAccompanyController(
    val activity: BaseActivity,
    val lyricView: SquareLyricView,
    player: LivePublishExec? = null
) : TuneControl, TopHintBarManager.SkipListener, LyricController {

    var accompanyListener: AccompanyListener2? = null

    var tuneConfig: TuneConfig? = null

    /**
     * The setter also passes the new player to ktvTuneHelper; the constructor value skips this
     * setter and reaches the helper through KtvAudioController's constructor instead.
     */
    var player: LivePublishExec? = player
        set(value) {
            field = value
            ktvTuneHelper.setAudioProcessor(value)
        }

    var enabled: Boolean = true

    override val isPlaying: Boolean
        get() = player?.isKaraokeSupported ?: false

    override fun setPaused(paused: Boolean) {
        player?.enableSoundFeedback(paused)
    }

    override val isBgmPlaying: Boolean
        get() = player?.isSoundFeedbackEnabled ?: false

    override val isLivePublishing: Boolean
        get() = activity is LivePublishActivity

    override fun resetTuneHelper() {
        ktvTuneHelper.reset()
    }


    //伴奏管理器
    val accompanyManager = AccompanyPlayer(lyricView, this)

    val topHintBarManager = TopHintBarManager(activity)

    private val ktvTuneHelper = KtvAudioController(activity, player)

    init {
        topHintBarManager.setSkipListener(this)
        // The tone panel opens the tuning dialog only while an accompaniment is current; otherwise
        // the tap does nothing.
        lyricView.setOpenTonePanelListener { view ->
            accompanyManager.currentAccompany?.let {
                KtvTuneDialog.showTuneDialog(
                    activity, ktvTuneHelper, it.id, it.isOriginalAudioSupportedAndExists
                )
            }
        }
    }

    /**
     * Milliseconds left before the first lyric line, negative once it has passed; for example, a
     * first lyric at 12000 and a position of 4000 give 8000.
     */
    val remainingMs: Int
        get() = accompanyManager.firstLyricTime.toInt() - accompanyManager.position.toInt()

    override fun onAccompanyLoaded(
        accompany: Accompany,
        backgroundAudioPath: String,
        vocalAudioPath: String?
    ) {
        player?.enableSoundFeedback(true)
        ktvTuneHelper.restoreSavedEnvironment()
        // The listener is set before playback starts so the first state and time callbacks reach
        // lazyHelper.
        player?.setBgmListener(lazyHelper)
        player?.playBgm(backgroundAudioPath)
        accompanyListener?.onAccompanyChanged(accompany)
    }

    fun reset() {
        accompanyManager.reset()
        accompanyManager.stop()
        topHintBarManager.reset()
    }

    fun prepareAccompany(accompany: Accompany) {
        // Tuning is reset first so settings from the previous song do not carry into the new one.
        ktvTuneHelper.reset()
        accompanyManager.prepareQuietly(accompany)
    }

    val currentAccompany: Accompany?
        get() = accompanyManager.currentAccompany

    override fun onSkip() {
        // Seeks only when more than 3 s remain, to 3 s before the first lyric: a first lyric at
        // 20000 with position 5000 leaves 15000, so it seeks to 17000.
        if (remainingMs > 3000) {
            player?.setBgmPosition((accompanyManager.firstLyricTime - 3000).toInt())
        }
    }

    //伴奏播放状态回调
    private val lazyHelper by lazy {
        object : BgmStateListener() {
            override fun onPlayedFinished() {
            }

            override fun onPlayError(errorMessage: String?) {
                TopHintBarManager.showTopHint(
                    activity,
                    errorMessage,
                    TopHintBarManager.DURATION_LONG
                )
            }

            override fun onPlayStateChanged(state: BgmStateListener.State) {
                when (state) {
                    BgmStateListener.State.PLAYING -> {

                    }
                    BgmStateListener.State.PAUSED -> {

                    }
                    BgmStateListener.State.PREPARED -> {

                    }
                    BgmStateListener.State.COMPLETED -> {
                        // Song end runs reset(), clearing and stopping the accompaniment and the
                        // hint bar.
                        reset()
                    }
                    BgmStateListener.State.IDLE -> {

                    }
                    BgmStateListener.State.STOPED -> {
                    }
                }
            }

            override fun onPlayTimeChanged(ms: Int) {
                // A null animator counts as not running, so blinking starts on the first tick.
                if (lyricView.recordOvalAnimator?.isRunning != true) {
                    lyricView.startRecordBlink()
                }
                accompanyManager.updateProgress(ms.toLong())
                topHintBarManager.checkVisibilityByTime(remainingMs.toLong())
                accompanyListener?.onAccompanyPlaying(currentAccompany, ms)
            }

        }
    }

    fun release() {
        topHintBarManager.dismissDialog()
        player?.stopBgm()
        player?.enableSoundFeedback(false)
        ktvTuneHelper.reset()
        // The accompaniment and lyric animation reset on the UI thread, while the player and
        // tuning reset on the calling thread.
        activity.runOnUiThread {
            accompanyManager.reset()
            lyricView.stopAnimation()
        }
        LivePublishKtvCloseConfirmDialog.dismissConfirmDialog(activity.supportFragmentManager)
        KtvTuneDialog.dismissFrom(activity.supportFragmentManager)
    }

    override fun setBgmTone(tone: Int) {
        ktvTuneHelper.setBgmTone(tone)
        // Tone is sent to both the audio helper and AccompanyPlayer.
        accompanyManager.setBgmTone(tone)
    }

    override fun setMusicGain(gain: Int) {
        ktvTuneHelper.setMusicGain(gain)
    }

    override fun setUseOriginalAudio(useOriginal: Boolean) {
        // An unchanged mode returns early so the track is not restarted; otherwise the other file
        // plays from the current position.
        if (ktvTuneHelper.useOriginalAudio.value == useOriginal) return
        ktvTuneHelper.setUseOriginalAudio(useOriginal)
        accompanyManager.currentAccompany?.let {
            if (useOriginal) {
                player?.setBgmListener(lazyHelper)
                player?.playBgmAt(it.audio.savedOriginalFile.path, accompanyManager.position.toInt())
                Analytics.logEvent("OriginalSongBgmClick")
            } else {
                player?.setBgmListener(lazyHelper)
                player?.playBgmAt(it.audio.savedBackgroundAudio.path, accompanyManager.position.toInt())
            }
        }
    }

    override fun setVoiceEnvironment(environment: Int) {
        ktvTuneHelper.setVoiceEnvironment(environment)
    }

    override fun setVoiceGain(gain: Int) {
        ktvTuneHelper.setVoiceGain(gain)
    }
}
