/*
 * Base screen for a two-column grid of hot items under a collapsing, image-backed header, with
 * pull-to-refresh and paged loading. Page results are passed to onDataLoaded, which merges them
 * into dataList and diffs the list against a snapshot to update the adapter. dataList is the
 * adapter's own backing list. Pull-to-refresh and stale resumes both go through reload, which
 * restarts paging at page 1. onPause reports the time spent on screen, in seconds, to the
 * subclass.
 */
package com.obnetix.app.ui.main.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.databinding.ActivityHotBinding
import com.obnetix.app.model.data.livegroup.LiveGroupWrapper
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.NoMoreState
import com.pelmebex.bidding.SwipeRefreshHelper
import javax.inject.Inject
import kotlin.math.abs

abstract class HotBaseActivity : BaseActivity() {

    /**
     * The adapter is built on this list's raw list. It must therefore be changed only together
     * with a DiffUtil dispatch, or the grid drifts out of sync.
     */
    var dataList: FooterList<Any> = FooterList()

    @Inject
    lateinit var squareService: SquareService
    /**
     * clearData and addItem let a subclass mirror dataList. addItem is called only for items that
     * are not already present.
     */
    abstract fun clearData()
    abstract fun addItem(data: Any)
    lateinit var layoutManager: GridLayoutManager
    lateinit var adapter: MultiTypeAdapter

    lateinit var onLoadMoreListener: OnLoadMoreListener

    /**
     * The spinner appears only when nothing is listed, so later pages load without it.
     * lastLoadTime marks when the request starts, for the 30-minute check in onResume.
     */
    open fun loadPage(page: Int) {
        if (dataList.getSize() == 0) {
            binding.swipeRefreshLayout.isRefreshing = true
        }
        lastLoadTime = System.currentTimeMillis()
    }

    fun reload() {
        // Resetting the scroll listener first makes its page count start over with the fresh page
        // 1.
        onLoadMoreListener.resetState()
        loadPage(1)
    }

    fun onDataLoaded(
        page: Int,
        list: List<Any>,
        photoUrl: String,
    ) {
        // The snapshot must be a copy taken before any change. Otherwise the old and new lists
        // would be the same object and the diff would find nothing.
        val oldList = ArrayList(dataList.getRawList())
        if (page == 1) {
            dataList.clear()
            clearData()
        }
        // An empty page ends paging. On page 1 the list is also left cleared.
        if (list.isEmpty()) {
            dataList.setHaveMore(false)
        } else {
            addNewItems(list)
            dataList.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition())
        }
        val newList = dataList.getRawList()
        val result = DiffUtil.calculateDiff(DataCallBack(oldList, newList), false)
        result.dispatchUpdatesTo(adapter)
        if (page == 1) {
            binding.recyclerView.scrollToPosition(0)
        }
        // The backdrop changes only when the page brought items, so an empty page keeps the
        // previous image.
        if (list.isNotEmpty()) {
            ImageLoader4.with(this)
                .load(photoUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(binding.backdrop)
        }
    }


    fun addNewItems(list: List<Any>) {
        // Duplicates are skipped. For example, if A is already listed and [A, B] arrives, only B
        // is added.
        list.forEach { data ->
            if (!dataList.containsItem(data)) {
                dataList.addItem(data)
                addItem(data)
            }
        }
    }

    open fun onResumeWithinCache() {}
    fun isDataEmpty() = dataList.getDataSize() == 0

    lateinit var binding: ActivityHotBinding


    fun setHeaderText(content: String) {
        binding.tvSummary.text = content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppComponentHolder.appComponent.inject(this)
        // The toolbar scrim appears once the visible header height falls below 70dp plus the
        // status bar height.
        val trigger =
            CommonUtils.dpToPxInt(70f) + CommonUtils.getStatusBarHeight()
        binding.collapsingToolbar.setScrimVisibleHeightTrigger(trigger)
        binding.appbar.addOnOffsetChangedListener { appBarLayout, offset ->
            if (abs(offset) > scrollThreshold) {
                binding.tvSummary.visibility = View.GONE
                binding.tvTitle.setTextColor(0xFF333333.toInt())
                binding.ivBack.setColorFilter(0xFF333333.toInt())
            } else {
                binding.tvSummary.visibility = View.VISIBLE
                binding.tvTitle.setTextColor(0xFFFFFFFF.toInt())
                binding.ivBack.setColorFilter(0xFFFFFFFF.toInt())
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }

        SwipeRefreshHelper.setup(binding.swipeRefreshLayout)
        binding.swipeRefreshLayout.setOnRefreshListener {
            reload()
        }

        layoutManager = GridLayoutManager(this, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The NoMoreState footer and LiveGroupWrapper rows span both columns; every other item
            // takes one of the two.
            override fun getSpanSize(position: Int): Int {
                val data = dataList.getItem(position)
                if (data is NoMoreState) {
                    return 2
                }
                if (data is LiveGroupWrapper) {
                    return 2
                }
                return 1
            }
        }
        onLoadMoreListener = object : OnLoadMoreListener(layoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView?
            ) {
                loadPage(page)
            }
        }
        adapter = MultiTypeAdapter(dataList.getRawList())
        adapter.register(NoMoreState::class.java, LoadMoreViewProvider())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(onLoadMoreListener)
        binding.recyclerView.itemAnimator = null
        reload()
    }


    /**
     * Items match by equals. Only LiveShow or LiveGroupWrapper pairs can count as unchanged, so a
     * matched pair of any other type is always reported as changed.
     */
    class DataCallBack(val oldList: List<Any>, val newList: List<Any>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            if (old is LiveShow && new is LiveShow) {
                return old.isContentSame(new)
            } else if (old is LiveGroupWrapper && new is LiveGroupWrapper) {
                return old.isContentEquals(new)
            }
            return false
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // The new item is handed over as the change payload.
            return newList[newItemPosition]
        }
    }

    private var lastLoadTime: Long = 0L
    private var resumeTime: Long = 0L
    private val scrollThreshold = CommonUtils.dpToPxInt(65f)

    abstract fun reportDuration(duration: Float)

    override fun onPause() {
        super.onPause()
        val duration = (System.currentTimeMillis() - resumeTime)
        // Clearing resumeTime after a report stops a second onPause without an onResume from
        // reporting again. For example, 4500 ms is reported as 4.5.
        if (resumeTime > 0 && duration > 0) {
            reportDuration(duration / 1000f)
            resumeTime = 0L
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        // Reload when the last load is older than 30 minutes or nothing is shown yet
        if (resumeTime - lastLoadTime <= 30 * 60 * 1000L && !isDataEmpty()) {
            // For example, a load 10 minutes ago gives 600000 ms, which is within 1800000 ms, so
            // only the hook runs while items are shown.
            onResumeWithinCache()
        } else {
            reload()
        }
    }
}
