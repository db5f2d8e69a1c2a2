/*
 * A base fragment that shows a paged, pull-to-refresh list of feed items in a RecyclerView, backed
 * by a FooterList whose items list the MultiTypeAdapter uses directly. Subclasses fetch pages in
 * loadPage, can pass raw FeedsInfo through feedsTransformer to get wrappers, and hand the results
 * to sometimesNaive or onFeedsLoaded, which merge pages, drop duplicates and dispatch a DiffUtil
 * result. EventBus handlers, registered in onCreate, find items by inside id or feed id, change
 * them in place and notify the adapter, often with a payload. The adapter, binders, Realm and
 * video player are built once in onCreate, while initView wires listeners, autoplay and
 * decorations each time a view is created.
 */
package com.obnetix.app.ui.feed

import com.pelmebex.bidding.CommonUtils
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.databinding.FragmentMomentLayoutBinding
import com.obnetix.app.model.data.banner.Banner
import com.obnetix.app.model.data.card.BannerCard
import com.obnetix.app.model.data.feed.AudioPostscript
import com.obnetix.app.model.data.feed.BaseFeedWrapper
import com.obnetix.app.model.data.feed.BioFeedWrapper
import com.obnetix.app.model.data.feed.Feed
import com.obnetix.app.model.data.feed.FeedWrapperResult
import com.obnetix.app.model.data.feed.FeedsInfo
import com.obnetix.app.model.data.feed.ForwardFeedWrapper
import com.obnetix.app.model.data.feed.LinkFeedWrapper
import com.obnetix.app.model.data.feed.MomentFeedWrapper
import com.obnetix.app.model.data.feed.MusicVideoFeedWrapper
import com.obnetix.app.model.data.feed.ShortVideoFeedWrapper
import com.obnetix.app.model.data.feed.SoloFeedWrapper
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.model.db.AppConfigs
import com.obnetix.app.model.db.SendGiftAvailableConfigs
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinder
import com.obnetix.app.ui.feed.viewbinder.BioFeedViewBinder
import com.obnetix.app.ui.feed.viewbinder.ForwardFeedViewBinder
import com.obnetix.app.ui.feed.viewbinder.LinkFeedViewBinder
import com.obnetix.app.ui.feed.viewbinder.MomentFeedViewBinder
import com.obnetix.app.ui.feed.viewbinder.MusicVideoFeedViewBinder
import com.obnetix.app.ui.feed.viewbinder.ShortVideoFeedViewBinder
import com.obnetix.app.ui.feed.viewbinder.SoloFeedViewBinder
import com.obnetix.app.ui.main.page.FeedPage
import com.obnetix.app.ui.main.viewbinder.BannerCardViewBinder
import com.obnetix.app.ui.voicechat.base.AudioItemState
import com.pelmebex.bidding.AdSlotInfo
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppConfigUpdateEvent
import com.pelmebex.bidding.FeedCommentDeleteEvent
import com.pelmebex.bidding.FeedForwardEvent
import com.pelmebex.bidding.FeedInsertQuCoinEvent
import com.pelmebex.bidding.FeedInsideId
import com.pelmebex.bidding.FeedItemSnapshot
import com.pelmebex.bidding.FeedSendGiftEvent
import com.pelmebex.bidding.FeedTopHint
import com.pelmebex.bidding.FeedVideoAutoPlayer
import com.pelmebex.bidding.FeedWrapperHolder
import com.pelmebex.bidding.FeedWrapperHolder2
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.AudioPostscriptStateListener
import com.pelmebex.bidding.ProfileHolder
import com.pelmebex.bidding.ReadLogController
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.SwipeRefreshHelper
import com.pelmebex.bidding.TextFormatter
import com.pelmebex.bidding.VideoFeedHolder
import com.pelmebex.bidding.PlayingPositionCallback
import com.pelmebex.bidding.NoMoreState
import com.obnetix.app.events.live.FollowEvent
import org.greenrobot.eventbus.EventBus

import io.reactivex.ObservableTransformer
import io.realm.Realm

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFeedsFragment : BaseViewPagerFragment(), FeedPage, ReadLogController {

    /**
     * Injected in onCreate by the app component; used here to query live show statuses.
     */
    @Inject
    lateinit var squareService: SquareService

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, which is why some event handlers check _binding first.
     */
    var _binding: FragmentMomentLayoutBinding? = null
    val binding: FragmentMomentLayoutBinding
        get() = _binding!!
    /**
     * Holds feed wrappers plus banner, hint and NoMoreState footer items; a dataSize of zero is
     * read as nothing loaded yet, both in onViewCreated and in feedsTransformer.
     */
    val feedItemsList: FooterList<Any> = FooterList()
    /**
     * The adapter shares feedItemsList.items itself, so every change to that list must be
     * followed by a matching notify call on the adapter.
     */
    val adapter: MultiTypeAdapter = MultiTypeAdapter(feedItemsList.items)
    /**
     * Built in setupAdapters over the same FooterList and shared with the video binders; its
     * playing flag is driven by the audio postscript state listener.
     */
    private lateinit var videoPlayManager: FeedVideoAutoPlayer
    lateinit var audioPostscriptController: AudioPostscriptController
    /**
     * Opened in setupAdapters and closed in onDestroy; read only to copy the send-gift config.
     */
    var realm: Realm? = null
    lateinit var layoutManager: LinearLayoutManager
    lateinit var loadMoreListener: OnLoadMoreListener
    /**
     * Detached copy of the config, pushed into every BaseFeedViewBinder.
     */
    var sendGiftConfigs: SendGiftAvailableConfigs? = null

    /**
     * Page 1 means reload from the top, as reloadFeeds, onRefresh and onViewCreated use it; later
     * pages come from the load-more listener's own counter.
     */
    abstract fun loadPage(page: Int)

    /**
     * Read by the binder constructors in setupAdapters, which runs in onCreate, so overrides must
     * return their value before any view exists.
     */
    open val feedPage: String = ""

    open val feedType: String = ""

    open val feedSource: String = ""

    open fun getEmptyHint(): String? = null

    /**
     * Merges one page into the list. On the first page it clears everything, resets paging and
     * scrolls up; then it appends only items not already present and puts a banner in front of a
     * fresh first page. The snapshot taken first is diffed against the result so the adapter gets
     * exact inserts and removes. Example: with [A, B, footer] shown, a second page of [B, C] adds
     * only C.
     */
    fun sometimesNaive(
        feedList: List<Any>, bannerList: List<Banner>?, isFirstPage: Boolean
    ) {
        // A copy is required because feedItemsList.items is changed in place; without it the diff
        // would compare the list with itself and dispatch nothing.
        val oldItems = ArrayList(feedItemsList.items)
        if (isFirstPage) {
            feedItemsList.clear()
            loadMoreListener.resetState()
            binding.rvFeeds.scrollToPosition(0)
        }

        if (feedList.isEmpty()) {
            // An empty page ends paging; on later pages the items already shown stay.
            feedItemsList.setHaveMore(false)
        } else {
            // Drops items that an earlier page already delivered, for example when the list
            // shifted on the server between requests.
            val uniqueResponse = feedList
                .filterNot(feedItemsList::containsItem)

            // The emptiness check after the clear limits the banner to the very top of a fresh
            // first page.
            if (isFirstPage && feedItemsList.items.isEmpty() && bannerList != null && bannerList.isNotEmpty()) {
                feedItemsList.addItem(BannerCard("banenr", bannerList))
            }
            feedItemsList.addAllItems(uniqueResponse)
            feedItemsList.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition())
        }

        // The empty view is shown only for an empty first page; an empty later page hides it
        // because earlier items remain.
        if (isFirstPage && feedList.isEmpty()) {
            showEmptyView()
        } else {
            hideEmptyView()
        }
        val diffCallback: DiffUtil.Callback = DiffCallback(
            oldItems,
            feedItemsList.items
        )
        // Move detection is off, so reordered items show up as removes and inserts.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback, false)
        diffResult.dispatchUpdatesTo(adapter)
        // Lets the load-more listener check the updated RecyclerView at once, since changing the
        // data does not by itself produce a scroll event.
        loadMoreListener.checkForLoadMore(binding.rvFeeds)

        if (isFirstPage) {
            // Posted so autoplay runs after the new rows have been laid out.
            binding.rvFeeds.post { playVisibleVideo() }
        }
    }

    /**
     * Fallback for feeds whose getFeedWrapper returns null; returning null drops the feed, because
     * the transformer uses mapNotNull.
     */
    open fun wrapFeed(feed: Feed): BaseFeedWrapper? = null

    /**
     * Bound to this fragment's lifecycle, it shows the spinner only for a first load and maps each
     * FeedsInfo to wrappers, keeping the cursor for the next request.
     */
    val feedsTransformer:
            ObservableTransformer<FeedsInfo, FeedWrapperResult>
        get() = ObservableTransformer { upstream ->
            upstream.compose(RxTransformers.bind(this))
                .doOnSubscribe {
                    // A pull-to-refresh already shows its own spinner, so this one is only for
                    // loads with nothing on screen.
                    if (feedItemsList.dataSize == 0) {
                        binding.swipeRefreshLayout.isRefreshing = true
                    }
                }
                .doFinally {
                    // doFinally runs on completion, error and dispose alike, so the spinner is
                    // always cleared.
                    binding.swipeRefreshLayout?.isRefreshing = false
                }
                .map { info ->
                    // Feeds without a wrapper of their own are wrapped by the subclass
                    val sourceList = info.feeds.mapNotNull { feed ->
                        feed.getFeedWrapper() ?: wrapFeed(feed)
                    }
                    FeedWrapperResult(sourceList, info.cursor)
                }
        }

    // Marks feeds whose live show is no longer running as not showing
    private fun updateLiveShowStatuses(sourceList: List<BaseFeedWrapper>,
                                       responseLiveShows: HashMap<String, LiveShow>) {
        if (sourceList.isEmpty()) {
            return
        }
        var hasChanged = false
        // Finds the batch by the position of its first item and assumes the batch is still
        // contiguous; if that item has been removed, nothing is updated. Example: a batch of 5
        // found at index 3 checks indices 3 to 7.
        val startIndex = feedItemsList.items.indexOf(sourceList[0])
        if (startIndex == -1) {
            return
        }
        val endIndex = startIndex + sourceList.size
        for (i in startIndex until endIndex) {
            // Items may have been removed since the query was sent, so indices past the end are
            // skipped.
            if (i < feedItemsList.size) {
                val item = feedItemsList.getItem(i)
                if (item is BaseFeedWrapper) {
                    if (item.feed.liveShowId != null) {
                        val responseLiveShow = responseLiveShows[item.feed.liveShowId]
                        if (null !== responseLiveShow) {
                            // The flag can only go from true to false here; any status other than
                            // 1 clears it, and a feed already not showing stays that way.
                            val isShowing = item.feed.isShowing && responseLiveShow.status == 1
                            item.feed.isShowing = isShowing
                            if (!isShowing) {
                                // Only feeds that have stopped showing count as a change.
                                hasChanged = true
                            }
                        }
                    }
                }
            }
        }

        if (hasChanged) {
            // Changed positions are not tracked, so the whole list is rebound.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Reads the first AppConfigs object and detaches the nested config with copyFromRealm so it
     * can be used apart from the Realm. It then pushes the result into every registered
     * BaseFeedViewBinder, which keeps the binders in step after setupAdapters and after each
     * AppConfigUpdateEvent.
     */
    private fun updateSendGiftConfigs() {
        val config = realm?.where(AppConfigs::class.java)
            ?.findFirst()?.moment?.sendGiftAvailableConfigs
        sendGiftConfigs = if (config != null && realm != null) {
            realm?.copyFromRealm(config)
        } else {
            null
        }
        // Walks all registered types; binders of other classes are skipped by the safe cast.
        val size = adapter.types.size
        for (i in 0 until size) {
            (adapter.types.getType<Any>(i).delegate as? BaseFeedViewBinder<*, *>)
                ?.sendGiftAvailableConfigs = sendGiftConfigs
        }
    }

    /**
     * Collects the BaseFeedWrapper items that CommonUtils.subListAround picks around the first
     * visible position, and asks the server about the live shows of those still marked as showing.
     * The ids are sent as one comma-joined string, and the response is indexed by show id before
     * updateLiveShowStatuses applies it to the same list. An error leaves the statuses unchanged.
     */
    fun refreshLiveShowStatus() {
        if (feedItemsList.items.isEmpty()) {
            return
        }
        val list: List<BaseFeedWrapper> = CommonUtils.subListAround(
            layoutManager.findFirstVisibleItemPosition(),
            feedItemsList.items,
            BaseFeedWrapper::class.java
        )!!
        val needQueryIds = list.mapNotNull { if (it.feed.isShowing) it.feed.liveShowId else null }
        if (needQueryIds.isEmpty()) {
            return
        }
        squareService.getLiveShowsStatus(TextFormatter.joinStrings(needQueryIds, ","))
            .compose(RxTransformers.bind(this))
            .map {
                // Indexed by id so each feed can look up its show directly.
                val map = HashMap<String, LiveShow>()
                for (liveShow in it.liveShows) {
                    map[liveShow.id] = liveShow
                }
                map
            }
            .subscribe({
                updateLiveShowStatuses(list, it!!)
            }, {})
    }

    /**
     * Each time the page becomes visible, autoplay resumes and stale live badges are rechecked.
     */
    override fun onVisible() {
        super.onVisible()
        playVisibleVideo()
        refreshLiveShowStatus()
    }

    override fun onInvisible() {
        super.onInvisible()
        // Lets the player reset its holders while the page is off screen.
        videoPlayManager.refreshHolders()
    }

    /**
     * Pushed into the binders as requestFromFeedRecommendApi by initBinder and updateBinderFlags.
     */
    open val shouldShowUserInfo: Boolean
        get() = false

    /**
     * Adds one to the forward count of the first matching item. Events of type 5 are matched by
     * feed id through updateFeedByInsideId, all others by inside id; the wrapper itself is sent as
     * the payload for a partial rebind.
     */
    open fun updateForwardCount(event: FeedForwardEvent) {
        val feedWrapperCall = {
                data: BaseFeedWrapper ->
            data.setForwardsCount(data.forwardsCount + 1)
            adapter.notifyItemChanged(feedItemsList.items.indexOf(data), data)
        }
        when (event.type) {
            5 -> {
                updateFeedByInsideId(event.targetId, feedWrapperCall)
            }
            else -> {
                forEachFeedById(event.targetId, feedWrapperCall)
            }
        }
    }

    /**
     * Copies the coin count and state, and likes too when the event carries a wrapper. The payload
     * is 2 while resumed and the wrapper otherwise; the binders decide what each payload redraws.
     */
    open fun updateQuCoin(event: FeedInsertQuCoinEvent) {
        forEachFeedById(event.insideId) {
            it.feed.quCoinsCount = event.quCoinsCount
            it.feed.insertedQuCoin = event.insertedQuCoin
            if (event.feedWrapper != null) {
                it.setLikesCount(event.feedWrapper.likesCount)
                it.setIsLiked(event.feedWrapper.isLiked)
            }
            adapter.notifyItemChanged(feedItemsList.items.indexOf(it), if (isResumed) 2 else it)
        }
    }

    /**
     * Copies likes from the snapshot into the first item with that inside id and rebinds it with
     * the wrapper as payload.
     */
    open fun updateLike(event: FeedItemSnapshot) {
        forEachFeedById(event.insideId) {
            it.setLikesCount(event.likesCount)
            it.setIsLiked(event.liked)
            adapter.notifyItemChanged(feedItemsList.items.indexOf(it), it)
        }
    }

    /**
     * Autoplay is skipped while the page is not visible, so a hidden tab does not start videos.
     */
    fun playVisibleVideo() {
        if (!isVisibleNow()) {
            return
        }
        videoPlayManager.tryAutoPlay(layoutManager)
    }

    fun hideEmptyView() {
        binding.flNoFeedContent.visibility = View.GONE
    }

    open fun showEmptyView() {
        binding.flNoFeedContent.visibility = View.VISIBLE
    }

    /**
     * Walks the inclusive range of positions and returns the feed ids of the wrappers in it,
     * skipping other item types and positions past the end. Returns null for an empty list and may
     * return an empty list otherwise. Example: range 2 to 4 with a banner at 2 gives the ids at 3
     * and 4.
     */
    override fun getReadIds(
        currentReadEndPosition: Int,
        newAlreadyReadPosition: Int
    ): List<String>? {
        val data = mutableListOf<BaseFeedWrapper>()
        if (feedItemsList.size == 0) {
            return null
        }
        for (i in currentReadEndPosition..newAlreadyReadPosition) {
            if (i < feedItemsList.size && feedItemsList.getItem(i) is BaseFeedWrapper) {
                val item = feedItemsList.getItem(i) as BaseFeedWrapper
                data.add(item)
            }
        }
        return data.map {
            it.feed.id
        }
    }

    /**
     * Counts only wrappers, so a list holding just a banner or the footer counts as empty.
     */
    fun updateEmptyState() {
        val items = feedItemsList.items.filter { it is BaseFeedWrapper }
        if (items.isEmpty()) {
            showEmptyView()
        } else {
            hideEmptyView()
        }
    }

    // Scrolls back to the top if the list is already showing its first item
    fun prependFeed(feedWrapper: BaseFeedWrapper) {
        // An item already in the list is not inserted a second time.
        if (feedItemsList.containsItem(feedWrapper)) {
            return
        }
        feedItemsList.addFirstItem(feedWrapper)
        adapter.notifyItemInserted(0)
        // Only a list already at its top follows the new item; a user further down keeps their
        // place.
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            binding.rvFeeds.smoothScrollToPosition(0)
        }
        hideEmptyView()
    }

    /**
     * Pushes the current shouldShowUserInfo into every feed binder after it has changed.
     */
    fun updateBinderFlags() {
        val size = adapter.types.size
        for (i in 0 until size) {
            (adapter.types.getType<Any>(i).delegate as? BaseFeedViewBinder<*, *>)
                ?.requestFromFeedRecommendApi = shouldShowUserInfo
        }
    }

    /**
     * Called once per feed binder in setupAdapters. sendGiftConfigs is still null at that point
     * and is filled in by the updateSendGiftConfigs call that follows.
     */
    open fun initBinder(binder: BaseFeedViewBinder<*, *>) {
        binder.isDetailPage = false
        binder.sendGiftAvailableConfigs = sendGiftConfigs
        binder.requestFromFeedRecommendApi = shouldShowUserInfo
    }

    /**
     * Clears the read log so items count as unread again, and shows the spinner directly, since
     * feedsTransformer only does so when the list is empty.
     */
    fun reloadFeeds() {
        binding.rvFeeds.clearReadLog()
        binding.swipeRefreshLayout.isRefreshing = true
        loadPage(1)
    }

    /**
     * Same as sometimesNaive, without a banner.
     */
    fun onFeedsLoaded(feedList: List<Any>, isFirstPage: Boolean) =
        sometimesNaive(feedList, null, isFirstPage)

    /**
     * Removes one wrapper and notifies the adapter of that removal, rebinding the rows after it.
     * If only the NoMoreState footer is left, the list is cleared completely and fully rebound, so
     * the footer does not stand alone.
     */
    fun removeFeed(feedWrapper: BaseFeedWrapper) {
        // The index must be read before removal, because afterwards the item is no longer found.
        val index = feedItemsList.items.indexOf(feedWrapper)
        feedItemsList.removeItem(feedWrapper)
        if (feedItemsList.size == 1 && feedItemsList.getItem(0) is NoMoreState) {
            feedItemsList.items.clear()
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRemoved(index)
            if (index < feedItemsList.size) {
                adapter.notifyItemRangeChanged(index, feedItemsList.size)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handleFeedDeleteCoterieEvent(event: FeedWrapperHolder) {
        forEachFeedById(event.feedWrapper.insideId) {
            adapter.notifyItemChanged(feedItemsList.items.indexOf(it))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoFeedDeleteEvent(event: VideoFeedHolder) {
        forEachFeedById(event.videoFeed.id) { removeFeed(it) }
        if (_binding != null) {
            updateEmptyState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedForwardEvent(event: FeedForwardEvent) {
        updateForwardCount(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedDeleteEvent(event: FeedWrapperHolder2) {
        forEachFeedById(event.feedWrapper.insideId) { removeFeed(it) }
        if (_binding != null) {
            updateEmptyState()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedInsertQuCoinEvent(event: FeedInsertQuCoinEvent) {
        updateQuCoin(event)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAppConfigUpdateEvent(event: AppConfigUpdateEvent) {
        updateSendGiftConfigs()
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedShareSuccessEvent(event: AdSlotInfo) {
        val feedWrapperCall = {
                data: BaseFeedWrapper ->
            data.setSharesCount(data.sharesCount + 1)
            adapter.notifyItemChanged(feedItemsList.items.indexOf(data), data)
        }
        when (event.index) {
            5 -> {
                updateFeedByInsideId(event.id , feedWrapperCall)
            }
            else -> {
                forEachFeedById(event.id, feedWrapperCall)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowEvent(e: FollowEvent) {
        feedItemsList.items.forEachIndexed { index, item ->
            when (item) {
                is BaseFeedWrapper -> {
                    if (item.feed.user?.id == e.userId) {
                        item.feed.isFollowing = e.hasFollowed
                    }
                }
            }
        }
        val diffCallback: DiffUtil.Callback = FeedFollowDiff(feedItemsList.items, e.userId)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback, false)
        diffResult.dispatchUpdatesTo(adapter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedLikeEvent(event: FeedItemSnapshot) {
        updateLike(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedSendGiftEvent(event: FeedSendGiftEvent) {
        forEachFeedById(event.insideId) {
            it.feed.changDataHaveSendGift()
            adapter.notifyItemChanged(feedItemsList.items.indexOf(it), it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedCommentDeleteEvent(event: FeedCommentDeleteEvent) {
        forEachFeedById(event.insideId) {
            it.setCommentsCount(it.commentsCount - event.removedCount)
            adapter.notifyItemChanged(feedItemsList.items.indexOf(it), it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedCommentEvent(event: FeedInsideId) {
        forEachFeedById(event.feedInsideId) {
            it.setCommentsCount(it.commentsCount + 1)
            adapter.notifyItemChanged(feedItemsList.items.indexOf(it), it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUserProfileUpdateEvent(event: ProfileHolder) {
        adapter.notifyItemRangeChanged(0, feedItemsList.size, 1)
    }

    /**
     * Matches on feed.id, not insideId, and changes only the first match.
     */
    fun updateFeedByInsideId(
        eventFeedId: String, feedWrapperCall: (BaseFeedWrapper) -> Unit
    ) {
        val items = feedItemsList.items.filter {
            it is BaseFeedWrapper && it.feed.id == eventFeedId
        }
        if (items.isNotEmpty()) {
            feedWrapperCall(items[0] as BaseFeedWrapper)
        }
    }

    /**
     * Matches the first item by insideId, or by the short video or solo id, and applies the change
     * to that one item only; a null id does nothing.
     */
    fun forEachFeedById(
        eventInsideId: String?, feedWrapperCall: (BaseFeedWrapper) -> Unit
    ) {
        if (eventInsideId == null) {
            return
        }
        val items = feedItemsList.items.filter {
            (it is BaseFeedWrapper && it.insideId == eventInsideId)
                    || (it is ShortVideoFeedWrapper && it.videoFeedShortVideo.id == eventInsideId)
                    || (it is SoloFeedWrapper && it.videoFeedSolo.id == eventInsideId)
        }
        if (items.isNotEmpty()) {
            feedWrapperCall(items[0] as BaseFeedWrapper)
        }
    }

    /**
     * Runs on every view creation and wires the RecyclerView to the objects made in onCreate. The
     * layout manager must exist before the load-more listener, which is built around it.
     */
    open fun initView() {
        audioPostscriptController.bindVideoView(binding.forwardVideoView)

        binding.rvFeeds.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Autoplay is attempted only once scrolling stops, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVisibleVideo()
                }
            }
        })
        binding.rvFeeds.readLogController = this
        // Logs reading progress through getReadIds, since this fragment is the read log
        // controller.
        layoutManager = FeedLogLinearLayoutManager(binding.rvFeeds,requireContext())
        loadMoreListener = object : OnLoadMoreListener(layoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView?
            ) {
                loadPage(page)
            }
        }
        SwipeRefreshHelper.setup(binding.swipeRefreshLayout)
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        binding.rvFeeds.adapter = adapter
        binding.rvFeeds.layoutManager = layoutManager
        binding.rvFeeds.addOnScrollListener(loadMoreListener)
        (binding.rvFeeds.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Rebinds the new playing row and the old one with payload 0; when both positions are the
        // same, that row is rebound once.
        videoPlayManager.callback = object : PlayingPositionCallback {
            override fun onPlayingPositionChanged(oldPos: Int, newPos: Int) {
                adapter.notifyItemChanged(newPos, 0)
                if (newPos != oldPos) {
                    adapter.notifyItemChanged(oldPos, 0)
                }
            }
        }
        // Only position 0 gets spacing: 3dp at the sides and 10dp at the top for a banner, 10dp at
        // the top for a top hint, and none otherwise.
        binding.rvFeeds.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                val position = parent.getChildLayoutPosition(view)
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                if (position == 0 && feedItemsList.items.isNotEmpty()
                    && feedItemsList.items[0] is BannerCard) {
                    outRect.left = CommonUtils.dpToPxInt(3f)
                    outRect.right = CommonUtils.dpToPxInt(3f)
                    outRect.top = CommonUtils.dpToPxInt(10f)
                } else if (position == 0 && feedItemsList.items.isNotEmpty()
                    && feedItemsList.items[0] is FeedTopHint) {
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = CommonUtils.dpToPxInt(10f)
                } else {
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = 0
                }
            }
        })
        // Gives the player the current RecyclerView, which is new after each view recreation.
        videoPlayManager.recyclerView = binding.rvFeeds
        setupNoFeedView(binding.flNoFeedContent)
    }

    /**
     * Hook for subclasses to fill the empty-content container; does nothing by default.
     */
    open fun setupNoFeedView(parentView: ViewGroup) {}

    override fun scrollToTop() {
        FeedPage.helper.scrollListToTop(feedItemsList.items, binding.rvFeeds)
    }

    private fun onRefresh() {
        // Stops any audio postscript before the list is replaced.
        audioPostscriptController.handlePlayEnd()
        loadPage(1)
    }

    /**
     * Registering here and unregistering in onDestroy keeps events updating the list while no view
     * exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
        EventBus.getDefault().register(this)
        setupAdapters()
    }

    /**
     * Order matters: the player is built before the binders that take it, and
     * updateSendGiftConfigs runs last so the registered binders receive the config. The state
     * listener reads videoPlayManager only when it is called, so creating the player after it is
     * fine.
     */
    private fun setupAdapters() {
        realm = Realm.getDefaultInstance()
        audioPostscriptController = AudioPostscriptController(this, adapter)
        audioPostscriptController.setStateListener(object : AudioPostscriptStateListener {
            override fun onStateChanged(presentPostscript: AudioPostscript, state: AudioItemState) {
                videoPlayManager.playing = (
                    state == AudioItemState.STATE_PLAYING || state == AudioItemState.STATE_RESUME
                )
            }
        })
        videoPlayManager = FeedVideoAutoPlayer(feedItemsList)
        videoPlayManager.autoPlayEnabled = true

        adapter.register(BannerCard::class.java, BannerCardViewBinder(this))
        adapter.register(MomentFeedWrapper::class.java,
            MomentFeedViewBinder(feedPage, feedType, feedSource).apply { initBinder(this) })
        adapter.register(ForwardFeedWrapper::class.java,
            ForwardFeedViewBinder(videoPlayManager, audioPostscriptController, feedPage, feedType)
                .apply { initBinder(this) })
        adapter.register(ShortVideoFeedWrapper::class.java,
            ShortVideoFeedViewBinder(videoPlayManager, feedPage, feedType).apply { initBinder(this) })
        adapter.register(MusicVideoFeedWrapper::class.java,
            MusicVideoFeedViewBinder(videoPlayManager, feedPage, feedType).apply { initBinder(this) })
        adapter.register(SoloFeedWrapper::class.java,
            SoloFeedViewBinder(feedPage, feedType).apply { initBinder(this) })
        adapter.register(LinkFeedWrapper::class.java,
            LinkFeedViewBinder(feedPage, feedType).apply { initBinder(this) })
        adapter.register(BioFeedWrapper::class.java,
            BioFeedViewBinder(feedPage, feedSource).apply { initBinder(this) })
        adapter.register(NoMoreState::class.java, LoadMoreViewProvider())
        updateSendGiftConfigs()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMomentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A list kept from an earlier view is reused; a fetch happens only when no data has loaded
     * yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        if (feedItemsList.dataSize == 0) {
            loadPage(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Closes the Realm opened in setupAdapters.
        realm?.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and list outlive the view and are attached again in the next initView;
        // detaching them here lets the old RecyclerView go.
        binding.rvFeeds.layoutManager = null
        binding.rvFeeds.adapter = null
        _binding = null
    }

    /**
     * Identity is equals on the items. A NoMoreState is never treated as the same item, so the
     * footer is removed and inserted again on each dispatch, and contents count as the same
     * exactly when the items do.
     */
    class DiffCallback(
        val oldList: List<Any>, val newList: List<Any>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            if (oldList[oldItemPosition] is NoMoreState || newList[newItemPosition] is NoMoreState) {
                false
            } else oldList[oldItemPosition] == newList[newItemPosition]

        override fun getNewListSize(): Int = newList.size

        override fun getOldListSize(): Int = oldList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            areItemsTheSame(oldItemPosition, newItemPosition)
    }
}
