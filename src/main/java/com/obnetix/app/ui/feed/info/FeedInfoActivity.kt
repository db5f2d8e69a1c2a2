/*
 * Shows a single feed post as item 0 of a comment list and keeps that post's counters in sync with
 * events from the rest of the app. The post arrives one of three ways, chosen from intent extras
 * in initData: a parcelled wrapper, a feed id fetched from squareService, or an inside id loaded
 * by type. All three end in bindFeedWrapper, which on its first call registers a view binder per
 * wrapper type on the comments adapter and wires the reply bar. The EventBus handlers edit the
 * wrapper held by commentsView, matching events by insideId or feedId, and then call refreshItem
 * to redraw position 0.
 */
package com.obnetix.app.ui.feed.info

import com.pelmebex.bidding.TextCommentSets
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import android.view.View
import android.view.WindowManager
import com.obnetix.app.R
import com.obnetix.app.databinding.ActivityFeedInfoBinding
import com.obnetix.app.model.data.feed.AudioPostscript
import com.obnetix.app.model.data.feed.BaseFeedWrapper
import com.obnetix.app.model.data.feed.BioFeedWrapper
import com.obnetix.app.model.data.feed.Feed
import com.obnetix.app.model.data.feed.FeedReadLogSource
import com.obnetix.app.model.data.feed.ForwardFeedWrapper
import com.obnetix.app.model.data.feed.LinkFeedWrapper
import com.obnetix.app.model.data.feed.MomentFeedWrapper
import com.obnetix.app.model.data.feed.MusicVideoFeedWrapper
import com.obnetix.app.model.data.feed.ShortVideoFeedWrapper
import com.obnetix.app.model.data.feed.SoloFeedWrapper
import com.obnetix.app.model.data.share.ShareWrapper
import com.obnetix.app.model.db.AppConfigs
import com.obnetix.app.model.db.SendGiftAvailableConfigs
import com.obnetix.app.ui.custom.share.CommunityShareDialog
import com.obnetix.app.ui.feed.AudioPostscriptController
import com.obnetix.app.model.data.comment.text.TextComment
import com.obnetix.app.ui.comment.TextCommentsBaseView
import com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinder
import com.obnetix.app.ui.feed.viewbinder.BioFeedViewBinder
import com.obnetix.app.ui.feed.viewbinder.ForwardFeedViewBinder
import com.obnetix.app.ui.feed.viewbinder.LinkFeedViewBinder
import com.obnetix.app.ui.feed.viewbinder.MomentFeedViewBinder
import com.obnetix.app.ui.feed.viewbinder.MusicVideoFeedViewBinder
import com.obnetix.app.ui.feed.viewbinder.ShortVideoFeedViewBinder
import com.obnetix.app.ui.feed.viewbinder.SoloFeedViewBinder
import com.obnetix.app.ui.voicechat.base.AudioItemState
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ControlButtonClickListener
import com.pelmebex.bidding.FeedCommentDeleteEvent
import com.pelmebex.bidding.FeedForwardEvent
import com.pelmebex.bidding.FeedInsertQuCoinEvent
import com.pelmebex.bidding.FeedInsideId
import com.pelmebex.bidding.FeedItemSnapshot
import com.pelmebex.bidding.FeedMenu
import com.pelmebex.bidding.FeedSendGiftEvent
import com.pelmebex.bidding.FeedVideoAutoPlayer
import com.obnetix.app.events.live.FollowEvent
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.AudioPostscriptStateListener
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ShareCallback
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.ToastUtils
import com.umeng.socialize.ShareAction
import io.realm.Realm
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * As a ShareCallback, a successful share raises the shown post's share count by one.
 */
class FeedInfoActivity : BaseFeedInfoActivity(),
        ShareCallback {

    /**
     * Inflated in initContentView, which must run before init, because init and every later method
     * read views through it.
     */
    private lateinit var binding: ActivityFeedInfoBinding

    /**
     * Null when Realm holds no AppConfigs row or no moment gift config; otherwise an unmanaged
     * copy, so it stays readable after the realm is closed. It is read by configureBinder, so it
     * must be loaded before setupAdapters runs.
     */
    private var sendGiftAvailableConfigs: SendGiftAvailableConfigs? = null
    private lateinit var videoPlayManager: FeedVideoAutoPlayer
    private lateinit var audioPostscriptController: AudioPostscriptController

    /**
     * Set from the intent in initData, then overwritten from the wrapper in bindFeedWrapper;
     * handleFeedForwardEvent matches type 5 events against it.
     */
    private lateinit var feedId: String
    /**
     * Most EventBus handlers compare their event's inside id with this value and ignore events for
     * other posts.
     */
    private lateinit var insideId: String
    /**
     * Shared by every view binder; the keyboard call is posted to the comments view so it runs on
     * a later main-thread pass, not inside the click dispatch.
     */
    private val clickListener = object : ControlButtonClickListener {
        override fun onClick(view: View) {
            binding.commentsView.post { binding.commentsView.showKeyboard() }
        }
    }

    /**
     * Gives each binder the same click listener, detail-page flag and gift config; the
     * recommend-API flag comes from the intent and is false when the extra is absent.
     */
    private fun configureBinder(binder: BaseFeedViewBinder<*, *>) {
        binder.controlButtonClickListener = clickListener
        binder.isDetailPage = true
        binder.sendGiftAvailableConfigs = sendGiftAvailableConfigs
        binder.requestFromFeedRecommendApi = intent.getBooleanExtra(EXTRA_REQUEST_FROM_FEED_RECOMMEND_API, false)
    }

    /**
     * Opened in init and closed in onDestroy; loadSendGiftConfigs queries it.
     */
    private var realm: Realm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        realm?.close()
    }

    override fun onPause() {
        super.onPause()

        videoPlayManager.refreshHolders()
    }

    override fun onResume() {
        super.onResume()

        // Redraws the post on return, so changes applied while the page was paused become visible.
        refreshItem()
    }

    override fun initContentView() {
        binding = ActivityFeedInfoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
    }

    /**
     * Order matters: the realm must exist before loadSendGiftConfigs queries it, and the video
     * player and audio controller must exist before initData, because bindFeedWrapper can reach
     * setupAdapters, which passes both to the binders.
     */
    private fun init() {
        realm = Realm.getDefaultInstance()
        loadSendGiftConfigs()
        CommonUtils.setStatusBarDarkMode(this, true)
        videoPlayManager = FeedVideoAutoPlayer(binding.commentsView.loadMoreList)
        videoPlayManager.recyclerView = binding.commentsView.mRvComments
        videoPlayManager.playingPosition = 0
        audioPostscriptController = AudioPostscriptController(this, binding.commentsView.adapter)
        audioPostscriptController.bindVideoView(binding.videoView)
        // Marks the video player as playing only for STATE_PLAYING or STATE_RESUME; any other
        // audio state sets it to false.
        audioPostscriptController.stateListener = object : AudioPostscriptStateListener {
            override fun onStateChanged(presentPostscript: AudioPostscript, state: AudioItemState) {
                videoPlayManager.playing = (state === AudioItemState.STATE_PLAYING || state === AudioItemState.STATE_RESUME)
            }
        }

        binding.ivBack.setOnClickListener { finish() }

        binding.ivMenu.setOnClickListener {
            // Tapping the menu does nothing until a wrapper has been bound.
            binding.commentsView.feedWrapper?.let { feedWrapper ->
                FeedMenu.showMenu(this, squareService, binding.ivMenu, feedWrapper)
            }
        }

        // Any exception from reading the extras or binding a parcelled wrapper is reported along
        // with the intent extras, followed by a toast, and the page closes.
        try {
            initData()
        } catch (e: Exception) {
            CommonUtils.reportIntentExtras(this, e)
            ToastUtils.showToast(R.string.data_error)
            finish()
        }
    }

    /**
     * Priority is wrapper, then feed id, then inside id. startWithWrapper sets both the wrapper
     * and the feed id, so the wrapper branch wins and no fetch happens. When none of the three is
     * present, nothing is loaded. A missing inside type becomes -1.
     */
    private fun initData() {
        val feedId = intent.getStringExtra(EXTRA_FEED_ID)
        val insideId = intent.getStringExtra(EXTRA_FEED_INSIDE_ID)
        val feedWrapper = intent.getParcelableExtra<BaseFeedWrapper>(EXTRA_FEED_WRAPPER)
        if (feedWrapper != null) {
            bindFeedWrapper(feedWrapper)
        } else if (feedId != null) {
            this.feedId = feedId
            fetchFeedInfo()
        } else if (insideId != null) {
            this.insideId = insideId
            val insideType = intent.getIntExtra(EXTRA_FEED_INSIDE_TYPE, -1)
            loadInsideFeed(insideId, insideType)
        }
        // The keyboard request is independent of which load branch ran.
        val autoPopKeyboard = intent.getBooleanExtra(EXTRA_AUTO_POP_KEYBOARD, false)
        if (autoPopKeyboard) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            binding.commentsView.showKeyboard()
        }
    }

    /**
     * Fetches by the feedId field and binds the result when it contains a wrapper. On error it
     * only stops the refresh spinner; the no-content hint replaces the list only for HTTP 404, so
     * other failures leave the list visible.
     */
    fun fetchFeedInfo() {
        squareService.getFeedInfo(feedId, true)
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe({
                    it.getFeedWrapper()?.let {
                        bindFeedWrapper(it)
                    }
                }, {
                    binding.commentsView.mSwipeRefreshLayout.isRefreshing = false
                    // The feed no longer exists: show the empty hint instead of the list
                    if (ApiUtils.getHttpStatusCode(it) == 404) {
                        binding.tvNoContent.visibility = View.VISIBLE
                        binding.commentsView.visibility = View.GONE
                    }
                })
    }

    /**
     * Requires a wrapper that carries an insideId, since the !! throws otherwise. firstTime is
     * read before the wrapper is assigned, so adapters and comments are set up once; any later
     * call only swaps the wrapper and redraws item 0.
     */
    fun bindFeedWrapper(feedWrapper: BaseFeedWrapper) {
        feedId = feedWrapper.feed.id
        insideId = feedWrapper.insideId!!
        val firstTime = binding.commentsView.feedWrapper == null
        binding.commentsView.feedWrapper = feedWrapper
        binding.ivMenu.visibility = View.VISIBLE

        if (firstTime) {
            setupAdapters(feedWrapper)
            binding.commentsView.reloadComments()
        }
        refreshItem()
    }

    /**
     * Passes the wrapper as the payload, so the binder gets a partial update for position 0
     * instead of a plain rebind.
     */
    override fun onShareSuccess(shareAction: ShareAction, shareWrapper: ShareWrapper) {
        binding.commentsView.feedWrapper?.let { feedWrapper ->
            feedWrapper.setSharesCount(feedWrapper.sharesCount + 1)
            binding.commentsView.adapter.notifyItemChanged(0, feedWrapper)
        }
    }

    /**
     * Returns without loading when Feed provides no observable for this type and id. Unlike
     * fetchFeedInfo, an error here only stops the spinner and never shows the empty hint.
     */
    private fun loadInsideFeed(insideId: String, insideType: Int) {
        val feedObservable = Feed.getFeedObservableById(squareService, insideType, insideId) ?: return
        feedObservable
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe({ feed ->
                    feed.getFeedWrapper()?.let {
                        bindFeedWrapper(it)
                    }
                }, {
                    binding.commentsView.mSwipeRefreshLayout.isRefreshing = false
                })
    }

    fun loadSendGiftConfigs() {
        // Stays null unless both the AppConfigs row and its moment gift config exist.
        sendGiftAvailableConfigs = realm?.where(AppConfigs::class.java)?.findFirst()?.let {
            it.moment?.sendGiftAvailableConfigs?.let { config -> realm?.copyFromRealm(config) }
        }
    }

    /**
     * Position 0 always holds the post. A null payload asks for a full rebind;
     * handleFeedInsertQuCoinEvent passes 2 when the page is resumed.
     */
    fun refreshItem(payload: Any? = null) {
        binding.commentsView.adapter.notifyItemChanged(0, payload)
    }

    /**
     * Flips the local like state and broadcasts a snapshot; handleFeedLikedEvent picks it up to
     * update the reply bar and the counts.
     */
    fun toggleLike(feedWrapper: BaseFeedWrapper) {
        feedWrapper.oppositeLikeState()
        EventBus.getDefault().post(FeedItemSnapshot(feedWrapper))
    }

    /**
     * Logs the read once, with both outcomes ignored and no lifecycle binding, then maps each
     * wrapper class to its binder. The four video-capable binders share videoPlayManager, and only
     * ForwardFeedViewBinder also gets the audio controller. Moment and Bio binders receive
     * "MomentDetailHitOn" where the others pass "feedDetail".
     */
    private fun setupAdapters(wrapper: BaseFeedWrapper) {
        squareService.logFeedRead(wrapper.feed.id, FeedReadLogSource(null))
                .compose(RxTransformers.applySchedulers())
                .subscribe({ }, { })
        binding.commentsView.adapter.apply {
            MomentFeedViewBinder("detail", "feedDetail", "MomentDetailHitOn").apply {
                configureBinder(this)
            }.let {
                register(MomentFeedWrapper::class.java, it)
            }
            ForwardFeedViewBinder(videoPlayManager, audioPostscriptController, "detail", "feedDetail").apply {
                configureBinder(this)
            }.let {
                register(ForwardFeedWrapper::class.java, it)
            }
            ShortVideoFeedViewBinder(videoPlayManager, "detail", "feedDetail").apply {
                configureBinder(this)
            }.let {
                register(ShortVideoFeedWrapper::class.java, it)
            }
            MusicVideoFeedViewBinder(videoPlayManager, "detail", "feedDetail").apply {
                configureBinder(this)
            }.let {
                register(MusicVideoFeedWrapper::class.java, it)
            }
            SoloFeedViewBinder("detail", "feedDetail").apply {
                configureBinder(this)
            }.let {
                register(SoloFeedWrapper::class.java, it)
            }
            LinkFeedViewBinder("detail", "feedDetail").apply {
                configureBinder(this)
            }.let {
                register(LinkFeedWrapper::class.java, it)
            }
            BioFeedViewBinder("detail", "MomentDetailHitOn").apply {
                configureBinder(this)
            }.let {
                register(BioFeedWrapper::class.java, it)
            }
        }
        // The focused comment set is used once: it is handed to the comments view and then cleared
        // on the singleton, so a later detail page does not inherit it.
        TextCommentSets.getInstance().feedTextCommentSet?.let {
            binding.commentsView.focusedCommentSet = it
            TextCommentSets.getInstance().feedTextCommentSet = null
        }
        // Like and dislike post a snapshot before the request, so the UI changes at once. On
        // failure, toggleLike flips the wrapper passed to setupAdapters and broadcasts again,
        // which undoes the change everywhere. Forward opens the share dialog with type 5 and the
        // feed id.
        binding.commentsView.bindReplyBar(
                like = {
                    EventBus.getDefault().post(FeedItemSnapshot(it))
                    squareService.postLikeFeed(it.feed.id)
                            .compose(RxTransformers.bindToLifecycle(this@FeedInfoActivity))
                            .subscribe({
                            }, { t ->
                                // Roll back the optimistic like state
                                toggleLike(wrapper)
                                ErrorReporter.handleError(t, CommonUtils.getString(R.string.like_failed), 403)
                            })
                    Analytics.logEvent("CommunityMomentLikeClick", "entry", "detail")
                },
                disLike = {
                    EventBus.getDefault().post(FeedItemSnapshot(it))
                    squareService.postDislikeFeed(it.feed.id)
                            .compose(RxTransformers.bindToLifecycle(this@FeedInfoActivity))
                            .subscribe({
                            }, { t ->
                                toggleLike(wrapper)
                                // Same rollback as for a like, but with the cancel-like message.
                                ErrorReporter.handleError(t, CommonUtils.getString(R.string.cancel_like_failed), 403)
                            })
                },
                forward = {
                    CommunityShareDialog.show(supportFragmentManager, 5, it.feed.id, "VideoFeedShare", "detail")
                }
        )
        // Posted, so the scroll runs after the adapter has laid out the newly registered post.
        binding.commentsView.post {
            binding.commentsView.mRvComments.scrollToPosition(0)
        }
    }

    /**
     * Subtracts the event's removedCount from the comment count. Example: 10 comments and
     * removedCount 3 leave 7, even when the comment is not in the loaded page (index -1), where
     * only the count changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedCommentDeleteEvent(event: FeedCommentDeleteEvent) {
        if (event.insideId != insideId) {
            return
        }
        binding.commentsView.feedWrapper?.let {
            it.setCommentsCount(it.commentsCount - event.removedCount)
        }
        val items = binding.commentsView.loadMoreList.items
        val index = TextCommentsBaseView.findCommentIndex(items, event.commentId)
        if (index != -1) {
            binding.commentsView.removeComment(items[index] as TextComment)
        }
        refreshItem()
    }

    /**
     * Each matching event adds exactly one comment to the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedCommentEvent(event: FeedInsideId) {
        if (event.feedInsideId != insideId) {
            return
        }
        binding.commentsView.feedWrapper?.let {
            it.setCommentsCount(it.commentsCount + 1)
        }
        refreshItem()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedForwardEvent(event: FeedForwardEvent) {
        // Type 5 events carry the feed id, others carry the inside id
        if (event.type == 5) {
            if (event.targetId != feedId) {
                return
            }
        } else {
            if (event.targetId != insideId) {
                return
            }
        }
        // Either match branch adds exactly one forward.
        binding.commentsView.feedWrapper?.let {
            it.setForwardsCount(it.forwardsCount + 1)
        }
        refreshItem()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedInsertQuCoinEvent(event: FeedInsertQuCoinEvent) {
        if (event.insideId != insideId) {
            return
        }
        val feedWrapper = binding.commentsView.feedWrapper
        if (feedWrapper != null) {
            feedWrapper.feed.quCoinsCount = event.quCoinsCount
            feedWrapper.feed.insertedQuCoin = event.insertedQuCoin
        }
        // The partial payload 2 is used only when resumed. Example: the event arrives while
        // another screen covers this page, so the payload is null here and onResume does a full
        // rebind again later.
        val payload = if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) 2 else null
        refreshItem(payload)
    }

    /**
     * Snapshots posted by toggleLike and by the reply-bar callbacks on this page come back through
     * this handler too, so the reply bar and the counts are updated only here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedLikedEvent(event: FeedItemSnapshot) {
        if (event.insideId != insideId) {
            return
        }
        binding.commentsView.updateLikeState(event.liked)
        val feedWrapper = binding.commentsView.feedWrapper
        if (feedWrapper != null) {
            feedWrapper.setLikesCount(event.likesCount)
            feedWrapper.setIsLiked(event.liked)
        }
        refreshItem()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedSendGiftEvent(event: FeedSendGiftEvent) {
        if (event.insideId != insideId) {
            return
        }
        val feedWrapper = binding.commentsView.feedWrapper
        // Does nothing when no wrapper is bound yet.
        feedWrapper?.feed?.changDataHaveSendGift()
        refreshItem()
    }

    /**
     * There is no id check here: every FollowEvent overwrites isFollowing on whichever post is
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowEvent(e: FollowEvent) {
        val feedWrapper = binding.commentsView.feedWrapper ?: return
        feedWrapper.feed.isFollowing = e.hasFollowed
        refreshItem()
    }

    /**
     * The three starters match the three load branches in initData; each sets only the extras that
     * its branch reads.
     */
    companion object Launcher {
        const val EXTRA_FEED_ID = "extra_key_feed_id"
        const val EXTRA_FEED_INSIDE_ID = "extra_key_feed_inside_id"
        const val EXTRA_FEED_INSIDE_TYPE = "extra_key_feed_inside_type"
        const val EXTRA_FEED_WRAPPER = "extra_key_feed_wrapper"
        const val EXTRA_AUTO_POP_KEYBOARD = "extra_key_auto_pop_keyboard"
        const val EXTRA_REQUEST_FROM_FEED_RECOMMEND_API = "extra_key_request_from_feed_recommend_api"

        /**
         * With no wrapper, initData takes the fetch branch.
         */
        fun startByFeedId(context: Context, feedId: String) {
            val intent = Intent(context, FeedInfoActivity::class.java)
            intent.putExtra(EXTRA_FEED_ID, feedId)
            context.startActivity(intent)
        }

        /**
         * The wrapper is parcelled and bound directly; the feed id is also set but never used,
         * because initData checks the wrapper first.
         */
        fun startWithWrapper(context: Context,
                             feed: BaseFeedWrapper,
                             autoPopKeyboard: Boolean = false,
                             requestFromFeedRecommendApi: Boolean = false) {
            val intent = Intent(context, FeedInfoActivity::class.java)
            intent.putExtra(EXTRA_FEED_ID, feed.feed.id)
            intent.putExtra(EXTRA_FEED_WRAPPER, feed)
            intent.putExtra(EXTRA_AUTO_POP_KEYBOARD, autoPopKeyboard)
            intent.putExtra(EXTRA_REQUEST_FROM_FEED_RECOMMEND_API, requestFromFeedRecommendApi)
            context.startActivity(intent)
        }

        /**
         * The type is passed on to Feed.getFeedObservableById to choose how the inside id is
         * loaded.
         */
        fun startByInsideId(context: Context,
                            insideId: String,
                            insideType: Int,
                            requestFromFeedRecommendApi: Boolean = false) {
            val intent = Intent(context, FeedInfoActivity::class.java)
            intent.putExtra(EXTRA_FEED_INSIDE_ID, insideId)
            intent.putExtra(EXTRA_FEED_INSIDE_TYPE, insideType)
            intent.putExtra(EXTRA_REQUEST_FROM_FEED_RECOMMEND_API, requestFromFeedRecommendApi)
            context.startActivity(intent)
        }
    }
}
