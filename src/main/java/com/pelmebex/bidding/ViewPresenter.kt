/*
 * Drives the client side of a round-based singing game inside a live group screen. Server sync
 * messages reach the on* methods, which drop anything from another game or an earlier round, then
 * update the shared FTLParentView, the VOD accompaniment player and the accompaniment loader.
 * gameId, currentRound and currentChapterSync are shared state: onGameSync must run first to set
 * gameId and attach the view, and onChapterSync moves the round forward. Accompaniments are
 * downloaded per chapter, and once their lyrics are parsed a progress listener stops VOD playback
 * past a lyric line's start time. release returns everything to the pre-game state.
 */
package com.pelmebex.bidding

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.model.data.livegroup.ftl.BaseFTLInfo
import com.obnetix.app.model.data.livegroup.ftl.FTLAccompany
import com.obnetix.app.model.data.livegroup.ftl.FTLCurrentChapterSync
import com.obnetix.app.model.data.livegroup.ftl.FTLGameSync
import com.obnetix.app.model.data.livegroup.ftl.FTLGrabbedMic
import com.obnetix.app.model.data.livegroup.ftl.FTLScoresSync
import com.obnetix.app.model.data.livegroup.ftl.FTLSongIdentifyRequest
import com.obnetix.app.model.data.livegroup.ftl.FTlRoundEndResult
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.obnetix.app.ui.livegroup.multi.ftl.FTLShowingPlacesController
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLParentView
import com.obnetix.app.ui.livegroup.view.LiveGroupWidgetsView
import com.obnetix.app.utils.live.VodPlayExec
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import javax.inject.Inject

class ViewPresenter(val fragment: MultiModeLiveGroupFragment, private val ftlShowingPlaceController: FTLShowingPlacesController)  {

    /**
     * Set by the injection call at the end of init, so submitSongIdentify only works once
     * construction has finished.
     */
    @Inject
    lateinit var squareService: SquareService

    private val accompanyPlayView: TXCloudVideoView?
    private val activity: LiveGroupActivity
    private val widgetsView: LiveGroupWidgetsView
    private var playListener: PlayProgressListener

    /**
     * Moves forward only in onChapterSync and drops back to 0 in release; isRoundReached compares
     * incoming rounds against it.
     */
    private var currentRound: Int = 0
    private var currentChapterSync: FTLCurrentChapterSync? = null

    /**
     * Stays empty until onGameSync runs, so the isCurrentGame checks reject messages carrying
     * another game id.
     */
    private var gameId = ""
    private var chaptersCount = 12
    /**
     * Holds every task started by loadAccompany, finished ones included, until release pauses and
     * clears them.
     */
    private val chapterLoaders = ArrayList<AccompanyLoadTask>()
    private val vodPlayExec: VodPlayExec
    private val accompanyLoader: AccompanyLoader
    /**
     * Accompaniments whose download is still running; it stops loadAccompany from starting a
     * second download of the same item.
     */
    private var loadingAccompanies = ArrayList<FTLAccompany>()
    /**
     * Maps a round to the user id of whoever grabbed the mic in that round; onMicGrabbed writes it
     * and onRoundPrepared reads it.
     */
    val roundUserIds = SparseArray<String>()

    private var parentView: FTLParentView? = null

    /**
     * Fetched from the fragment the first time setMusicPlaying runs while a chapter is set, or in
     * startTimer; release sets it back to null.
     */
    private var musicPlayer: LivePublishExec? = null


    /**
     * Codes accepted by onStateChanged.
     */
    companion object {
        const val STATE_READY = 1
        const val STATE_SINGING = 2
        const val STATE_SCORING = 3
        const val STATE_ENDED = 4
    }

    init {
        accompanyPlayView = fragment.mTxAccompanyPlayView
        activity = fragment.lifecycleActivity as LiveGroupActivity
        widgetsView = activity.sometimesNaive()
        vodPlayExec = VodPlayExec(activity, fragment)
        accompanyLoader = fragment.bgmController
        vodPlayExec.setPlayerView(accompanyPlayView)
        // Stops the VOD only if the round the listener was armed for is still the current one, so
        // a late event from an old round has no effect.
        playListener = object : PlayProgressListener() {
            override fun onRoundProgress(round: Int) {
                if (currentRound == round) stopVod()
            }
        }
        vodPlayExec.setVodListener(playListener)
        AppComponentHolder.getAppComponent().injectViewPresenter(this)
    }

    /**
     * Scores for any game other than the current one are ignored.
     */
    fun onScoresSync(ftlScoresSync: FTLScoresSync) {
        if (gameId == ftlScoresSync.gameId) {
            ftlShowingPlaceController.updatePlaces(ftlScoresSync.scores)
        }
    }

    /**
     * Only READY hides the functional buttons; SINGING passes true to setMusicPlaying; unknown
     * values do nothing.
     */
    fun onStateChanged(state: Int) {
        when (state) {
            STATE_READY -> {
                setMusicPlaying(false)
                setWidgetsVisible(false)
            }
            STATE_SINGING -> setMusicPlaying(true)
            STATE_SCORING -> setMusicPlaying(false)
            STATE_ENDED -> setMusicPlaying(false)
            else -> {
            }
        }
    }

    fun onGameSync(ftlGameSync: FTLGameSync) {
        gameId = ftlGameSync.gameId
        chaptersCount = ftlGameSync.chaptersCount
        // The view is created once and reused until release sets it to null; the parent check
        // keeps a repeated onGameSync from adding it twice.
        parentView ?: run { parentView = FTLParentView(activity, this) }
        if (parentView?.parent == null) {
            widgetsView.mFlFTLViewsContainer.addView(parentView)
        }
    }

    fun stopVod() {
        vodPlayExec.stopPlay(true)
    }

    /**
     * The mute icon always updates, but the player is only touched once a chapter sync exists.
     */
    fun setMusicPlaying(playing: Boolean) {
        activity.functionalButtons.setMuteIcon(playing)
        if (currentChapterSync != null) {
            musicPlayer ?: run { musicPlayer = fragment.getCurrentPlaceController() }
            musicPlayer?.setMute(playing)
        }
    }

    fun setWidgetsVisible(visible: Boolean) {
        activity.functionalButtons.mContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @SuppressLint("CheckResult")
    fun submitSongIdentify(gameId: String, request: FTLSongIdentifyRequest) {
        squareService.sendFTLSongIdentifyResult(gameId, request)
                .compose(RxTransformers.lifecycleTransformer())
                .subscribe()
    }

    /**
     * Calls release and also detaches the progress listener, which init attaches once.
     */
    fun resetRoundState() {
        release()
        parentView?.clear()
        vodPlayExec.stopPlay(true)
        vodPlayExec.setVodListener(null)
    }

    fun playSoundEffect(soundId: Int) {
        fragment.soundManager.playSound(soundId)
    }

    fun playAccompanyAudio(accompany: FTLAccompany) {
        vodPlayExec.startPlay(accompany.audioUrl)
    }

    fun isCurrentGame(info: BaseFTLInfo): Boolean {
        return gameId == info.gameId
    }

    /**
     * With currentRound 3, rounds 3 and 4 pass and round 2 is rejected.
     */
    fun isRoundReached(info: BaseFTLInfo): Boolean {
        return info.round >= currentRound
    }

    fun onRoundStarted(ftlInfo: BaseFTLInfo) {
        if (!isCurrentGame(ftlInfo)) return
        if (!isRoundReached(ftlInfo)) return
        // False when no chapter sync is set, or when it belongs to another round or game.
        val myTurn = currentChapterSync?.round == ftlInfo.round && currentChapterSync?.gameId == ftlInfo.gameId
                && (currentChapterSync?.isMyAssignment() ?: false)
        setMusicPlaying(true)
        parentView?.showLyric(myTurn)
    }

    /**
     * Playback and the loader are stopped before the round result is shown.
     */
    fun onRoundEnd(result: FTlRoundEndResult) {
        if (!isCurrentGame(result)) return
        if (!isRoundReached(result)) return
        setMusicPlaying(true)
        stopVod()
        accompanyLoader.reset()
        accompanyLoader.stop()
        parentView?.showRoundResult(result)
    }

    fun onRoundPrepared(ftlInfo: BaseFTLInfo) {
        if (!isCurrentGame(ftlInfo)) return
        if (!isRoundReached(ftlInfo)) return
        setMusicPlaying(true)
        // Prefers the user who grabbed the mic this round, then the chapter's assigned user.
        val userId = roundUserIds[ftlInfo.round] ?: currentChapterSync?.assignUserId ?: ""
        findShowingPlace(userId)?.let {
            parentView?.showSinger(it.show.actor)
            // Only the client whose user is the singer computes and submits a score, and only when
            // a chapter is set.
            if (MyProfileStore.isCurrentUser(it.show.actor.id) && currentChapterSync != null) {
                accompanyLoader.calculateFinalScore { round, _, isFalsetto ->
                    if (currentRound == round) {
                        // The callback can arrive after the round has moved on, so it submits only
                        // while currentRound still matches; the second field is 0 when the singer
                        // is the chapter's assigned user and 1 when someone else grabbed it.
                        submitSongIdentify(ftlInfo.gameId, FTLSongIdentifyRequest(
                                ftlInfo.round,
                                if (MyProfileStore.isCurrentUser(currentChapterSync!!.assignUserId)) 0 else 1,
                                isFalsetto))
                    }
                }
            }
        }
    }

    fun onMicGrabbed(ftlGrabbedMic: FTLGrabbedMic) {
        if (!isCurrentGame(ftlGrabbedMic)) return
        if (!isRoundReached(ftlGrabbedMic)) return
        stopVod()
        // If the grabbing user has no showing place, nothing is recorded or shown.
        findShowingPlace(ftlGrabbedMic.userId)?.let {
            roundUserIds.put(ftlGrabbedMic.round, it.show.actor.id)
            parentView?.showGrabbed(it, ftlGrabbedMic)
            if (ftlGrabbedMic.isMySelf) {
                val lrcModel = currentChapterSync?.accompanyFragment?.lrcModel
                // Lyrics are parsed here when the download has not yet parsed them.
                if (lrcModel == null) {
                    currentChapterSync?.accompanyFragment?.parseLrc()
                }
                if (currentChapterSync?.accompanyFragment != null) {
                    // The music is muted through setMusicPlaying(false) before the loader starts
                    // on the accompaniment fragment.
                    setMusicPlaying(false)
                    accompanyLoader.start(ftlGrabbedMic.round, currentChapterSync?.accompanyFragment!!)
                }
            }
        }
    }

    fun onChapterSync(chapterSync: FTLCurrentChapterSync) {
        if (!isCurrentGame(chapterSync)) return
        if (chapterSync.round >= currentRound) {
            findShowingPlace(chapterSync.assignUserId)?.let {
                // The completion callback plays the accompaniment only if no newer chapter has
                // changed currentRound.
                parentView?.startChapter(chapterSync, chaptersCount, it.order) {
                    if (currentRound == chapterSync.round) {
                        playAccompanyAudio(chapterSync.accompanyFragment)
                    }
                }
            }
        }
        // State is taken only from a chapter sync of this game that is not older than currentRound.
        if (chapterSync.round < currentRound) return
        // Store the newer chapter and its round, then download its accompaniment.
        currentChapterSync = chapterSync
        currentRound = chapterSync.round
        setMusicPlaying(true)
        setWidgetsVisible(false)
        loadAccompany(chapterSync.accompanyFragment, chapterSync.round)
    }

    /**
     * Returns the first place with a non-null show whose actor id matches, or null, in which case
     * callers skip their work.
     */
    private fun findShowingPlace(userId: String): LiveGroupShowingPlaceSync? {
        return fragment.showingPlaces.firstOrNull { place -> place.show != null && place.show.actor.id == userId }
    }

    fun release() {
        parentView?.run {
            clear()
            // Detaches the view from whatever container holds it before dropping the reference.
            parent?.run {
                (this as ViewGroup).removeView(this@ViewPresenter.parentView)
            }
            parentView = null
        }
        currentRound = 0
        currentChapterSync = null
        roundUserIds.clear()
        gameId = ""
        accompanyLoader.reset()
        accompanyLoader.stop()
        setWidgetsVisible(true)
        // currentChapterSync is already null here, so only the mute icon changes and the player is
        // left alone.
        setMusicPlaying(false)
        stopVod()
        musicPlayer = null
        chapterLoaders.forEach {
            it.pauseAll()
        }
        chapterLoaders.clear()
        loadingAccompanies.clear()
    }

    fun loadAccompany(accompany: FTLAccompany, round: Int) {
        // Uses equals on FTLAccompany to find a duplicate in progress.
        if (loadingAccompanies.contains(accompany)) return
        val loadTask = AccompanyLoadTask()
        loadTask.start(accompany, object : AccompanyLoadTask.DownloadCallback {
            override fun onSuccess(t: FTLAccompany) {
                loadingAccompanies.remove(t)
                t.parseLrc()
                // Results from a round that has already passed are parsed but not applied.
                if (currentRound == round) {
                    t.lrcModel?.let { model ->
                        playListener.round = round
                        // If that lyric line starts at 8000 ms, the first progress report above
                        // 8000 ms triggers onRoundProgress.
                        playListener.triggerMs = t.lrcModel.getLineStartTime(2)
                        parentView?.setLyricLines(model.allStringLine)
                    }
                }
            }

            // Retries on every error while the round is unchanged and the failed item is non-null.
            override fun onError(t: FTLAccompany?, e: Throwable?) {
                t?.let { loadingAccompanies.remove(it) }
                if (currentRound == round && t != null) {
                    loadAccompany(t, round)
                }
            }
        })
        chapterLoaders.add(loadTask)
        loadingAccompanies.add(accompany)
    }

    /**
     * Refreshes musicPlayer from the fragment before muting or unmuting.
     */
    fun startTimer() {
        musicPlayer = fragment.getCurrentPlaceController()
        parentView?.startCountdown()
        setWidgetsVisible(false)
        setMusicPlaying(true)
        playSoundEffect(R.raw.ftl_timer)
    }

    open class PlayProgressListener : ITXVodPlayListener {

        /**
         * At -1 the trigger is off; loadAccompany arms it once lyrics are parsed.
         */
        var triggerMs = -1L
        var round = 0

        override fun onPlayEvent(player: TXVodPlayer, event: Int, bundle: Bundle?) {
            // 2005: playback progress event
            if (event == 2005 && bundle != null) {
                val progressMs = bundle.getInt("EVT_PLAY_PROGRESS_MS")
                // Fires on each progress event past the trigger, not just the first one.
                if (triggerMs != -1L && progressMs > triggerMs) {
                    onRoundProgress(round)
                }
            }
        }

        override fun onNetStatus(player: TXVodPlayer, bundle: Bundle?) {

        }

        /**
         * Hook overridden in init to stop playback.
         */
        open fun onRoundProgress(round: Int) {

        }
    }
}
