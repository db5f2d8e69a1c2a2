package com.obnetix.app.ui.main.page.follow

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.common.EmptyRecyclerView
import com.obnetix.app.model.data.livegroup.FollowedLiveGroupWrapper
import com.obnetix.app.model.data.livegroup.LiveGroupWrapper
import com.obnetix.app.model.data.livegroup.RecommendLiveGroup
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.model.data.liveshow.LiveShowWithTimingLuckyMoneyInfo
import com.obnetix.app.model.data.mv.MusicVideo
import com.obnetix.app.model.data.show.RecommendShowItemsResult
import com.obnetix.app.model.data.show.wrapper.RecommendLiveShow
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livegroup.adapter.FollowRecommendLiveGroupViewBinder
import com.obnetix.app.ui.livegroup.adapter.FollowedLiveGroupWrapperViewBinder
import com.obnetix.app.ui.main.page.FeedPage
import com.obnetix.app.ui.main.page.AppMainSlide
import com.obnetix.app.ui.main.viewbinder.LiveShowViewBinder
import com.obnetix.app.ui.profile.multitype.MusicVideoViewProvider
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.HomeLiveEmpty
import com.pelmebex.bidding.MainTitle
import com.pelmebex.bidding.LiveShowListLauncher
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.SwipeRefreshHelper
import org.greenrobot.eventbus.EventBus

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function4

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class HomeFollowsFragment : BaseViewPagerFragment(), FeedPage, AppMainSlide {

    private var unbinder: Unbinder? = null
    @BindView(R.id.fl_parent) lateinit var mFlParent: FrameLayout
    @BindView(R.id.fl_rv_holder) lateinit var mFlRvHolder: FrameLayout
    @BindView(R.id.rv_follows) lateinit var mRvFollows: EmptyRecyclerView
    @BindView(R.id.swipe_refresh_layout) lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    private lateinit var rvAdapter: MultiTypeAdapter
    private lateinit var rvLayoutManager: GridLayoutManager
    private lateinit var rvItemDecoration: RecyclerView.ItemDecoration
    private lateinit var dataRefreshConsumer: Consumer<List<Any>>
    private lateinit var homeLiveEmpty: HomeLiveEmpty
    private lateinit var liveShowTitle: MainTitle
    private lateinit var liveGroupTitle: MainTitle
    private lateinit var videoFeedTitle: MainTitle
    private lateinit var mvTitle: MainTitle
    private lateinit var recommendTitle: MainTitle
    private var refreshIntervalSeconds = 60
    private var timerDisposable: Disposable? = null
    private var refreshDisposable: Disposable? = null

    @Inject lateinit var mSquareService: SquareService

    private val items = mutableListOf<Any>()
    private val followedLiveGroup = FollowedLiveGroupWrapper()
    private val liveShows = mutableListOf<LiveShowWithTimingLuckyMoneyInfo>()
    private val videoFeeds = mutableListOf<VideoFeed>()
    private val musicVideos = mutableListOf<MusicVideo>()
    private val recommendItems = mutableListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter, layout manager and decoration are built here, before any view exists, so
        // setupRecyclerView can attach the same instances to each new view.
        initListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_followers_lives, container, false)
        AppComponentHolder.getAppComponent().inject(this)
        unbinder = ButterKnife.bind(this, view)
        setupRecyclerView()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout manager is created once in onCreate and reused across views. Detaching it
        // here lets the next view's RecyclerView take it, because a LayoutManager can belong to
        // only one RecyclerView.
        mRvFollows.layoutManager = null
        unbinder?.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAll()
    }

    private fun initListeners() {
        dataRefreshConsumer = Consumer { newList ->
            val oldList = ArrayList(items)
            // items is the same list the adapter was built on, so its old contents are copied
            // before refilling; DiffUtil then compares that copy with the new contents.
            items.clear()
            items.addAll(newList)
            // Once the fragment is detached, items are still replaced but no diff is dispatched to
            // the adapter.
            if (isAdded) {
                // Move detection is off, so a reordered item is reported as a removal plus an
                // insertion.
                val diffResult = DiffUtil.calculateDiff(DataCallBack(oldList, items), false)
                diffResult.dispatchUpdatesTo(rvAdapter)
            }
        }
        initTitles()
        initRecyclerViews()
    }

    private fun initRecyclerViews() {
        initAdapter()
        initLayoutManager()
        initItemDecoration()
    }

    private fun setupRecyclerView() {
        SwipeRefreshHelper.setup(mSwipeRefreshLayout)
        mSwipeRefreshLayout.setOnRefreshListener { loadAll() }
        mRvFollows.itemAnimator = null
        mRvFollows.inflateEmptyView(R.layout.empty_home_follow, mFlRvHolder)
        mRvFollows.adapter = rvAdapter
        mRvFollows.layoutManager = rvLayoutManager
        mRvFollows.addItemDecoration(rvItemDecoration)
    }

    private fun initTitles() {
        homeLiveEmpty = HomeLiveEmpty()
        recommendTitle = MainTitle(2)
        mvTitle = MainTitle(4)
        liveShowTitle = MainTitle(5)
        liveGroupTitle = MainTitle(6)
        videoFeedTitle = MainTitle(7)
    }

    private fun initLayoutManager() {
        rvLayoutManager = GridLayoutManager(context, 2)
        rvLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A position past the end of items gets one column instead of throwing.
                if (position >= items.size) return 1
                val item = items[position]
                val isRecommendLiveShow = item is RecommendLiveShow
                val isRecommendLiveGroup = item is RecommendLiveGroup
                val isMv = item is MusicVideo
                val isVideoFeed = item is VideoFeed
                val isLiveShow = item is LiveShowWithTimingLuckyMoneyInfo
                // In the 2-column grid, cards take one column (two per row). Titles, the empty
                // placeholder and the live group row span both columns.
                return if (isRecommendLiveShow || isRecommendLiveGroup || isMv || isLiveShow || isVideoFeed) 1 else 2
            }
        }
    }

    private fun initAdapter() {
        val liveShowSource = object : LiveShowListLauncher<LiveShowWithTimingLuckyMoneyInfo> {
            override fun getSwitchList(): List<LiveShow> {
                val list = mutableListOf<LiveShow>()
                for (liveShow in liveShows) list.add(liveShow.liveShow)
                return list
            }
        }

        val recommendLiveShowSource = object : LiveShowListLauncher<RecommendShowItemsResult> {
            override fun getSwitchList(): List<LiveShow> {
                val list = mutableListOf<LiveShow>()
                for (item in recommendItems) {
                    if (item is RecommendLiveShow) {
                        list.add(item.liveShow)
                    }
                }
                return list
            }
        }

        rvAdapter = MultiTypeAdapter(items)
        rvAdapter.register(MainTitle::class.java, HomeTitleViewProvider(this, items))
        rvAdapter.register(FollowedLiveGroupWrapper::class.java, FollowedLiveGroupWrapperViewBinder())
        rvAdapter.register(HomeLiveEmpty::class.java, HomeLiveEmptyViewProvider(items))
        // The binders receive the same lists this fragment refills, so they always read the
        // current data.
        rvAdapter.register(LiveShowWithTimingLuckyMoneyInfo::class.java, LiveShowViewBinder(liveShowSource, liveShows, "follow"))
        rvAdapter.register(VideoFeed::class.java, HomeFollowVideoFeedViewBinder(this, videoFeeds))
        rvAdapter.register(MusicVideo::class.java, MusicVideoViewProvider(this, false, "follow"))
        rvAdapter.register(RecommendLiveShow::class.java, FollowRecommendLiveShowViewBinder(recommendLiveShowSource, recommendItems))
        rvAdapter.register(RecommendLiveGroup::class.java, FollowRecommendLiveGroupViewBinder(this, recommendItems))
    }

    private fun initItemDecoration() {
        rvItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildLayoutPosition(view)
                // A view with no layout position, or one beyond items, gets no offset.
                if (position == RecyclerView.NO_POSITION || position >= items.size) return
                val viewType = items[position]
                // Gap below the last item of the live show, music video or video feed section
                val isLastOfSection = if (liveShows.contains(viewType) && viewType !is RecommendLiveShow) {
                    liveShows.indexOf(viewType) == liveShows.size - 1
                } else if (musicVideos.contains(viewType)) {
                    musicVideos.indexOf(viewType) == musicVideos.size - 1
                } else {
                    videoFeeds.contains(viewType) && videoFeeds.indexOf(viewType) == videoFeeds.size - 1
                }
                // Items that are not last in their section keep no bottom gap.
                if (isLastOfSection) outRect.bottom = CommonUtils.dpToPxInt(6f) else outRect.bottom = 0
                // The very last item in the list, if it is a card, gets a 40dp gap that overrides
                // the 6dp section gap.
                if ((view.id == R.id.rl_live_group_parent || view.id == R.id.ll_live_show_parent
                    || view.id == R.id.fl_item_music_video_parent || view.id == R.id.fl_home_follow_short_video_parent)
                    && items.isNotEmpty() && position == items.size - 1)
                    outRect.bottom = CommonUtils.dpToPxInt(40f)
            }
        }
    }

    private fun fetchFollowedLiveGroups(): Observable<List<LiveGroupWrapper>> {
        return mSquareService.getUserFollowedLiveGroups(
                MyProfileStore.requireUserId(), 1, false)
                .map { result -> result.liveGroupList }
                .compose(RxTransformers.bindToLifecycle(this))
    }

    private fun fetchFollowedLiveShows(): Observable<List<LiveShowWithTimingLuckyMoneyInfo>> {
        return mSquareService.getFollowedLiveShows()
                .doOnNext { response ->
                    refreshIntervalSeconds = response.expiresIn
                    scheduleTimer() }
                .map { result ->
                    val list = mutableListOf<LiveShowWithTimingLuckyMoneyInfo>()
                    for (liveShow in result.liveShows) { list.add(liveShow) }
                    list
                }
                .compose(RxTransformers.bindToLifecycle(this))
                .doFinally { mSwipeRefreshLayout.isRefreshing = false }
                .doOnError { ErrorReporter.report(lifecycleActivity, it) }
    }

    private fun fetchFollowedMusicVideos(): Observable<List<MusicVideo>> {
        return mSquareService.getFollowedMusicVideos()
                .map { result -> result.musicVideos }
                .compose(RxTransformers.bindToLifecycle(this))
    }

    private fun fetchFollowedVideoFeeds(): Observable<List<VideoFeed>> {
        return mSquareService.getFollowedShortVideos(1, "video_feed")
                .map { result ->
                    val list = mutableListOf<VideoFeed>()
                    // Only feeds whose feedable type is 0 are kept.
                    for (videoFeed in result.videoFeeds) { if (videoFeed.feedableType == 0) list.add(videoFeed) }
                    list
                }
                .compose(RxTransformers.bindToLifecycle(this))
    }

    private fun loadRecommendShows() {
        mSquareService.getRecommendShowItems()
                .map { result -> result.recommendItems }
                .map { recommendItems ->
                    val list = mutableListOf<Any>()
                    for (recommendItem in recommendItems) {
                        // Recommendation types other than 0 and 1 are dropped.
                        when(recommendItem.type) {
                            0 -> list.add(RecommendLiveShow(recommendItem.liveShow, recommendItem.withTimingRedEnvelope))
                            1 -> list.add(RecommendLiveGroup(recommendItem.liveGroup, recommendItem.withTimingRedEnvelope))
                        }
                    }
                    list
                }
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe({
                    recommendItems.clear()
                    recommendItems.addAll(it)
                    // The full list is rebuilt, so recommendations appear under whatever sections
                    // are currently loaded.
                    dataRefreshConsumer.accept(buildItemList())
                }, {
                    Analytics.trackError("HomeFollowsFragmentGetRecommendShowItemsError", it)
                })
    }

    private fun loadAll() {
        if (!isAdded) return
        if (MyProfileStore.isProfileMissing()) return
        // While a full load is still in flight, a second one is not started. The spinner is only
        // forced on when nothing is shown yet.
        if (refreshDisposable != null && refreshDisposable?.isDisposed == false) {
            if (!mSwipeRefreshLayout.isRefreshing) mSwipeRefreshLayout.isRefreshing = items.isEmpty()
            return
        }
        val followedLiveShowsObservable = fetchFollowedLiveShows()
        val followedLiveGroupsObservable = fetchFollowedLiveGroups()
        val followedMusicVideosObservable = fetchFollowedMusicVideos()
        val followedVideoFeedsObservable = fetchFollowedVideoFeeds()
        refreshDisposable = Observable.zip(followedLiveShowsObservable,
                followedLiveGroupsObservable,
                followedMusicVideosObservable,
                followedVideoFeedsObservable,
                Function4 { followedLiveShows: List<LiveShowWithTimingLuckyMoneyInfo>,
                            followedLiveGroups: List<LiveGroupWrapper>,
                            musicVideoBases: List<MusicVideo>,
                            videoFeeds: List<VideoFeed> ->
                    liveShows.clear()
                    liveShows.addAll(followedLiveShows)

                    // The followed live group row shows at most 10 groups; for example, 14 fetched
                    // groups become the first 10.
                    if (followedLiveGroups.size > 10) {
                        followedLiveGroup.updateData(followedLiveGroups.subList(0, 10))
                    } else {
                        followedLiveGroup.updateData(followedLiveGroups)
                    }
                    musicVideos.clear()
                    musicVideos.addAll(musicVideoBases)

                    this@HomeFollowsFragment.videoFeeds.clear()
                    // At most 8 video feeds are kept, in server order.
                    if (videoFeeds.size > 8) {
                        this@HomeFollowsFragment.videoFeeds.addAll(videoFeeds.subList(0, 8))
                    } else {
                        this@HomeFollowsFragment.videoFeeds.addAll(videoFeeds)
                    }

                    // Fewer than 6 followed live shows triggers a separate recommendation fetch,
                    // which rebuilds the list again when it arrives. Until then this emission
                    // still carries the previous recommendations. With 6 or more, recommendations
                    // are cleared and their section disappears.
                    if (liveShows.size < 6) {
                        loadRecommendShows()
                    } else {
                        recommendItems.clear()
                    }
                    buildItemList()
                })
                .throttleFirst(5, TimeUnit.SECONDS)
                .compose(RxTransformers.bindToLifecycle(this))
                .doOnSubscribe { mSwipeRefreshLayout.isRefreshing = items.isEmpty() }
                .doFinally {
                    mSwipeRefreshLayout.isRefreshing = false
                    // If the load ends with nothing to show, for example after an error where the
                    // consumer never ran, the adapter is still told to redraw.
                    if (items.isEmpty() && isAdded) {
                        rvAdapter.notifyDataSetChanged()
                    }
                }
                .subscribe(dataRefreshConsumer,
                        { Analytics.trackError("HomeFollowsFragmentZipError", it) })
    }

    private fun buildItemList(): List<Any> {
        val list = mutableListOf<Any>()
        // Sections appear in a fixed order: live groups, live shows, video feeds, music videos,
        // recommendations. A section is added only when it has data.
        if (!followedLiveGroup.isDataEmpty) {
            list.add(liveGroupTitle)
            list.add(followedLiveGroup)
        }

        if (liveShows.isEmpty()) {
            // The empty-live placeholder is shown only when the user follows at least one account;
            // with zero follows the section is left out entirely.
            if (MyProfileStore.requireProfile().followStats.followingCount != 0) {
                list.add(homeLiveEmpty)
            }
        } else {
            list.add(liveShowTitle)
            list.addAll(liveShows)
        }
        if (videoFeeds.isNotEmpty()) {
            list.add(videoFeedTitle)
            list.addAll(videoFeeds)
        }
        if (musicVideos.isNotEmpty()) {
            list.add(mvTitle)
            list.addAll(musicVideos)
        }
        // Recommendations also need the user's recommend preference to be on.
        if (recommendItems.isNotEmpty() && AppPreferences.isAllowRecommend()) {
            list.add(recommendTitle)
            list.addAll(recommendItems)
        }
        return list
    }

    private fun loadLiveShows() {
        // Timer ticks do nothing while the fragment is hidden.
        if (isHidden) return
        val followedLiveShowsObservable = fetchFollowedLiveShows()
        followedLiveShowsObservable
                .subscribe({
                    liveShows.clear()
                    liveShows.addAll(it)
                    if (liveShows.size < 6) {
                        loadRecommendShows()
                    } else {
                        recommendItems.clear()
                    }
                    dataRefreshConsumer.accept(buildItemList())
                },
                        { Analytics.trackError("HomeFollowsFragmentGetFollowedLiveShowsObservableError", it) })
    }

    private fun scheduleTimer() {
        // A timer starts only while the page is visible, and at most one runs at a time.
        if (!isVisibleNow()) return
        if (timerDisposable == null || timerDisposable?.isDisposed == true) {
            // The first tick comes one full interval after subscribing, then one per interval; for
            // example, every 60 seconds until the server sets another value.
            val disposable = Observable.interval(refreshIntervalSeconds.toLong(), TimeUnit.SECONDS)
                    .compose(RxTransformers.bindToLifecycle(this))
            timerDisposable = disposable.subscribe({ loadLiveShows() }
            ) { Analytics.trackError("HomeFollowsFragmentTimerError", it) }
        }
    }

    override fun getPageName(): String {
        return "follow"
    }

    override fun onVisible() {
        loadAll()
    }

    override fun onInvisible() {
        // Stopping the timer here is what lets the next onVisible load, through
        // fetchFollowedLiveShows, start a fresh timer with the latest interval.
        timerDisposable?.dispose()
    }

    override fun onStayDuration(duration: Float) {
        Analytics.trackDuration("MainFollowDuration", duration)
    }

    override fun scrollToTop() {
        FeedPage.helper.scrollListToTop(items, mRvFollows)
        mSwipeRefreshLayout.isRefreshing = true
        loadAll()
    }

    class DataCallBack(private val oldList: List<Any?>, private val newList: List<Any?>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Identity relies on equals, so newly fetched objects match old ones only if their equals
         * says so.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldData = oldList[oldItemPosition]
            val newData = newList[newItemPosition]
            return oldData == newData
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldData = oldList[oldItemPosition]
            val newData = newList[newItemPosition]
            if (oldData is RecommendLiveShow && newData is RecommendLiveShow) {
                return oldData.isContentSame(newData)
            }
            if (oldData is RecommendLiveGroup && newData is RecommendLiveGroup) {
                return oldData.isContentSame(newData)
            }
            // Any pair not covered above is reported as changed and rebound.
            return if (oldData is LiveShow && newData is LiveShow) {
                oldData.isContentSame(newData)
            } else false
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // The payload is the new item itself.
            return newList[newItemPosition]
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): HomeFollowsFragment {
            return HomeFollowsFragment()
        }
    }
}
