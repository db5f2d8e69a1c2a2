/*
 * Shows a paged, pull-to-refresh list of users with follow info, and leaves each subclass to
 * supply the page source, the empty text and the title. After the activity is created, it sets up
 * the list, the scroll listener and the refresh listener, then asks for page 1 with the spinner
 * on. Every response goes through showItems: page 1 clears the rows and picks the content or empty
 * view, a nonempty page appends rows, and an empty page marks that there are no more. The binding
 * exists only from onCreateView to onDestroyView.
 */
package com.obnetix.app.ui.chat.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.databinding.FragmentUserRelationBinding
import com.obnetix.app.model.data.user.UserWithFollowInfo
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.chat.adapter.ChatFollowersViewBinder
import com.obnetix.app.ui.search.ChatFollowersSearchActivity
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.NoMoreState
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.SwipeRefreshHelper
import io.reactivex.Observable
import javax.inject.Inject

abstract class BaseUserRelationFragment : BaseViewPagerFragment() {

    /**
     * Rows live in items and the adapter reads items.items; showItems changes items and then calls
     * notifyDataSetChanged.
     */
    private val items = FooterList<Any>()
    private val adapter = MultiTypeAdapter(items.items)

    private var binding: FragmentUserRelationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared binding.
     */
    val safeBinding: FragmentUserRelationBinding
        get() = binding!!

    @Inject
    lateinit var squareService: SquareService

    /**
     * Page numbers start at 1, and showItems treats page 1 as a full reload.
     */
    abstract fun getChatFollowInfoObservable(page: Int = 1): Observable<List<UserWithFollowInfo>>

    abstract fun titleForCount(count: Int): String
    abstract fun setEmptyText()

    // Whether the search bar above the list is shown.
    open fun isEmptyHintVisible(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects squareService here so it is set before onActivityCreated makes the first
        // request.
        AppComponentHolder.getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUserRelationBinding.inflate(inflater)
        return safeBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        // The spinner goes on before the first load; doFinally in requestChatFollowerInfo turns it
        // off on success or error.
        safeBinding.swipeRefreshLayout.isRefreshing = true
        requestChatFollowerInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initView() {
        // User rows use ChatFollowersViewBinder and the NoMoreState footer uses
        // LoadMoreViewProvider.
        adapter.register(UserWithFollowInfo::class.java, ChatFollowersViewBinder(this))
        adapter.register(NoMoreState::class.java, LoadMoreViewProvider())

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        safeBinding.rvFollowers.layoutManager = layoutManager
        safeBinding.rvFollowers.adapter = adapter
        // The scroll listener passes a page number to requestChatFollowerInfo; any page other than
        // 1 is appended to the rows already shown.
        val loadMoreListener: OnLoadMoreListener = object : OnLoadMoreListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, recyclerView: RecyclerView?) {
                requestChatFollowerInfo(page)
            }
        }
        safeBinding.rvFollowers.addOnScrollListener(loadMoreListener)

        SwipeRefreshHelper.setup(safeBinding.swipeRefreshLayout)
        // Refresh reloads page 1, which clears the list before the new rows are added.
        safeBinding.swipeRefreshLayout.setOnRefreshListener {
            safeBinding.swipeRefreshLayout.isRefreshing = true
            requestChatFollowerInfo()
        }

        if (isEmptyHintVisible()) {
            safeBinding.userSearchBar.visibility = View.VISIBLE
        } else {
            safeBinding.userSearchBar.visibility = View.GONE
        }

        safeBinding.userSearchBar.setOnClickListener {
            ChatFollowersSearchActivity.start(requireActivity())
        }
        setEmptyText()
    }

    private fun requestChatFollowerInfo(page: Int = 1) {
        getChatFollowInfoObservable(page)
                .compose(RxTransformers.bindToLifecycle(this))
                .doFinally { safeBinding.swipeRefreshLayout.isRefreshing = false }
                .subscribe({ list ->
                    showItems(list, page)
                }, {
                    // doFinally hides the spinner; the rows already shown stay as they are.
                })
    }

    private fun showItems(list: List<UserWithFollowInfo>, page: Int) {
        // For example, page 1 with an empty list clears the rows and shows tvEmpty, while page 3
        // with an empty list keeps the rows and only calls setHaveMore(false).
        if (page == 1) {
            items.clear()
            if (list.isEmpty()) {
                safeBinding.llFollowersContent.visibility = View.GONE
                safeBinding.tvEmpty.visibility = View.VISIBLE
            } else {
                safeBinding.llFollowersContent.visibility = View.VISIBLE
                safeBinding.tvEmpty.visibility = View.GONE
            }
        }

        if (list.isEmpty()) {
            items.setHaveMore(false)
        } else {
            items.addAllItems(list)
        }
        adapter.notifyDataSetChanged()
    }
}
