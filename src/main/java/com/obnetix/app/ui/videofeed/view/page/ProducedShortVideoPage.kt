/*
 * Shows one user's short videos in a three-column grid, loading pages from squareService and
 * appending a footer state when no more pages exist. The view is built in onViewCreated, so
 * injection and adapter setup are done before onResume starts the first request. Page 1 replaces
 * the list and scrolls to the top, while later pages are appended and applied to the adapter
 * through DiffUtil. Most EventBus events only raise hasPendingUpdate, which triggers a reload from
 * page 1 on the next onResume; a feed-delete event removes the matching item at once.
 */
package com.obnetix.app.ui.videofeed.view.page

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.common.GridSpacingItemDecoration
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.databinding.FragmentUserShortVideosBinding
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSelectorActivity
import com.obnetix.app.ui.videofeed.adapter.VideoFeedViewBinder
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.FeedWrapperHolder
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.NoMoreState
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ShortVideoUploadFinishEvent
import com.pelmebex.bidding.SwipeRefreshHelper
import com.pelmebex.bidding.VideoFeedHolder
import com.pelmebex.bidding.VideoFeedPageLikeEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 用户的短视频
class ProducedShortVideoPage : BaseFragment() {
    /**
     * Filled by the inject call in setupViews, so it must not be touched before the view has been
     * created.
     */
    @Inject
    lateinit var squareService: SquareService

    private lateinit var userId: String
    private lateinit var adapter: MultiTypeAdapter
    private lateinit var videoFeedViewBinder: VideoFeedViewBinder
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var loadMoreListener: OnLoadMoreListener
    /**
     * Holds both the video items and the footer state; the adapter and the span lookup both index
     * into its items.
     */
    private val videoFeeds = FooterList<VideoFeed>()
    /**
     * Set by bus events while the page may be off screen, and cleared when a request starts.
     */
    private var hasPendingUpdate = false
    private var _binding: FragmentUserShortVideosBinding? = null
    private val binding get() = _binding!!

    companion object {
        fun newInstance(userId: String, enableRefresh: Boolean): ProducedShortVideoPage {
            val page = ProducedShortVideoPage()
            val args = Bundle().apply {
                putString(USER_ID_ARG_KEY, userId)
                putBoolean(ENABLE_REFRESH_ARG_KEY, enableRefresh)
            }
            page.arguments = args
            return page
        }

        const val USER_ID_ARG_KEY = "ARGS_KEY_USER_ID"
        const val ENABLE_REFRESH_ARG_KEY = "ARGS_KEY_ENABLE_REFRESH"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentUserShortVideosBinding.inflateWithParent(inflater, container, false)
        return binding.root
    }

    private fun setupViews() {
        // A missing argument falls back to an empty user id rather than throwing.
        userId = requireArguments().getString(USER_ID_ARG_KEY, "")
        AppComponentHolder.getAppComponent().inject(this)

        SwipeRefreshHelper.setup(binding.swipeRefreshLayout)
        val enableRefresh = requireArguments().getBoolean(ENABLE_REFRESH_ARG_KEY, false)
        binding.swipeRefreshLayout.isEnabled = enableRefresh
        // Pull-to-refresh always reloads from page 1, which clears the list in updateVideoFeeds.
        binding.swipeRefreshLayout.setOnRefreshListener { getVideoFeeds() }

        videoFeedViewBinder = VideoFeedViewBinder(this, videoFeeds, isOwnerMode = false)
        // The adapter reads videoFeeds.items directly, so every change to videoFeeds needs a
        // matching notify call.
        adapter = MultiTypeAdapter(videoFeeds.items).apply {
            register(NoMoreState::class.java, LoadMoreViewProvider())
            register(VideoFeed::class.java, videoFeedViewBinder)
        }
        layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A NoMoreState footer takes all 3 spans so it fills its own row, while each
                    // video takes 1 span, giving three per row.
                    return when (videoFeeds.getItem(position)) {
                        is NoMoreState -> 3
                        else -> 1
                    }
                }
            }
        }
        // The listener tracks the page number itself; resetState in updateVideoFeeds restarts that
        // count after a page-1 load.
        loadMoreListener = object : OnLoadMoreListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                getVideoFeeds(page)
            }
        }

        with(binding.rvShortVideos) {
            adapter = this@ProducedShortVideoPage.adapter
            layoutManager = this@ProducedShortVideoPage.layoutManager
            addOnScrollListener(loadMoreListener)
            setEmptyView(binding.emptyBinding.emptyView)
            // With no item animator, the notify calls below change rows in place without
            // animating.
            itemAnimator = null
            val spacing = CommonUtils.dpToPxInt(1.5f)
            // The column count here must match the span count of 3 so the spacing lines up with
            // the grid.
            addItemDecoration(GridSpacingItemDecoration(3, spacing, false))
        }

        binding.emptyBinding.apply {
            emptyText.setText(R.string.user_short_video_empty)
            // Only the profile owner gets an upload button; other viewers see the empty text
            // alone.
            if (MyProfileStore.isCurrentUser(userId)) {
                button.setText(R.string.go_to_upload)
                button.setOnClickListener { ShortVideoSelectorActivity.start(context) }
            } else {
                button.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 没有数据或数据有变化时重新加载
        if (videoFeeds.dataSize == 0 || hasPendingUpdate) {
            getVideoFeeds()
        }
    }

    private fun getVideoFeeds(page: Int = 1) {
        // The flag is cleared before the request, so an event that arrives while the request runs
        // sets it again and causes another reload on a later resume.
        hasPendingUpdate = false
        squareService.getUserShortVideos(userId, "video_feed", page)
                .compose(RxTransformers.bindToLifecycle(this))
                .doFinally { binding.swipeRefreshLayout?.isRefreshing = false }
                .map { result -> result.videoFeeds.filter { it.feedableType == 0 } }
                .subscribe({ updateVideoFeeds(it, page) }, { updateVideoFeeds(null, page) })
    }

    /**
     * Failures arrive here as null, so an error is handled the same as an empty page: the footer
     * switches to no more.
     */
    private fun updateVideoFeeds(videoFeedList: List<VideoFeed>?, page: Int) {
        // A snapshot is taken before any change so DiffUtil can compare the old rows with the new
        // ones for pages after 1.
        val oldList = ArrayList(videoFeeds.items)
        if (page == 1) {
            videoFeeds.clear()
            loadMoreListener.resetState()
        }

        if (videoFeedList.isNullOrEmpty()) {
            videoFeeds.setHaveMore(false)
            adapter.notifyDataSetChanged()
        } else {
            videoFeedList.forEach {
                // Skips items already present, so overlapping pages do not show the same video
                // twice.
                if (!videoFeeds.containsItem(it)) {
                    videoFeeds.addItem(it)
                }
            }
            // Passes the last fully visible position so the footer state can depend on how much of
            // the grid is on screen.
            videoFeeds.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition())
            if (page == 1) {
                adapter.notifyDataSetChanged()
            } else {
                // Move detection is off; for example, nine old rows plus three new videos are sent
                // to the adapter as inserts at the end.
                val diffResult = DiffUtil.calculateDiff(MyDataCallback(oldList, videoFeeds.items), false)
                diffResult.dispatchUpdatesTo(adapter)
            }
        }

        if (page == 1) {
            // Runs on page 1 even when the result was empty or failed, so a refresh always lands
            // at the top.
            binding.rvShortVideos.scrollToPosition(0)
        }
    }

    /**
     * A position of -1 means the caller does not know the row, so the whole list is rebound.
     */
    fun removeVideoFeed(videoFeed: VideoFeed, itemPosition: Int) {
        videoFeeds.removeItem(videoFeed)
        if (itemPosition == -1) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRemoved(itemPosition)
            // Rebinds every row from the removed position to the end. For example, removing
            // position 4 and leaving 9 items rebinds 5 rows, from 4 to 8.
            adapter.notifyItemRangeChanged(itemPosition, adapter.itemCount - itemPosition)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedDeleteEvent(event: FeedWrapperHolder) {
        // Only feeds of type 2 are handled; any other type is ignored.
        val feed = event.feedWrapper.feed
        when (feed.feedableType) {
            2 -> {
                val videosToDelete = videoFeeds.items
                        .filterIsInstance<VideoFeed>()
                        .filter { it.shortVideo?.id == feed.shortVideoVideoFeed!!.shortVideo!!.id }
                if (videosToDelete.isNotEmpty()) {
                    val videoFeedToDelete = videosToDelete[0]
                    // The index must be read before removeItem, because removal shifts later rows
                    // up.
                    val itemPosition = videoFeeds.items.indexOf(videoFeedToDelete)
                    videoFeeds.removeItem(videoFeedToDelete)
                    adapter.notifyItemRemoved(itemPosition)
                    // When the removed item was the last row, there are no following rows to
                    // rebind.
                    if (itemPosition < videoFeeds.size) {
                        adapter.notifyItemRangeChanged(itemPosition, videoFeeds.size)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShortVideoUploadFinishEvent(e: ShortVideoUploadFinishEvent) {
        // The list is not changed here; the next onResume reloads page 1.
        hasPendingUpdate = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoFeedDeleteEvent(e: VideoFeedHolder) {
        hasPendingUpdate = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoFeedPageLikeEvent(e: VideoFeedPageLikeEvent) {
        hasPendingUpdate = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no view after it is destroyed; the binding getter throws
        // if it is used after this point.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in onCreate, so events keep arriving for the fragment's
        // whole lifetime, including while its view is gone.
        EventBus.getDefault().unregister(this)
    }
}
