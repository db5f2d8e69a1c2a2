/*
 * Base panel that lists friends for a joint live show, with paged loading and a load-more footer,
 * inside a host joint dialog. Scrolling the RecyclerView calls getFriendsList(page), which
 * subclasses override to fetch data and then pass it to appendFriends. The shared FooterList holds
 * the items, the adapter shows them, and the scroll listener decides when the next page is due.
 * The empty-state button switches the host dialog into matching instead.
 */
package com.obnetix.app.ui.liveshow.joint.match.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.databinding.CustomLiveShowMatchFriendsBinding
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.NoMoreState
import com.pelmebex.bidding.CommonUtils
import javax.inject.Inject

abstract class BaseAnchorJointFriendsView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    val publishActivity = CommonUtils.getActivity(context) as LivePublishActivity
    val binding = CustomLiveShowMatchFriendsBinding.inflate(LayoutInflater.from(context), this, true)
    val loadMoreList: FooterList<Any>
    val adapter: MultiTypeAdapter
    private val layoutManager: LinearLayoutManager
    private val loadMoreListener: OnLoadMoreListener

    @Inject
    lateinit var squareService: SquareService

    abstract val hostDialog: BaseJointDialog

    init {
        // Injection runs first in init, so squareService is set before any scroll callback or
        // subclass override can use it.
        AppComponentHolder.appComponent.inject(this)
        loadMoreList = FooterList()
        // The adapter reads loadMoreList.items directly, so changes to that list appear on screen
        // only after notifyDataSetChanged.
        adapter = MultiTypeAdapter(loadMoreList.items).apply {
            register(NoMoreState::class.java, LoadMoreViewProvider())
        }
        layoutManager = LinearLayoutManager(context)
        // This scroll listener is the only caller of getFriendsList with page numbers above 1.
        loadMoreListener = object : OnLoadMoreListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                getFriendsList(page)
            }
        }

        binding.recyclerView.run {
            adapter = this@BaseAnchorJointFriendsView.adapter
            layoutManager = this@BaseAnchorJointFriendsView.layoutManager
            setEmptyView(binding.emptyLayout)
            addOnScrollListener(loadMoreListener)
        }

        // hostDialog is abstract but is read only inside click listeners, so a subclass has
        // finished initializing before it is used.
        binding.emptyButton.setOnClickListener {
            onBeforeInvite()
            hostDialog.showMatchUI()
            // The order is the subclass hook first, then the match UI, then matching starts on the
            // connection view.
            hostDialog.connectionView.run { onMatchStarted(); showMatchingState() }
        }

        binding.closeIcon.setOnClickListener {
            hostDialog.dismissAllowingStateLoss()
        }

        binding.backIcon.setOnClickListener {
            hostDialog.showNextPage()
        }
    }

    open fun onBeforeInvite() {
    }

    // Pages start at 1; loading the first page restarts the load-more tracking.
    open fun getFriendsList(page: Int = 1) {
        if (1 == page) {
            loadMoreListener.resetState()
        }
    }

    fun appendFriends(data: List<Any>, page: Int) {
        // Page 1 replaces the whole list rather than adding to it.
        if (1 == page) {
            loadMoreList.clear()
        }
        // An empty page marks the end of the data and adds no items.
        if (data.isEmpty()) {
            loadMoreList.setHaveMore(false)
        } else {
            data.forEach {
                // Items already present, compared by equals, are skipped, so overlapping pages add
                // no repeats.
                if (!loadMoreList.items.contains(it)) {
                    loadMoreList.addItem(it)
                }
            }
            // findLastCompletelyVisibleItemPosition returns -1 when no item is fully visible.
            loadMoreList.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition())
        }
        // The refresh also runs for empty pages, so the footer's no-more state is drawn.
        adapter.notifyDataSetChanged()
    }

    fun setBtnEmptyVisibility(visibility: Int) {
        binding.emptyButton.visibility = visibility
    }
}
