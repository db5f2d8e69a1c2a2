/*
 * Shows one video feed item as a pager page. It builds a player that matches the feed type and
 * mirrors the view model's LiveData into the item binder's widgets. It also reacts to EventBus
 * events and drives the share, gift and complaint requests through SquareService. onCreateView
 * injects, registers on EventBus, builds the widget and audio-comment managers, and only then
 * binds the feed passed in the arguments. onDestroyView undoes the registration and releases the
 * player. Most public methods hand off to the player, the widget binder or the audio comments
 * manager.
 */
package com.obnetix.app.ui.videofeed.view.page

import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ExtensionsKt
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.databinding.FragmentPageVideoFeedBinding
import com.obnetix.app.model.data.comment.audio.AudioComment
import com.obnetix.app.model.data.complaint.ComplainRequest
import com.obnetix.app.model.data.error.FeedSendGiftErrorHandler
import com.obnetix.app.model.data.feed.FeedComplaints
import com.obnetix.app.model.data.feed.FeedGiftAnimContainer
import com.obnetix.app.model.data.feed.FeedSendGiftRequest
import com.obnetix.app.model.data.share.ShareWrapper
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.share.CommunityShareDialog
import com.obnetix.app.ui.custom.share.ShareRequestDialog
import com.obnetix.app.ui.videofeed.view.VideoFeedFragment
import com.obnetix.app.ui.videofeed.widgets.VideoFeedItemBinder
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentsManager
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.FeedForwardEvent
import com.pelmebex.bidding.ShareManager2
import com.obnetix.app.events.live.FollowEvent
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.ProgressTouchAction
import com.pelmebex.bidding.ComplaintDialog
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ShareCallback
import com.pelmebex.bidding.FeedSendGiftEvent
import com.pelmebex.bidding.MyProfileStore
import com.obnetix.app.ui.login.LoginHomeActivity
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import io.reactivex.subjects.PublishSubject
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.VideoFeedFullScreenEvent
import com.pelmebex.bidding.VideoFeedProgressTouchEvent
import com.pelmebex.bidding.IndexHolder
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.Observable
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoFeedPage : BaseViewPagerFragment(), LifecycleOwner, PageMediaPlayer.PlaybackListener, ShareCallback {
    /**
     * Set by AppComponentHolder's inject call at the start of onCreateView, so no member may read
     * it before that point.
     */
    @Inject lateinit var squareService: SquareService
    lateinit var videoFeedFragment: VideoFeedFragment
    private lateinit var baseActivity: BaseActivity

    private lateinit var binding: FragmentPageVideoFeedBinding
    /**
     * Scoped to this page fragment, so the feed, counts and audio flags it holds belong to this
     * one page.
     */
    private val viewModel by viewModels<VideoFeedPageViewModel>()
    private lateinit var audioCommentsManager: VideoFeedAudioCommentsManager
    /**
     * Assigned only by bindVideoFeedInfo, and only when the feed type is 0 or 1. Every player
     * delegate below reads it without checking whether it was set.
     */
    private lateinit var pageMediaPlayer: PageMediaPlayer
    lateinit var widgetsManager: VideoFeedItemBinder
    /** true while the short video plays, false when the user paused it (ShortVideoPageMediaPlayer). */
    val pauseSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Publishes the feed to the view model and starts loading its extras. It then swaps in a new
     * player, either a short-video player sized to the view model's page height or a solo player.
     * Both get this page as their playback listener, so onSecondPlayEnd comes back here.
     */
    fun bindVideoFeedInfo(videoFeedInfo: VideoFeed) {
        viewModel.currentFeedLiveData.value = videoFeedInfo
        viewModel.loadFeedExtras(videoFeedInfo)
        Logger2.debug(
            "bindVideoFeedInfo",
            "$this (${videoFeedInfo.creator.name}, ${videoFeedInfo.id}"
        )

        // 这里是为了避免上一个Page的视频未停止，新的视频又开始播放
        for (i in 0 until binding.flPlayerContainer.childCount) {
            val playerPage = binding.flPlayerContainer.getChildAt(i)
            (playerPage as PageMediaPlayer).release()
            ToastUtils.showToast("页面错误，请联系开发人员")
        }
        // Clears the container after any leftover players above have been released. The new player
        // is then the only child.
        binding.flPlayerContainer.removeAllViews()

        if (videoFeedInfo.feedableType == 0) {
            val shortVideo = videoFeedInfo.shortVideo!!
            pageMediaPlayer = ShortVideoPageMediaPlayer(this, shortVideo, viewModel.pageHeight, this)
        } else if (videoFeedInfo.feedableType == 1) {
            val solo = videoFeedInfo.solo!!
            pageMediaPlayer = SoloPageMediaPlayer(this, solo, this)
        }
        binding.flPlayerContainer.addView(pageMediaPlayer)
        // Attaching the player as a lifecycle observer lets it follow this fragment's lifecycle.
        // onDestroyView removes it again.
        lifecycle.addObserver(pageMediaPlayer)
        pageMediaPlayer.onPlayback()
    }

    /**
     * Call order matters here. The view-model observers and the widget managers must exist before
     * bindVideoFeedInfo sets currentFeedLiveData.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppComponentHolder.appComponent.inject(this)
        EventBus.getDefault().register(this)
        baseActivity = activity as BaseActivity
        videoFeedFragment = requireParentFragment() as VideoFeedFragment
        binding = FragmentPageVideoFeedBinding.inflate(inflater, container, false)

        observeViewModel()
        setupViews()

        // The feed argument is required. A page made by newInstance with a null feed fails here
        // with a NullPointerException.
        val videoFeedInfo = requireArguments().getParcelable<VideoFeed>(ARGS_KEY_VIDEO_FEED)!!
        bindVideoFeedInfo(videoFeedInfo)

        return binding.root
    }

    /**
     * These observers write to widgetsManager and audioCommentsManager, which are only assigned in
     * setupViews. LiveData delivers only once the view lifecycle reaches STARTED, and by then
     * setupViews has already run.
     */
    private fun observeViewModel() {
        viewModel.adaptForAppMain = requireArguments().getBoolean(ARGS_KEY_ADAPT_FOR_APP_MAIN, false)
        viewModel.watchSource = requireArguments().getString(ARGS_KEY_LOG_WATCH_SOURCE)
        viewModel.feedReadLogSource = requireArguments().getString(ARGS_KEY_FEED_READ_LOG_SOURCE)
        viewModel.currentFeedLiveData.observe(viewLifecycleOwner) {
            widgetsManager.bindFeed(it)
            audioCommentsManager.setVideoFeed(it!!)

            // The share counter shows shares plus forwards. For example, 4 shares and 2 forwards
            // display as 6.
            widgetsManager.setShareCount(it.sharesCount + it.forwardsCount)
            widgetsManager.bindGift(it)
        }
        viewModel.bannersLiveData.observe(viewLifecycleOwner) { widgetsManager.updateBanners(it.banners) }
        viewModel.feedNotificationLiveData.observe(viewLifecycleOwner) {
            videoFeedFragment.showNotificationBar(it!!)
        }
        viewModel.followStateLiveData.observe(viewLifecycleOwner) { widgetsManager.setFollowing(it.following) }
        viewModel.liveShowLiveData.observe(viewLifecycleOwner) { widgetsManager.setLiveShow(it) }
    }

    /**
     * Computes the progress bar's bottom edge as the screen height minus a bottom offset. The
     * offset is a 60f value scaled by scaleToInt when the view model reports a long video, and the
     * video_feed_progress_bottom_margin dimension otherwise.
     */
    private fun setupViews() {
        if (viewModel.isLongVideo) {
            viewModel.progressBottom = CommonUtils.getScreenHeight() - ExtensionsKt.scaleToInt(60f)
        } else {
            viewModel.progressBottom = CommonUtils.getScreenHeight() - CommonUtils.getDimenPixelOffset(R.dimen.video_feed_progress_bottom_margin)
        }
        widgetsManager = VideoFeedItemBinder(baseActivity, this, binding.videoFeedPageWidgets, viewModel, videoFeedFragment.appConfigs)
        audioCommentsManager = VideoFeedAudioCommentsManager(this, binding.audioCommentVideoView, binding.videoFeedPageWidgets.mFlAudioCommentContainer)
        binding.videoFeedPageWidgets.mLivingAvatar.setOnFollowListener {
            viewModel.followCreator()
        }
    }

    /**
     * Undoes the EventBus registration made in onCreateView, so no subscriber below runs against a
     * destroyed binding. It then releases the player and tears down the audio comments and
     * widgets.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        pageMediaPlayer.release()
        lifecycle.removeObserver(pageMediaPlayer)
        audioCommentsManager.destroy()
        widgetsManager.resetViews()
    }

    /**
     * Saves playback progress, clears both audio flags and stops any audio comment. A page left
     * and later resumed therefore starts with fresh audio state.
     */
    override fun onPause() {
        super.onPause()
        viewModel.saveProgress()
        viewModel.hasPlayedAudioComments = false
        viewModel.hasRecordedAudio = false
        viewModel.resetAudioState()
        audioCommentsManager.forceStop()
    }

    /**
     * Records the moment the page becomes visible and logs a feed read each time it resumes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.watchStartMillis = System.currentTimeMillis()
        viewModel.logFeedRead()
    }

    fun setHasPlayedAudioComments(hasPlayedAudioComments: Boolean) {
        viewModel.hasPlayedAudioComments = hasPlayedAudioComments
    }

    fun setHasRecordedAudio(hasRecordedAudio: Boolean) {
        viewModel.hasRecordedAudio = hasRecordedAudio
    }

    /**
     * Negative counts are clamped to zero, so -3 becomes 0. The clamped value is stored on the
     * current feed as well as shown.
     */
    fun updateCommentsCount(commentsCount: Int) {
        val count = if (commentsCount < 0) 0 else commentsCount
        viewModel.currentVideoFeed.commentsCount = count
        widgetsManager.setCommentCount(count)
    }

    fun stopAudioComments() {
        audioCommentsManager.forceStop()
    }

    /**
     * 设置视频播放速度
     */
    fun setPlaybackRate(rate: Float) {
        // Changes the rate on this page's player and also on the parent fragment.
        pageMediaPlayer.setRate(rate)
        videoFeedFragment.setPlaybackRate(rate)
    }

    fun setVideoMuted(isMuted: Boolean) {
        pageMediaPlayer.setVideoMuted(isMuted)
    }

    /**
     * 设置视频音量
     */
    fun setVolume(volume: Int) {
        pageMediaPlayer.setVolume(volume)
    }

    fun startPlayback() {
        pageMediaPlayer.startPlayback()
    }

    fun stopPlayback() {
        pageMediaPlayer.stopPlayback()
    }

    // 分享或转发后更新计数
    fun updateShareCount(event: Any) {
        val videoFeed = viewModel.currentVideoFeed
        if (event is ShareWrapper) {
            videoFeed.sharesCount = videoFeed.sharesCount + 1
        } else if (event is FeedForwardEvent) {
            videoFeed.forwardsCount = videoFeed.forwardsCount + 1
        }
        widgetsManager.setShareCount(videoFeed.sharesCount + videoFeed.forwardsCount)
    }

    /**
     * Reached when this page was passed as the share callback, as shareFromFragment does.
     */
    override fun onShareSuccess(shareAction: ShareAction, shareWrapper: ShareWrapper) {
        updateShareCount(shareWrapper)
    }

    /**
     * The comment list is refreshed only while the player is stopped and the widgets are visible.
     * Full-screen mode, set by handleVideoFeedFullScreenEvent, therefore suppresses the refresh.
     */
    override fun onSecondPlayEnd() {
        if (!pageMediaPlayer.isPlaying() && binding.videoFeedPageWidgets.visibility == View.VISIBLE) {
            audioCommentsManager.refreshCommentList()
        }
    }

    fun setCommentOpener(shareResultCallback: ShareRequestDialog.ShareResultCallback) {
        viewModel.fetchShareInfo(shareResultCallback)
    }

    fun addComment(comment: AudioComment?) {
        // The comment must not be null; a null value throws here.
        audioCommentsManager.insertComment(comment!!)
    }

    fun isMediaPlaying() = pageMediaPlayer.isPlaying()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedForwardEvent(event: FeedForwardEvent) {
        updateShareCount(event)
    }

    /**
     * 全屏时隐藏小部件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoFeedFullScreenEvent(event: VideoFeedFullScreenEvent) {
        binding.videoFeedPageWidgets.visibility = if (event.isFullScreen) View.GONE else View.VISIBLE
    }

    /**
     * 拖动进度条时隐藏文字信息布局
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoFeedProgressTouchEvent(event: VideoFeedProgressTouchEvent) {
        // Only ACTION_DOWN and ACTION_FINISH change visibility. Any other action leaves the text
        // layout as it is.
        if (event.action == ProgressTouchAction.ACTION_DOWN) {
            binding.videoFeedPageWidgets.mLlVideoFeedContainer.visibility = View.GONE
        } else if (event.action == ProgressTouchAction.ACTION_FINISH) {
            binding.videoFeedPageWidgets.mLlVideoFeedContainer.visibility = View.VISIBLE
        }
    }

    /**
     * 翻页滑动时隐藏进度条
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoPagerScrollStateChangedEvent(event: IndexHolder) {
        // The progress bar is visible only when the event index is 0. Any other index hides it.
        pageMediaPlayer.setProgressVisibility(if (event.index == 0) View.VISIBLE else View.GONE)
    }

    /**
     * 关注状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowEvent(event: FollowEvent) {
        // Follow events for any other user are ignored. Only the creator of this page's feed
        // updates the follow widget.
        if (viewModel.currentVideoFeed.creator.id != event.userId) {
            return
        }
        widgetsManager.setFollowing(event.hasFollowed)
    }

    fun currentVideoFeed(): VideoFeed {
        return viewModel.currentVideoFeed
    }

    /** A double tap on the video likes it (once) with the like animations. */
    fun handleDoubleTap() {
        widgetsManager.onDetailLoadedPlaceholder()
    }

    /** The coin dialog put a coin into this feed. */
    fun onQuCoinInserted() {
        widgetsManager.showQuCoinAnimated()
    }

    fun onNameClicked() {
        UserProfileNavigator.openUserProfile(baseActivity, UserDataAdapter(currentVideoFeed().creator))
    }

    fun showLikeTutorial() {
        videoFeedFragment.updateTutorials()
    }

    fun onPageHidden() {
        widgetsManager.onPageShown()
    }

    fun onResumeMedia() {
        pageMediaPlayer.pause()
    }

    /**
     * 显示举报弹窗
     */
    fun showComplaintDialog() {
        // Each of the three requests reads the current feed id when the dialog invokes it, not
        // when the dialog is created. Each is bound to this page's lifecycle.
        ComplaintDialog.showComplaints(requireContext(), object : ComplaintDialog.ObservableGenerator {
            override fun fetchComplaints(): Observable<FeedComplaints> {
                return squareService
                    .getVideoFeedComplaints(viewModel.currentVideoFeed.id)
                    .compose(RxTransformers.bindLifecycle(this@VideoFeedPage))
            }

            override fun reportWithoutComplaints(): Observable<Any> {
                return squareService
                    .postReportVideoFeedNoComplaintType(viewModel.currentVideoFeed.id)
                    .compose(RxTransformers.bindLifecycle(this@VideoFeedPage))
            }

            override fun reportComplaint(type: Int): Observable<Any> {
                return squareService
                    .postReportVideoFeed(viewModel.currentVideoFeed.id, ComplainRequest(type))
                    .compose(RxTransformers.bindLifecycle(this@VideoFeedPage))
            }
        })
    }

    /**
     * 暂停视频播放
     */
    fun pauseVideo() {
        pageMediaPlayer.pause()
    }

    /**
     * 赠送礼物
     */
    fun sendGift(
        videoFeed: VideoFeed,
        giftId: String
    ) {
        // The gift button stays disabled until the request ends. doFinally re-enables it on
        // success, on error, or when the lifecycle binding disposes the request.
        binding.videoFeedPageWidgets.mSendGiftView.isEnabled = false
        squareService
            .postVideoFeedSendGift(videoFeed.id, FeedSendGiftRequest(giftId))
            .compose(RxTransformers.bindLifecycle(this))
            .doFinally { binding.videoFeedPageWidgets.mSendGiftView.isEnabled = true }
            .subscribe({
                // The end listener is set before the fly-to-avatar animation starts, so the gift
                // button's animation stops when that animation finishes.
                binding.videoFeedPageWidgets.mFeedGiftAnimContainer.setAnimEndListener(object : FeedGiftAnimContainer.OnAnimEndListener {
                    override fun onAnimEnd() {
                        binding.videoFeedPageWidgets.mSendGiftView.stopAnimation()
                    }
                })
                binding.videoFeedPageWidgets.mFeedGiftAnimContainer.animToTargetView(binding.videoFeedPageWidgets.mLivingAvatar)
                videoFeed.changDataHaveSendGift()
                widgetsManager.bindGift(videoFeed)
                // The event carries the short video id, or the solo id when there is no short
                // video. If both are absent it carries null.
                EventBus.getDefault().post(FeedSendGiftEvent(videoFeed.shortVideo?.id ?: videoFeed.solo?.id))
            }, {
                // Any error is handed to the gift error handler with the activity. The throwable
                // is asserted non-null.
                FeedSendGiftErrorHandler.handleFeedSendGiftError(baseActivity, it!!)
            })
    }

    /**
     * Without a stored profile it opens the login screen and returns false without sharing. A null
     * shareMedia opens the community share dialog, which requires fm to be non-null. Otherwise
     * ShareManager2 shares straight to the chosen platform and reports to shareEventCallback. A
     * null shareType is sent as an empty string.
     */
    override fun share(
        fm: FragmentManager?,
        shareMedia: SHARE_MEDIA?,
        shareType: String?,
        shareEventCallback: ShareCallback?
    ): Boolean {
        val videoFeed = currentVideoFeed()
        if (MyProfileStore.getProfile() == null) {
            LoginHomeActivity.startLogin(requireContext())
            return false
        }
        if (shareMedia == null) {
            CommunityShareDialog.show(fm!!, 3, videoFeed.id, shareType ?: "", "videoFeed")
        } else {
            ShareManager2(squareService, shareEventCallback, 3, videoFeed.id, "videoFeed")
                .shareWithResult(baseActivity, shareMedia, shareType ?: "")
        }
        return true
    }

    /**
     * Passing this page as the callback routes a successful share to onShareSuccess, which bumps
     * the share count.
     */
    fun shareFromFragment(
        shareMedia: SHARE_MEDIA?,
        shareType: String
    ): Boolean = share(childFragmentManager, shareMedia, shareType, this)

    companion object {
        const val RATE_1 = 1.0f
        const val RATE_1_5 = 1.5f
        const val RATE_2 = 2.0f

        const val ARGS_KEY_VIDEO_FEED = "args_key_video_feed"
        const val ARGS_KEY_LOG_WATCH_SOURCE = "args_key_log_watch_source"

        const val ARGS_KEY_ADAPT_FOR_APP_MAIN = "args_key_adapt_for_app_main"

        // 上报看视频画面所需
        const val ARGS_KEY_FEED_READ_LOG_SOURCE = "ARGS_KEY_FEED_READ_LOG_SOURCE"

        // Packs every value into the fragment arguments. onCreateView and observeViewModel read
        // them back under the same keys. The adapt flag defaults to false when it is missing.
        fun newInstance(
            videoFeed: VideoFeed?,
            adaptForAppMain: Boolean,
            logWatchSource: String?,
            feedReadLogSource: String?
        ): VideoFeedPage {
            val args = Bundle().apply {
                putParcelable(ARGS_KEY_VIDEO_FEED, videoFeed)
                putBoolean(ARGS_KEY_ADAPT_FOR_APP_MAIN, adaptForAppMain)
                putString(ARGS_KEY_LOG_WATCH_SOURCE, logWatchSource)
                putString(ARGS_KEY_FEED_READ_LOG_SOURCE, feedReadLogSource)
            }
            return VideoFeedPage().apply { arguments = args }
        }
    }
}
