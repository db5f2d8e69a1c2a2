/*
 * An abstract fragment that shows a vertical, pull-to-refresh list of short-play items and leaves
 * the fetching to subclasses. onViewCreated builds the adapter and the scroll listener, requests
 * page 1 and turns the refresh spinner on. Each subclass answers loadShortPlayVideo(page) by
 * calling onItemsLoaded, which merges the page into items and notifies the adapter;
 * updateEmptyState then stops the spinner and shows either the list or the error layout. The
 * binding exists only between onCreateView and onDestroyView, so a callback that arrives later
 * must check view before calling back in.
 */
package com.obnetix.app.ui.shortplay.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.databinding.PagerFeedShortPlayBinding
import com.obnetix.app.model.data.shortplay.ShortPlayItem
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.NoMoreState
import com.pelmebex.bidding.SwipeRefreshHelper

abstract class BaseShortPlayPageFragment : BaseFragment() {

    private var _binding: PagerFeedShortPlayBinding? = null

    /**
     * Force-unwraps _binding, so reading it before onCreateView or after onDestroyView throws.
     */
    protected val binding: PagerFeedShortPlayBinding get() = _binding!!

    lateinit var shortPlayViewBinder: ShortPlayVideoViewBinder

    lateinit var rvAdapter: MultiTypeAdapter

    lateinit var layoutManager: LinearLayoutManager

    lateinit var loadMoreListener: OnLoadMoreListener

    /**
     * The adapter renders the inner items list, which may hold ShortPlayItem and NoMoreState
     * entries, the two types registered in initView.
     */
    val items = FooterList<ShortPlayItem>(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PagerFeedShortPlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadShortPlayVideo()
        binding.swipeRefresh.isRefreshing = true
    }

    /**
     * The reload text is wired to this, so tapping it closes the host activity instead of
     * reloading.
     */
    private fun onBackClicked(view: View) {
        activity?.finish()
    }

    private fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        loadShortPlayVideo()
    }

    private fun initView() {
        shortPlayViewBinder = ShortPlayVideoViewBinder(this)
        // The adapter reads items.items directly, so changes to items appear only after
        // notifyDataSetChanged.
        rvAdapter = MultiTypeAdapter(items.items)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvAdapter.register(ShortPlayItem::class.java, shortPlayViewBinder)
        rvAdapter.register(NoMoreState::class.java, LoadMoreViewProvider())
        // The page number from the scroll listener goes straight to loadShortPlayVideo;
        // onItemsLoaded calls resetState whenever page 1 arrives.
        loadMoreListener = object : OnLoadMoreListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                loadShortPlayVideo(page)
            }
        }
        SwipeRefreshHelper.setup(binding.swipeRefresh)
        binding.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }
        binding.videosRecycler.adapter = rvAdapter
        binding.videosRecycler.layoutManager = layoutManager
        binding.videosRecycler.addOnScrollListener(loadMoreListener)
        // Each subclass supplies its own empty-list message.
        binding.emptyText.setText(getEmptyTextResId())
        binding.reloadText.setOnClickListener(this::onBackClicked)
    }

    /**
     * With the default of 1, calls that pass no page, from onViewCreated and onRefresh, replace
     * the whole list.
     */
    abstract fun loadShortPlayVideo(page: Int = 1)

    abstract fun getEmptyTextResId(): Int

    /**
     * Page 1 clears the list first, an empty page sets haveMore to false, and items already held
     * are skipped. Example: a page 2 of three items, one already present, adds two. Subclasses
     * pass an empty list on error, so a failed page 1 leaves the list empty and shows the error
     * layout.
     */
    open fun onItemsLoaded(page: Int, list: List<ShortPlayItem>) {
        if (page == 1) {
            items.clear()
            loadMoreListener.resetState()
        }
        if (list.isEmpty()) {
            items.setHaveMore(false)
            rvAdapter.notifyDataSetChanged()
        } else {
            list.forEach {
                if (!items.containsItem(it)) {
                    items.addItem(it)
                }
            }
            // The last fully visible position is taken only after the new items are added and goes
            // to items.shouldLoadMore.
            val lastPosition =
                layoutManager.findLastCompletelyVisibleItemPosition()
            items.shouldLoadMore(lastPosition)
            rvAdapter.notifyDataSetChanged()
        }
        updateEmptyState()
    }

    /**
     * Runs after every load, so the spinner started by onViewCreated or onRefresh is always
     * cleared here.
     */
    open fun updateEmptyState() {
        binding.swipeRefresh.isRefreshing = false
        if (isListEmpty()) {
            binding.errorLayout.visibility = View.VISIBLE
            binding.videosRecycler.visibility = View.GONE
        } else {
            binding.errorLayout.visibility = View.GONE
            binding.videosRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Open so subclasses can redefine what counts as empty; by default any entry in the inner list
     * keeps the list visible.
     */
    open fun isListEmpty(): Boolean {
        return items.items.isEmpty()
    }
}
