/*
 * Backs one video feed page by keeping the current VideoFeed in LiveData and pushing the results
 * of SquareService requests into LiveData or fields for the page to observe. Calls that read the
 * feed through requireVideoFeed rely on currentFeedLiveData being set first. loadFeedExtras starts
 * the live show, banner, share and notification requests, and the follow state is fetched only
 * when the live show request fails. Watch time is kept in two counters: the caller sets
 * watchStartMillis, then accumulateWatchTime and sendWatchLog fold the span in, send it in seconds
 * and clear both counters. Likes and dislikes update the local model and post EventBus events
 * without waiting for the server.
 */
package com.obnetix.app.ui.videofeed.view.page

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obnetix.app.model.data.banner.BannerResult
import com.obnetix.app.model.data.feed.FeedReadLogSource
import com.obnetix.app.model.data.follow.FollowState
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.model.data.share.ShareResult
import com.obnetix.app.model.data.shortvideo.DurationSourceRequest
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.model.data.videofeed.VideoFeedNotificationBar
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.share.ShareRequestDialog
import com.obnetix.app.ui.feed.qucoin.QuCoinActions
import com.obnetix.app.ui.login.LoginHomeActivity
import com.obnetix.app.ui.videofeed.view.VideoFeedFragment
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FeedItemSnapshot
import com.pelmebex.bidding.VideoFeedPageLikeEvent
import com.pelmebex.bidding.FollowUtils
import com.pelmebex.bidding.requireLiveDataValue
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

class VideoFeedPageViewModel : ViewModel() {

    /**
     * Injection runs at construction, so squareService is set before any request method can be
     * called.
     */
    init {
        AppComponentHolder.appComponent.inject(this)
    }

    @Inject
    lateinit var squareService: SquareService

    val currentFeedLiveData = MutableLiveData<VideoFeed>()

    /**
     * Starts at the full screen height; callers may overwrite it.
     */
    var pageHeight = CommonUtils.getScreenHeight()
    val bannersLiveData = MutableLiveData<BannerResult>()
    val feedNotificationLiveData = MutableLiveData<VideoFeedNotificationBar>()
    val followStateLiveData = MutableLiveData<FollowState>()
    var shareResult: ShareResult? = null
    val liveShowLiveData = MutableLiveData<LiveShow>()
    var notifyEnabled = false
    /**
     * Milliseconds gathered since the last send; a value of 0 or less makes sendWatchLog do
     * nothing.
     */
    var watchedMillis = 0L
    /**
     * A value of 0 or less means no span is being timed, which makes accumulateWatchTime a no-op.
     */
    var watchStartMillis = 0L
    var watchSource: String? = null
    var followRequested = false
    var lastUserId: String? = null
    var shouldRefresh = false

    fun requireVideoFeed(): VideoFeed = currentFeedLiveData.requireLiveDataValue()

    val currentVideoFeed: VideoFeed
        get() = requireVideoFeed()

    /** Whether the page sits in the app's main tab (set from the page's arguments). */
    var adaptForAppMain = false
    var feedReadLogSource: String? = null
    /** Where the page's progress bar ends, from the top of the screen. */
    var progressBottom = 0
    var hasPlayedAudioComments = false
    var hasRecordedAudio = false

    /** A feed of at least VideoFeedFragment.LongVideoDurationSeconds; false before a feed is set. */
    val isLongVideo: Boolean
        get() = (currentFeedLiveData.value?.duration ?: 0f) >= VideoFeedFragment.LongVideoDurationSeconds

    fun resetAudioState() {
        hasPlayedAudioComments = false
        hasRecordedAudio = false
    }

    /** Adds the watched span since the resume and sends it. */
    fun saveProgress() {
        accumulateWatchTime()
        sendWatchLog()
    }

    /** Runs the action for a signed-in user; otherwise opens the login screen. */
    fun runIfLoggedIn(activity: Activity, action: () -> Unit) {
        if (MyProfileStore.getProfile() != null) {
            action()
        } else {
            LoginHomeActivity.startLogin(activity)
        }
    }

    /**
     * The start is not moved forward here, so the span is counted once per start only if
     * sendWatchLog, or the caller, resets it.
     */
    fun accumulateWatchTime() {
        if (watchStartMillis <= 0) {
            return
        }
        // For example, a start of 10000 with the clock at 25000 adds 15000 ms.
        watchedMillis += System.currentTimeMillis() - watchStartMillis
    }

    fun sendWatchLog() {
        if (watchedMillis <= 0) {
            return
        }
        // The duration is sent in seconds, so 15000 ms becomes 15.0; both the result and any error
        // are ignored.
        squareService.sendVideoFeedWatchLog(requireVideoFeed().id, DurationSourceRequest(watchedMillis / 1000f, watchSource))
                .compose(RxTransformers.applySchedulers())
                .subscribe({ }, { })
        // Both counters are cleared as soon as the request is started, whatever its outcome, so
        // timing restarts only when the caller sets a new start.
        watchedMillis = 0L
        watchStartMillis = 0L
    }

    fun logFeedRead() {
        squareService.logFeedRead(requireVideoFeed().id, FeedReadLogSource(feedReadLogSource))
                .compose(RxTransformers.applySchedulers())
                .subscribe({
                    // ignore response body
                }, { })
    }

    /**
     * The four requests run independently and their results can arrive in any order; failures
     * leave the earlier values in place.
     */
    fun loadFeedExtras(videoFeed: VideoFeed) {
        val userId = videoFeed.creator.id
        loadLiveShow(userId)
        squareService.getVideoFeedBanner(videoFeed.id)
                .compose(RxTransformers.applySchedulers())
                .subscribe({
                    bannersLiveData.value = it
                }, { })
        loadShareInfo(videoFeed.id)
        loadNotificationBar(videoFeed.id)
    }

    /**
     * Called only from the error path of loadLiveShow, and a null id ends it without a request.
     */
    private fun loadFollowState(userId: String?) {
        userId ?: return
        squareService.getFollowState(userId)
                .compose(RxTransformers.applySchedulers())
                .subscribe({
                    followStateLiveData.value = it
                }, { })
    }

    fun likeVideo() {
        // The local model changes before the request, and a failed request is ignored, so the
        // local like is not rolled back.
        requireVideoFeed().doLike()
        EventBus.getDefault().post(VideoFeedPageLikeEvent(true, requireVideoFeed().id))
        squareService.likeVideoFeed(requireVideoFeed().id)
                .compose(RxTransformers.applySchedulers())
                .subscribe({ }, { })
        // likesCount is read after doLike, so the snapshot carries the count that includes this
        // like.
        EventBus.getDefault().post(FeedItemSnapshot(requireVideoFeed().id, requireVideoFeed().likesCount, true, 2))

    }

    fun dislikeVideo() {
        // Mirrors likeVideo: local change and event first, request second, with no rollback if the
        // request fails.
        requireVideoFeed().dislike()
        EventBus.getDefault().post(VideoFeedPageLikeEvent(false, requireVideoFeed().id))
        squareService.dislikeVideoFeed(requireVideoFeed().id)
                .compose(RxTransformers.applySchedulers())
                .subscribe({ }, { })
        EventBus.getDefault().post(FeedItemSnapshot(requireVideoFeed().id, requireVideoFeed().likesCount, false, 2))
    }

    fun performQuCoinAction(context: Context, onSuccess: () -> Unit) {
        QuCoinActions.insertVideoFeedCoin(context, squareService, requireVideoFeed(), onSuccess)
    }

    /**
     * Answers from the copy cached by loadShareInfo when there is one; otherwise it fetches and
     * caches, and on an error the callback is never called.
     */
    fun fetchShareInfo(callback: ShareRequestDialog.ShareResultCallback) {
        val result = shareResult
        if (result != null) {
            callback.onShareResultReturn(result)
        } else {
            squareService.getVideoFeedShareInfo(requireVideoFeed().id)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe({
                        shareResult = it
                        callback.onShareResultReturn(it)
                    }, { })
        }
    }

    private fun loadNotificationBar(id: String) {
        squareService.getVideoFeedNotificationBar(id)
                .compose(RxTransformers.applySchedulers())
                .subscribe({
                    // The response is asserted non-null before it is posted.
                    feedNotificationLiveData.value = it!!
                }, { })
    }

    fun loadShareInfo(id: String) {
        squareService.getVideoFeedShareInfo(id)
                .compose(RxTransformers.applySchedulers())
                .subscribe({
                    shareResult = it
                }, { })
    }

    /**
     * A successful response posts the live show; on an error the value is cleared and, unless the
     * creator is the signed-in user, their follow state is requested instead.
     */
    fun loadLiveShow(userId: String) {
        squareService.getLiveShowByUserId(userId)
                .compose(RxTransformers.applySchedulers())
                .subscribe({
                    liveShowLiveData.value = it
                }, {
                    liveShowLiveData.value = null
                    if (!MyProfileStore.isCurrentUser(userId)) {
                        loadFollowState(userId)
                    }
                })
    }

    fun followCreator() {
        FollowUtils.follow(squareService, requireVideoFeed().creator)
    }

    /**
     * Drops the cached share info when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        shareResult = null
    }
}
