/*
 * Runs the local user's own publishing seat in a multi-mode live group: it starts, restarts and
 * stops the stream pusher, applies server sync for show state, mute and countdown, and relays
 * accompaniment and stream messages. onShowReady stores the ready result and starts pushing. The
 * pusher callback then asks for a fresh publish URL on start, which comes back through
 * onPublishUrlUpdated into startPublishing, and posts the show start on stop. readyResult,
 * currentPublishType and placeSync are shared by these paths, and stopPublish clears them so late
 * callbacks return early. The pusher itself is looked up from the fragment's PlacesAdapter by the
 * holder's position on each call.
 */
package com.obnetix.app.ui.livegroup.multi.normal

import com.pelmebex.bidding.HttpResponse
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.LiveGroupShowPublishMuteRequest
import com.obnetix.app.model.data.livegroup.LiveGroupShowPublishStartRequest
import com.obnetix.app.model.data.livegroup.LiveGroupShowReadyResult
import com.obnetix.app.model.data.livegroup.LiveGroupShowStartResult
import com.obnetix.app.model.data.livegroup.LiveGroupShowSync
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.db.Accompany
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.pelmebex.bidding.ApiCallback
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.MyProfileStore
import com.trello.rxlifecycle3.android.FragmentEvent
import com.pelmebex.bidding.LivePublishExec
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.PlacesAdapter
import com.pelmebex.bidding.ToastUtils
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.tencent.rtmp.TXLivePusher
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Each instance stays bound to one holder, and every pusher call is routed to the LivePublishExec
 * at that holder's position.
 */
class NormalPublishPlace(context: Context, holder: NormalShowingPlaceHolder, fragment: MultiModeLiveGroupFragment) : BaseNormalShowingPlace(context, holder, fragment) {

    companion object {

        const val TAG = "NormalPublishPlace"
    }

    /**
     * Filled by the inject call at the end of init, so it must not be touched before construction
     * finishes.
     */
    @Inject lateinit var squareService: SquareService

    @Inject lateinit var apiUtils: ApiUtils

    private var placeSync: LiveGroupShowingPlaceSync? = null
    /**
     * Wall-clock millis of the last publish URL request; the initial 0 lets the first request
     * through.
     */
    private var lastPublishUrlRequestTime: Long = 0
    /**
     * Non-null only while this seat has a ready show; URL refresh, show start, URL updates and
     * muteShow all return early when it is null.
     */
    private var readyResult: LiveGroupShowReadyResult? = null
    /**
     * Copied from each sync and reset to false by stopPublish.
     */
    private var forceMuted: Boolean = false
    var publishMuted: Boolean = false
    /**
     * Publish mode reused for URL refreshes and the show start request: 0 pushes camera video, 1
     * pushes without a video view.
     */
    private var currentPublishType: Int = 1
    private val placesAdapter: PlacesAdapter
    /**
     * 我正在播放的伴奏
     */
    var playingAccompany: Accompany? = null
    /**
     * Bound to the pusher by bindExecCallbacks before every restart; its tag is the room id.
     */
    private val publishCallback: LivePublishExec.PublishCallback = object : LivePublishExec.PublishCallback() {
        override fun onStart() {
            getLiveGroupNewPublishUrl()
        }

        override fun onStop() {
            postShowStart()
        }

        override fun getName(): String {
            return "karaokeRoomSDKPush"
        }

        override fun getTag(): String {
            return activity.roomId
        }

        override fun logEvent(eventName: String?, info: String?) {
        }
    }
    private val audioProcessListener: TXLivePusher.AudioCustomProcessListener = PublishAudioProcessListener(fragment, this)

    val showId: String?
        get() = readyResult?.showId

    /**
     * Handle of the 500 ms stream message ticker, replaced on each startStreamMessageSync.
     */
    private var streamMessageDisposable: Disposable? = null


    /**
     * placesAdapter must be set here before any exec lookup. The connecting view is removed, and a
     * click on the seat opens the actor's profile only once a sync with a show has arrived.
     */
    init {
        placesAdapter = fragment.placesAdapter
        removeView(binding.connectingParent)
        binding.name.text = MyProfileStore.requireProfile().name
        binding.showingParent.setOnClickListener {
            val sync = placeSync
            if (sync != null && sync.show != null) {
                UserProfileNavigator.openUserProfile(activity, UserDataAdapter(sync.show.actor))
            }
        }

        AppComponentHolder.getAppComponent().inject(this)
    }

    private fun onStopLogClick(v: View) {
        val livePublishExec = getLivePublishExec()
        livePublishExec?.stopLogOnly()
    }

    /**
     * Throttled to one request per 5000 ms: a request at 10000 is sent, a repeat at 13000 is
     * dropped (3000 < 5000), and one at 15000 goes out. showId!! throws if the ready result has no
     * show id, and the response goes through onPublishUrlUpdated, which drops it if the show has
     * changed.
     */
    private fun getLiveGroupNewPublishUrl() {
        val current = readyResult ?: return
        val now = System.currentTimeMillis()
        if (now - lastPublishUrlRequestTime < 5000) return
        lastPublishUrlRequestTime = now
        val showId = current.showId
        squareService.getLiveGroupNewPublishUrl(activity.roomId, showId!!)
                .compose(RxTransformers.bindToLifecycle(activity))
                .subscribe { onPublishUrlUpdated(showId, it.publishUrl) }
    }

    /**
     * Returns null when the adapter has no pusher for this position, and callers then skip the
     * pusher work.
     */
    private fun getLivePublishExec(): LivePublishExec? {
        return placesAdapter.getPublishExec(holder.position)
    }

    fun onAccompanyStart(accompany: Accompany) {
        holder.accompanyMessageSyncManager.sendPlayStart(accompany)
    }

    fun onAccompanyEnd(accompany: Accompany) {
        holder.accompanyMessageSyncManager.sendPlayEnd(accompany)
    }

    fun onAccompanyProgress(accompany: Accompany, progress: Long, duration: Long) {
        holder.accompanyMessageSyncManager.sendPlayProgress(accompany, progress, duration)
    }

    /**
     * When a ready show reaches status 5, pushing is restarted with the fragment's stored URL;
     * startPublishing does nothing if the same stream is already live. For the countdown, a ttl of
     * -1 while a countdown runs shows a notice outside multi-mode and cancels it. A ttl of 300 at
     * status 5 with a finished countdown starts a 300 countdown, and a ttl of 0 does nothing.
     */
    fun bindShowingPlaceSync(sync: LiveGroupShowingPlaceSync) {
        placeSync = sync
        bindShowSync(sync.show)
        setLocked(sync.locked)
        val readyResult = readyResult
        if (readyResult != null && sync.show.status == 5) {
            val url = fragment.getPublishUrl(sync.show.showId)
            if (url != null) startPublishing(url, sync.show.publishType)
        }

        // Countdown handling applies when the synced show has a positive ttl, or an unlimited ttl
        // while a countdown runs.
        val shouldStartCountdown = placeSync?.show?.let { it.ttl > 0 || (it.ttl == -1 && isCountdownRunning()) } ?: false
        if (shouldStartCountdown) {
            if (sync.show.ttl == -1) {
                if (!fragment.isActivityInMultiMode) {
                    SquareAlertDialogBuilder(activity)
                            .setContentRes(R.string.duration_change_to_unlimited_notice)
                            .setPositiveButtonRes(R.string.ok, null)
                            .show()
                }
                cancelCountdown()
            } else if (sync.show.status == 5 && isCountdownFinished()) {
                startPublishCountdown(sync.show.ttl)
            }
        }
        forceMuted = sync.show.forceMuted
        publishMuted = sync.show.micDisabled
        applyMuteState(sync.show)
    }

    /**
     * Only types 0 and 1 are handled, and any other value is ignored. stopAll runs before each
     * start so the earlier push is torn down. Type 0 pushes camera video at quality 6 into the
     * seat's view with a preview, and type 1 uses no view, quality 1 and a pure-video push.
     */
    fun startPublishing(publishUrl: String, publishType: Int) {
        val livePublishExec = getLivePublishExec() ?: return
        when (publishType) {
            0 -> {
                if (needsRestartStream(publishUrl, false, livePublishExec)) {
                    bindExecCallbacks(livePublishExec)
                    livePublishExec.setVideoView(binding.videoView)
                    livePublishExec.setVideoQuality(6)
                    livePublishExec.enableAec(true)
                    livePublishExec.stopAll()
                    livePublishExec.startCameraPreview()
                    livePublishExec.startPushing(publishUrl)
                }
            }
            1 -> {
                if (needsRestartStream(publishUrl, true, livePublishExec)) {
                    bindExecCallbacks(livePublishExec)
                    livePublishExec.setVideoView(null)
                    livePublishExec.setVideoQuality(1)
                    livePublishExec.enableAec(true)
                    livePublishExec.stopAll()
                    livePublishExec.startPureVideoPushing(publishUrl)
                }
            }
        }
    }

    /**
     * Disposes only a live ticker; the handle is kept, and a later start replaces it.
     */
    fun stopStreamMessageSync() {
        if (streamMessageDisposable != null && streamMessageDisposable?.isDisposed() == false) {
            streamMessageDisposable?.dispose()
        }
    }

    /**
     * Clearing readyResult and placeSync makes in-flight URL, show start and mute results return
     * early.
     */
    fun stopPublish() {
        val livePublishExec = getLivePublishExec()
        if (livePublishExec != null && livePublishExec.isPushing) {
            livePublishExec.stopAll()
        }
        stopStreamMessageSync()
        placeSync = null
        readyResult = null
        forceMuted = false
        reset()
    }

    /**
     * Clears playingAccompany even when no pusher exists.
     */
    fun stopRecordingAndBgm(forceClose: Boolean) {
        getLivePublishExec()?.stopRecording(forceClose, true)
        getLivePublishExec()?.stopBgm()
        playingAccompany = null
    }

    /**
     * When the countdown expires, publishing stops.
     */
    fun startPublishCountdown(maxDuration: Int) {
        startCountdown(maxDuration) { stopPublish() }
    }

    /**
     * The old ticker is disposed first so only one runs. It fires at once and then every 500 ms on
     * the io scheduler until the fragment is destroyed.
     */
    fun startStreamMessageSync() {
        stopStreamMessageSync()
        streamMessageDisposable = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe { holder.streamMessageSyncManager.syncProgress() }

    }

    /**
     * readyResult and the type are stored before pushing starts so the pusher's onStart callback
     * can use them. getMyself()!! throws when no user is signed in.
     */
    fun onShowReady(readyResult: LiveGroupShowReadyResult, publishType: Int) {
        val myself = BaseUser.getMyself()!!
        updateUserInfo(publishType, myself)
        this.readyResult = readyResult
        this.currentPublishType = publishType
        val publishUrl = readyResult.publishUrl
        startPublishing(publishUrl, publishType)
        cancelCountdown()
    }

    fun sendMessage(message: String) {
        if (TextUtils.isEmpty(message)) return

        val livePublishExec = getLivePublishExec()
        livePublishExec?.sendStreamMessage(message)

    }

    /**
     * Ignores URLs for a show other than the current one, such as a late reply after a show
     * change.
     */
    fun onPublishUrlUpdated(showId: String, publishUrl: String) {
        val current = readyResult ?: return
        if (showId != current.showId) return
        startPublishing(publishUrl, currentPublishType)
    }

    /**
     * Mutes when either flag is set, and calls setMute only when the pusher's state differs.
     */
    fun applyMuteState(show: LiveGroupShowSync) {
        val shouldMute = show.forceMuted || show.micDisabled
        val livePublishExec = getLivePublishExec()
        if (livePublishExec != null && shouldMute != livePublishExec.isMuted) {
            livePublishExec.setMute(shouldMute)
        }
    }

    fun bindExecCallbacks(exec: LivePublishExec) {
        exec.setCallback(publishCallback)
        exec.setAudioProcessListener(audioProcessListener)
        exec.setBgmListener(activity.accompanyProvider)
    }

    /**
     * On success, readyResult is read again because stopPublish may have cleared it while the
     * request was in flight. A countdown starts only when maxShowDuration is not -1 and scene is
     * 0. On failure, a 403 is reported through apiUtils and any other error shows a toast; both
     * then refresh the places.
     */
    fun postShowStart() {
        val current = readyResult ?: return
        squareService.postLiveGroupShowStart(activity.roomId, current.showId, LiveGroupShowPublishStartRequest(currentPublishType))
                .enqueue(object : ApiCallback<LiveGroupShowStartResult>() {
                    override fun onResponse(response: HttpResponse<LiveGroupShowStartResult>) {
                        if (response.isSuccessful) {
                            val current = readyResult ?: return
                            if (response.data.maxShowDuration != -1 && current.scene == 0) {
                                startPublishCountdown(response.data.maxShowDuration)
                            }
                            return
                        }
                        if (response.code == 403) {
                            apiUtils.reportResponseError(response.rawResponse)
                        } else {
                            ToastUtils.show(R.string.live_group_post_show_start_fail)
                        }
                        fragment.refreshShowingPlaces()
                    }
                })
    }

    fun playAccompanyBgm(accompany: Accompany, path: String, bgmPosition: Int) {
        getLivePublishExec()?.playBgmAt(path, bgmPosition)
        playingAccompany = accompany
    }

    /**
     * The record info reaches the upload manager only when a pusher exists to build it.
     */
    fun startAccompanyRecording(accompany: Accompany, backgroundAudioPath: String, originalAudioPath: String?) {
        activity.voiceController.reset()
        getLivePublishExec()?.playBgm(backgroundAudioPath)
        playingAccompany = accompany
        val recordInfo = getLivePublishExec()?.buildRecordInfo(accompany, false)
        if (recordInfo != null) {
            activity.soloUploadManager.setCurrentRecordInfo(recordInfo)
        }
    }

    /**
     * Does nothing without a ready show; onSuccess runs only when the request emits.
     */
    fun muteShow(mute: Boolean, onSuccess: () -> Unit) {
        if (readyResult == null) return
        squareService.muteMyLiveGroupShow(activity.roomId, readyResult!!.showId, LiveGroupShowPublishMuteRequest(mute))
                .compose(RxTransformers.bindToLifecycle(activity))
                .subscribe { onSuccess() }
    }

    /**
     * A restart is needed when the pusher is not pushing or its push has not started; otherwise it
     * is needed only when isSameStream rejects the URL with the given fake-video flag.
     */
    fun needsRestartStream(publishUrl: String, publishFakeVideoData: Boolean, publishExec: LivePublishExec): Boolean {
        if (!publishExec.isPushing || !publishExec.isPushStarted) return true
        val isSameStreamLoose = publishExec.isSameStream(publishUrl, false, publishFakeVideoData, false)
        return !isSameStreamLoose
    }

    override val showSync: LiveGroupShowingPlaceSync?
        get() = placeSync

    /**
     * Stops the accompaniment through the fragment, then the ticker, then resets the seat.
     */
    override fun release() {
        super.release()
        // Releasing the place stops its recording and BGM through the fragment.
        fragment.stopAccompany(true)
        stopStreamMessageSync()
        reset()
    }
}
