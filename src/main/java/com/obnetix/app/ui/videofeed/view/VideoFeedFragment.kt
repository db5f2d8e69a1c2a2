/*
 * Shows a vertically paged feed of short videos in a ViewPager2 and keeps the feed list, current
 * index, current feed and playback rate in a fragment-scoped view model whose LiveData drives the
 * pager adapter, the comment widgets and the full-screen controls. onCreateView registers on the
 * EventBus, opens a Realm, drops leftover child fragments, loads AppConfigs, wires the keyboard
 * listener, starts observing and initialising the view model, and only then builds the views and
 * the pager. onDestroyView releases the same resources. Playback and share commands from the host
 * are forwarded to the page at the pager's current item. Bus events reload configs, remove deleted
 * feeds and hide or show the audio comment recorder while the progress bar is dragged.
 */
package com.obnetix.app.ui.videofeed.view

import org.greenrobot.eventbus.EventBus
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.databinding.FragmentVideoFeedBinding
import com.obnetix.app.model.data.comment.audio.AudioComment
import com.obnetix.app.model.data.videofeed.UserVideoFeedComment
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.model.data.videofeed.VideoFeedNotificationBar
import com.obnetix.app.model.db.AppConfigs
import com.obnetix.app.ui.custom.scrollbar.VideoFeedScrollBarView
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity
import com.obnetix.app.ui.main.page.FeedPage
import com.obnetix.app.ui.videofeed.adapter.VideoFeedPagerAdapter
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPage
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentPresenter
import com.pelmebex.bidding.AppConfigUpdateEvent
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.FeedPageCallbacks
import com.pelmebex.bidding.VideoFeedFullScreenEvent
import com.pelmebex.bidding.IndexHolder
import com.pelmebex.bidding.KeyboardVisibilityDetector
import com.pelmebex.bidding.PlaybackControl
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ScrollBarController
import com.pelmebex.bidding.ShareCallback
import com.pelmebex.bidding.SwipeRefreshHelper
import com.pelmebex.bidding.ProgressTouchAction
import com.pelmebex.bidding.TutorialOverlayController
import com.pelmebex.bidding.VideoFeedHolder
import com.pelmebex.bidding.VideoFeedProgressTouchEvent
import com.pelmebex.bidding.requireLiveDataValue
import com.pelmebex.bidding.scaleToInt
import com.umeng.socialize.bean.SHARE_MEDIA
import io.realm.Realm
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoFeedFragment : BaseViewPagerFragment(), FeedPage, PlaybackControl, FeedPageCallbacks {

    companion object {
        /**
         * Argument keys for the bundle; create() attaches the bundle unchanged and the view
         * model's argument helper reads it.
         */
        const val ArgsKeyShownVideoFeed = "ARGS_KEY_SHOWN_VIDEO_FEED"
        const val ArgsKeyHotApiChannel = "ARGS_KEY_HOT_API_CHANNEL"
        const val ArgsKeyJsShortVideoScroll = "ARGS_KEY_JS_SHORT_VIDEO_SCROLL"
        const val ArgsKeyDataSource = "ARGS_KEY_DATA_SOURCE"
        const val ArgsKeyFeedReadLogSource = "ARGS_KEY_FEED_READ_LOG_SOURCE"
        const val ArgsKeyAdaptForAppMain = "ARGS_KEY_ADAPT_FOR_APP_MAIN"
        const val ArgsKeyRequestFromFeedRecommendApi = "ARGS_KEY_REQUEST_FROM_FEED_RECOMMEND_API"
        /**
         * Compared with viewModel.dataSource: onStayDuration checks SourceHot,
         * navigateToFullScreen checks TypeLive and observeViewModel checks TypeAudio.
         */
        const val SourceHot = 1
        const val SourceFollow = 1
        const val TypeVideo = 2
        const val TypeAudio = 3
        const val TypeLive = 4

        /**
         * Inclusive threshold for isLongVideo: a duration of 30f counts as long, 29.9f does not,
         * and a feed with no duration counts as 0.
         */
        const val LongVideoDurationSeconds = 30

        @JvmStatic
        fun create(arguments: Bundle?): VideoFeedFragment =
            VideoFeedFragment().apply { this.arguments = arguments }
    }

    /**
     * Scoped to this fragment rather than its view, so it survives view recreation; this is why
     * observeViewModel re-initialises it only when hasArgumentsChanged reports a difference.
     */
    private val viewModel: VideoFeedViewModel by viewModels()
    private lateinit var binding: FragmentVideoFeedBinding
    private lateinit var activity: BaseActivity
    private lateinit var keyboardWatcher: KeyboardVisibilityDetector
    /**
     * Opened in onCreateView and closed in onDestroyView, so loadAppConfigs reads a live instance
     * only while the view exists.
     */
    private var realm: Realm? = null
    /**
     * First AppConfigs row or null; refreshed when an AppConfigUpdateEvent arrives.
     */
    var appConfigs: AppConfigs? = null
        private set

    private lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback
    /**
     * Null before setupViewPager and after onDestroyView, so every use goes through a safe call or
     * through getCurrentPage's null check.
     */
    private var pagerAdapter: VideoFeedPagerAdapter? = null

    /**
     * Created lazily, only when updateTutorials decides to show a tutorial.
     */
    private var tutorialView: TutorialOverlayController? = null
    private lateinit var audioCommentRecordManager: VideoFeedAudioCommentPresenter
    private lateinit var scrollBarManager: ScrollBarController<VideoFeedNotificationBar>
    private var isTouchingProgress = false

    override fun getMediaType(): Int = 5

    override fun getFeedType(): String = "video"

    val readLogSource: String?
        get() = viewModel.getFeedReadLogSource()

    val videoFeeds: List<VideoFeed>?
        get() = viewModel.feedListLiveData.value

    /**
     * Keyboard height and hide events are forwarded to the text comments dialog, but only if that
     * dialog is currently in childFragmentManager.
     */
    private fun setupKeyboardWatcher() {
        keyboardWatcher = KeyboardVisibilityDetector(activity)
        keyboardWatcher.setKeyboardToggleListener(object : KeyboardVisibilityDetector.KeyboardToggleListener {
            override fun onKeyboardHeightChanged(height: Int) {
                VideoFeedTextCommentsDialog.find(childFragmentManager)?.onKeyboardShow(height)
            }

            override fun onKeyboardHidden() {
                // Once the fragment is no longer added, the hide callback returns without touching
                // childFragmentManager.
                if (!isAdded) return
                VideoFeedTextCommentsDialog.find(childFragmentManager)?.onKeyboardHide()
            }
        })
    }

    /**
     * When realm is null or the table holds no row, appConfigs becomes null.
     */
    private fun loadAppConfigs() {
        appConfigs = realm?.where(AppConfigs::class.java)?.findFirst()
    }

    private fun setupViews() {
        binding.viewModel = viewModel
        binding.publishWidgets.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        SwipeRefreshHelper.setup(binding.swipeRefreshLayout)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadFirstPage(false)
        }
        // The spinner starts at 37dp and ends at 101dp below the status bar; for example, with a
        // 24px status bar at density 1 it moves from 61px to 125px.
        binding.swipeRefreshLayout.setProgressViewOffset(
            false,
            CommonUtils.dpToPxInt(37f) + CommonUtils.getStatusBarHeight(),
            CommonUtils.dpToPxInt(101f) + CommonUtils.getStatusBarHeight()
        )

        val argumentHelper = viewModel.mArgumentHelper
        // App-main mode gets the restyled recorder and a bottom padding of scaleToInt(58f);
        // otherwise the padding is the progress margin dimen minus scaleToInt(2f).
        if (argumentHelper.isAdaptForAppMain) {
            binding.audioCommentRecordView.updateStyle()
            binding.pagerParent
                .setPadding(0, 0, 0, scaleToInt(28 + 30f))
        } else {
            binding.pagerParent
                .setPadding(0, 0, 0, CommonUtils.getDimenPixelOffset(R.dimen.video_feed_progress_bottom_margin) - scaleToInt(1f * 2))
        }
        // Created here, before any LiveData value is delivered, because the currentFeed observer
        // calls reset() on it.
        audioCommentRecordManager = VideoFeedAudioCommentPresenter(binding.audioCommentRecordView, this)

        scrollBarManager = ScrollBarController<VideoFeedNotificationBar>(
            binding.publishWidgets.getScrollBarParentView(),
            VideoFeedScrollBarView(requireContext())
        )
        scrollBarManager.setHideDelay(4_000)
        // setupViewPager reads the feed list, so it must run after observeViewModel has called
        // viewModel.init.
        setupViewPager()
        updateTutorials()

        binding.closeVideoFullScreen.setOnClickListener(this::onCloseFullScreenClick)
        binding.reverseVideoPlayState.setOnClickListener(this::onPlayPauseClick)
        binding.rate1Text.setOnClickListener(this::onRateOneClick)
        binding.rate15Text.setOnClickListener(this::onRate15Click)
        binding.rate2Text.setOnClickListener(this::onRate2Click)
        // The full-screen panel always starts hidden when the view is built.
        binding.fullScreenPanel.visibility = View.GONE
    }

    private fun onCloseFullScreenClick(v: View) {
        EventBus.getDefault().post(VideoFeedFullScreenEvent(false))
        Analytics.logEvent("ShortVideoPlayCloseFullScreen")
    }

    /**
     * Toggles playback based on what the current page reports; when there is no page, only the
     * analytics event is logged.
     */
    private fun onPlayPauseClick(v: View) {
        Analytics.logEvent("ShortVideoPlayFullScreenPausePlay")
        val page = getCurrentPage()
        if (page != null) {
            page.isMediaPlaying().also {
                if (it) {
                    pauseVideo()
                } else {
                    resumePlayback()
                }
            }
        }
    }

    /**
     * The rate buttons set the rate directly on the current page and do not write
     * viewModel.volume, which is the value that drives highlightRateOption.
     */
    private fun onRateOneClick(v: View) {
        val page = getCurrentPage()
        page?.setPlaybackRate(1.0f)
        Analytics.logEvent("ShortVideoPlayFullScreenChangePlaySpeed")
    }

    private fun onRate15Click(v: View) {
        val page = getCurrentPage()
        page?.setPlaybackRate(1.5f)
        Analytics.logEvent("ShortVideoPlayFullScreenChangePlaySpeed")
    }

    private fun onRate2Click(v: View) {
        val page = getCurrentPage()
        page?.setPlaybackRate(2.0f)
        Analytics.logEvent("ShortVideoPlayFullScreenChangePlaySpeed")
    }

    /**
     * Removes each child fragment in its own immediately committed transaction, allowing state
     * loss. It runs in onCreateView to drop children restored with the fragment, such as the
     * comments dialog, and runs again in onDestroyView.
     */
    private fun clearChildFragments() {
        for (fragment in childFragmentManager.fragments) {
            childFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
    }

    fun updatePlayButton(playing: Boolean) {
        if (playing) {
            binding.reverseVideoPlayStateIcon.setImageResource(R.drawable.audio_comment_pause)

        } else {
            binding.reverseVideoPlayStateIcon.setImageResource(R.drawable.audio_comment_play)
        }
    }

    fun pauseVideo() {
        getCurrentPage()?.pauseVideo()
    }

    fun updateCommentsCount(newCount: Int) {
        getCurrentPage()?.updateCommentsCount(newCount)
    }

    /**
     * Passing null clears the reply target; the currentFeed observer does exactly that on every
     * feed change.
     */
    fun startReply(comment: AudioComment?) {
        audioCommentRecordManager.setRepliedComment2(comment)
    }

    /**
     * Opens the text comments dialog only when the view model's comment belongs to the given feed
     * id, has a textCommentSet, and its replied root comment is not deleted; every other case does
     * nothing.
     */
    fun reopenRepliedComment(videoFeedId: String?) {
        val comment = getCurrentComment() ?: return
        if (videoFeedId != comment.videoFeed.id) {
            return
        }
        comment.textCommentSet?.let {
            if (!it.isRepliedRootCommentDeleted) {
                showTextCommentsDialog()
            }
        }
    }

    fun showTextCommentsDialog() {
        VideoFeedTextCommentsDialog.show(childFragmentManager)
    }

    /**
     * Shows at most one tutorial per call, in priority order switch, then double-like, then audio
     * comment. Each flag is written before its tutorial is shown, so each tutorial appears once.
     */
    fun updateTutorials() {
        tutorialView?.clearTutorials()

        var showSwitchVideoTutorial = !AppPreferences.getInstance().getBoolean(R.string.saved_has_shown_short_video_switch_tutorial, false)
        // When no more pages can load, the switch tutorial needs at least two items; for example,
        // a single-video list falls through to the like tutorial.
        if (!viewModel.isLoadable()) {
            showSwitchVideoTutorial = showSwitchVideoTutorial && viewModel.feedListLiveData.requireLiveDataValue().size > 1
        }
        if (showSwitchVideoTutorial) {
            AppPreferences.getInstance().putBoolean(R.string.saved_has_shown_short_video_switch_tutorial, true)
            if (tutorialView == null) {
                tutorialView = TutorialOverlayController(activity, this, binding.tutorialHolder)
            }
            tutorialView?.restartSwitchVideoTutorial()

        } else if (!AppPreferences.getInstance().getBoolean(R.string.saved_has_shown_video_feed_like_tutorial, false)) {
            AppPreferences.getInstance().putBoolean(R.string.saved_has_shown_video_feed_like_tutorial, true)
            if (tutorialView == null) {
                tutorialView = TutorialOverlayController(activity, this, binding.tutorialHolder)
            }
            tutorialView?.restartDoubleLikeTutorial()

        } else if (!AppPreferences.getInstance().getBoolean(R.string.saved_has_shown_video_feed_audio_comment_tutorial, false)) {
            AppPreferences.getInstance().putBoolean(R.string.saved_has_shown_video_feed_audio_comment_tutorial, true)
            if (tutorialView == null) {
                tutorialView = TutorialOverlayController(activity, this, binding.tutorialHolder)
            }
            tutorialView?.restartAudioCommentTutorial()
        }
    }

    override fun stopPlayback() {
        getCurrentPage()?.stopPlayback()
    }

    /**
     * Delegates only when a current page exists, is visible and shareType is non-null, and then it
     * uses the activity's support FragmentManager rather than fm; in all other cases it returns
     * false.
     */
    override fun share(fm: FragmentManager?, type: SHARE_MEDIA?, shareType: String?, callback: ShareCallback?): Boolean {
        val page = getCurrentPage()
        if (page?.isVisible == true && shareType != null) {
            return page.share(requireActivity().supportFragmentManager, type, shareType, callback)
        }
        return false
    }

    /**
     * Acts only for the TypeLive data source: it finishes the hosting VideoFeedActivity with the
     * JS scroll argument, the shown feeds, the current feed id and the current page. With no
     * current feed or a different host it does nothing. The currentPage and feedList observers
     * both call it.
     */
    fun navigateToFullScreen() {
        if (viewModel.dataSource == TypeLive) {
            val videoFeed = currentVideoFeed ?: return
            val videoFeedActivity = activity as? VideoFeedActivity ?: return
            videoFeedActivity.finishWithJsResult(
                viewModel.mArgumentHelper.jsVideoFeedScroll, viewModel.shownFeeds, videoFeed.id, viewModel.currentPage.requireLiveDataValue()
            )
        }
    }

    /**
     * Logs stay duration only in app-main mode when dataSource equals SourceHot.
     */
    override fun onStayDuration(duration: Float) {
        if (viewModel.mArgumentHelper.isAdaptForAppMain
            && viewModel.dataSource == SourceHot) {
            Analytics.logEventWithValue("CommunityShortVideoDuration", duration)
        }
    }

    val currentVideoFeed: VideoFeed?
        get() = viewModel.currentFeed.value

    /**
     * Returns null without an adapter or with an empty list; otherwise it returns the adapter's
     * page for the pager's current item, which may itself be null.
     */
    fun getCurrentPage(): VideoFeedPage? {
        val pagerAdapter = pagerAdapter ?: return null
        if (pagerAdapter.dataSource.isEmpty()) {
            return null
        }
        return pagerAdapter.getPage(binding.viewPager.currentItem)
    }

    fun getDataSourceKey(): String? {
        return viewModel.getRequestSource()
    }

    /**
     * Back presses are never consumed here.
     */
    override fun isInterceptingBack(): Boolean {
        return false
    }

    override fun setVolume(percentage: Int) {
        getCurrentPage()?.setVolume(percentage)
    }

    override fun resumePlayback() {
        getCurrentPage()?.startPlayback()
    }

    /**
     * Jumps to the first item, shows the spinner and reloads; the feedList or loadCompleted
     * observer clears the spinner afterwards.
     */
    override fun scrollToTop() {
        binding.viewPager.setCurrentItem(0)
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.loadFirstPage(false)
    }

    fun showNotificationBar(notification: VideoFeedNotificationBar) {
        scrollBarManager.show(notification)
    }

    fun getCurrentComment(): UserVideoFeedComment? {
        return viewModel.comment
    }

    fun isLongVideo(): Boolean {
        return (currentVideoFeed?.duration ?: 0f) >= LongVideoDurationSeconds
    }

    /**
     * Delivered on the main thread; notifyDataSetChanged rebinds every page so they pick up the
     * new configs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAppConfigUpdateEvent(event: AppConfigUpdateEvent) {
        loadAppConfigs()
        pagerAdapter?.notifyDataSetChanged()
    }

    /**
     * Removes the feed from the LiveData's list in place, without posting a new value, and then
     * notifies the adapter. For example, in a list of 5, deleting index 2 shifts the old items 3
     * and 4 to positions 2 and 3, the range change rebinds them, and selectFeed(2) selects the
     * item now in that slot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoFeedDeleteEvent(event: VideoFeedHolder) {
        val feedList = viewModel.feedListLiveData.requireLiveDataValue()
        val index = feedList.indexOf(event.videoFeed)
        if (index != -1) {
            // Deleting the only feed finishes the host activity instead, unless the host is a
            // LaoYouAppActivity.
            if (feedList.size == 1 && activity !is LaoYouAppActivity) {
                activity.finish()
                return
            }
            feedList.removeAt(index)
            pagerAdapter?.notifyItemRemoved(index)
            pagerAdapter?.notifyItemRangeChanged(index, feedList.size)
            viewModel.selectFeed(index)
        }
    }

    /**
     * While isTouchingProgress is set, the recorder is always hidden. Otherwise ACTION_DOWN hides
     * it, ACTION_FINISH shows it again, and any other action leaves it as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoFeedProgressTouchEvent(event: VideoFeedProgressTouchEvent) {
        if (isTouchingProgress) {
            binding.audioCommentRecordView.visibility = View.GONE
        } else {
            if (event.action == ProgressTouchAction.ACTION_DOWN) {
                binding.audioCommentRecordView.visibility = View.GONE
            } else if (event.action == ProgressTouchAction.ACTION_FINISH) {
                binding.audioCommentRecordView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns true when the view model holds no arguments yet. Otherwise it walks only the old
     * bundle's keys and returns true on the first key whose old value is null or not equal to the
     * new bundle's value.
     */
    fun hasArgumentsChanged(): Boolean {
        val oldArguments = viewModel.arguments ?: return true
        val newArguments = requireArguments()
        for (key in oldArguments.keySet()) {
            val oldValue = oldArguments.get(key)
            if (oldValue == null || oldValue != newArguments.get(key)) {
                return true
            }
        }
        return false
    }

    /**
     * Only TextView children of controlPanelRight are touched: the given view turns white and
     * every other one gets the fixed colour value.
     */
    fun highlightRateOption(tv: View) {
        val viewGroup = binding.controlPanelRight
        val childCount = viewGroup.childCount

        for (i in 0 until childCount) {
            val view = viewGroup.getChildAt(i)
            if (view is TextView) {
                if (view == tv) {
                    view.setTextColor(Color.WHITE)
                } else {
                    view.setTextColor(-3815995)
                }
            }
        }
    }

    /**
     * Observers are attached first and viewModel.init runs afterwards. LiveData delivers values
     * only once the view lifecycle is started, which is after setupViews has created the presenter
     * and the adapter.
     */
    private fun observeViewModel() {
        viewModel.currentPage.observe(viewLifecycleOwner, { page: Int? ->
            navigateToFullScreen()
        })
        viewModel.feedListLiveData.observe(viewLifecycleOwner, { list: List<VideoFeed> ->
            navigateToFullScreen()
            binding.swipeRefreshLayout.isRefreshing = false
            pagerAdapter?.dataSource = list
            pagerAdapter?.notifyDataSetChanged()
        })
        viewModel.loadCompleted.observe(viewLifecycleOwner, { loaded: Boolean? ->
            binding.swipeRefreshLayout.isRefreshing = false
        })
        viewModel.currentFeed.observe(viewLifecycleOwner, { videoFeed: VideoFeed ->
            audioCommentRecordManager.reset()
            audioCommentRecordManager.setRepliedComment2(null)
            VideoFeedTextCommentsDialog.find(childFragmentManager)?.dismissAllowingStateLoss()
            binding.publishWidgets.applyOwnerState(videoFeed.creator.isMyself && activity !is BaseMainActivity)
        })
        // The volume LiveData holds the playback rate written by setPlaybackRate. Only the exact
        // values 1, 1.5 and 2 change the highlight; any other value keeps the previous one.
        viewModel.volume.observe(viewLifecycleOwner, { volume: Float? ->
            if (volume == 1f) {
                highlightRateOption(binding.rate1Text)
            } else if (volume == 1.5f) {
                highlightRateOption(binding.rate15Text)
            } else if (volume == 2f) {
                highlightRateOption(binding.rate2Text)
            }
        })
        if (hasArgumentsChanged()) {
            viewModel.init(requireArguments())
        }
        // For the TypeAudio source with a non-empty list, this tries to reopen the comments dialog
        // for the first feed.
        if (viewModel.dataSource == TypeAudio
            && viewModel.feedListLiveData.requireLiveDataValue().isNotEmpty()) {
            val shownVideoFeedId: String? =
                viewModel.feedListLiveData.requireLiveDataValue()[0].id
            reopenRepliedComment(shownVideoFeedId)
        }
    }

    /**
     * The order matters: the bus and Realm come first, then child fragments are cleared before the
     * configs load, and the view model is initialised before setupViews reads its list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoFeedBinding.inflate(inflater, container, false)
        EventBus.getDefault().register(this)
        activity = getActivity() as BaseActivity
        realm = Realm.getDefaultInstance()
        clearChildFragments()
        loadAppConfigs()
        setupKeyboardWatcher()
        observeViewModel()
        setupViews()
        return binding.root
    }

    /**
     * The adapter is detached from the pager, and the bus is unregistered so that later events do
     * not reach the old binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        realm?.close()
        clearChildFragments()
        pagerAdapter = null
        binding.viewPager.adapter = null
        EventBus.getDefault().unregister(this)
        keyboardWatcher.detachListener()
        scrollBarManager.release()
        audioCommentRecordManager.reset()
    }

    /**
     * Jumps without animation; a feed that is not in the list is ignored.
     */
    fun scrollToVideo(videoFeed: VideoFeed) {
        val feedList = viewModel.feedListLiveData.requireLiveDataValue()
        val index = feedList.indexOf(videoFeed)
        if (index != -1) {
            binding.viewPager.setCurrentItem(index, false)
        }
    }

    /**
     * Unlike observeViewModel, this re-initialises the view model without comparing the arguments.
     */
    fun reloadArguments() {
        viewModel.init(requireArguments())
    }

    fun setPlaybackRate(playbackRate: Float) {
        viewModel.volume.value = playbackRate
    }

    private fun setupViewPager() {
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Each newly selected page resets its playback rate to 1 and marks the switch tutorial
            // as done. updateTutorials runs before that flag is written.
            override fun onPageSelected(position: Int) {
                updateTutorials()
                AppPreferences.getInstance().putBoolean(R.string.saved_has_shown_short_video_switch_tutorial, true)
                viewModel.selectFeed(position)
                getCurrentPage()?.setPlaybackRate(1f)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Broadcasts the pager's scroll state; the bottom block is visible while dragging
                // or settling and hidden once idle.
                EventBus.getDefault().post(IndexHolder(state))
                binding.verticalDraggingBottomBlock.visibility = if (state == ViewPager2.SCROLL_STATE_IDLE) View.GONE else View.VISIBLE
            }
        }
        pagerAdapter = VideoFeedPagerAdapter(this, viewModel.mArgumentHelper.isAdaptForAppMain)
        pagerAdapter!!.dataSource = viewModel.feedListLiveData.requireLiveDataValue()
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setPageTransformer(null)
        // Disable item cache for ViewPager2.
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        recyclerView.layoutManager?.isItemPrefetchEnabled = false
        recyclerView.setItemViewCacheSize(0)
        // With prefetch off and no view cache, only one neighbour on each side stays bound.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        val currentFeed = viewModel.currentFeed.value
        val feedList = viewModel.feedListLiveData.requireLiveDataValue()
        if (currentFeed != null) {
            val index = feedList.indexOf(currentFeed)
            // Index 0 is already the pager's default item, and -1 means the feed is not in the
            // list, so both are skipped.
            if (index > 0) {
                // scroll to target VideoFeed.
                binding.viewPager.setCurrentItem(index, false)
            }
        }
    }
}
