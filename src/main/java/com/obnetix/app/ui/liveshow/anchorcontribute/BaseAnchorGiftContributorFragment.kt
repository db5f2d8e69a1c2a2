/*
 * Shows a paged, pull-to-refresh list of gift contributors for one live show, leaving the item
 * types and the request to subclasses. onCreate reads the show id and calls registerEvents.
 * onViewCreated wires up the swipe refresh, the adapter and a scroll listener that loads more
 * pages, and onActivityCreated requests page 1. A subclass's loadPage fetches the data and hands
 * it back through showContributors, which writes into itemList; the adapter reads that list's
 * rawList, so each change ends with a notify. Subclass view holders extend BaseViewHolder to get
 * the shared name, medal and avatar views and a click that opens the user's profile.
 */
package com.obnetix.app.ui.liveshow.anchorcontribute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.databinding.FragmentLiveContributorsGiftStatsBinding
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.RectMedalGroup
import com.obnetix.app.ui.profile.SquareBorderIconView
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.NoMoreState
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.SwipeRefreshHelper
import com.pelmebex.bidding.bindView
import javax.inject.Inject

abstract class BaseAnchorGiftContributorFragment : BaseFragment() {
    @Inject
    lateinit var squareService: SquareService

    lateinit var liveShowId: String

    /**
     * Backing store for the rows: page 1 results replace its contents and later pages are
     * appended.
     */
    val itemList = FooterList<Any>()

    /**
     * Built over itemList.rawList, so whatever showContributors puts into itemList shows up after
     * notifyDataSetChanged.
     */
    val adapter: MultiTypeAdapter = MultiTypeAdapter(itemList.rawList)

    lateinit var loadMoreListener: OnLoadMoreListener

    private var _binding: FragmentLiveContributorsGiftStatsBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty id when the argument is absent; the subclass's newInstance stores
        // it under this same key.
        liveShowId = requireArguments().getString("arg_live_show_id", "")
        // Runs before any view or load exists, so a subclass can inject squareService here ahead
        // of the first loadPage.
        registerEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLiveContributorsGiftStatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first load starts only after initView has set up the binding and adapter that
        // showContributors writes to.
        loadPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun registerBinders()
    abstract fun registerEvents()

    /**
     * Pages count from 1, and page 1 means a fresh load that clears the list.
     */
    abstract fun loadPage(page: Int = 1)

    abstract fun getEmptyHint(): String

    private fun initView() {
        with(binding.swipeRefresh) {
            SwipeRefreshHelper.setup(this)
            // A refresh reloads page 1 and, when the parent is a LiveAnchorGiftContributorDialog,
            // also asks it to reload its finance summary.
            setOnRefreshListener {
                isRefreshing = true
                loadPage()
                (parentFragment as? LiveAnchorGiftContributorDialog)?.loadFinanceSummary()
            }
        }
        with(binding.rvContributorGift) {
            // The footer type is registered before the subclass binders and before the adapter is
            // attached to the RecyclerView.
            this@BaseAnchorGiftContributorFragment.adapter.register(NoMoreState::class.java, LoadMoreViewProvider())
            registerBinders()
            adapter = this@BaseAnchorGiftContributorFragment.adapter

            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setLayoutManager(layoutManager)

            // Requests further pages as the user scrolls, using the page number that
            // OnLoadMoreListener supplies.
            loadMoreListener = object : OnLoadMoreListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    loadPage(page)
                }
            }
            addOnScrollListener(loadMoreListener)
        }

        binding.tvEmpty.text = getEmptyHint()
    }

    /**
     * For example, page 1 with 0 items clears the list and shows the empty hint. Page 3 with 0
     * items keeps the earlier rows and marks that no more pages exist. Any non-empty page hides
     * the hint and appends its items.
     */
    fun showContributors(items: List<Any>, page: Int) {
        if (page == 1) {
            binding.swipeRefresh.isRefreshing = false
            itemList.clear()
        }
        if (items.isEmpty()) {
            if (page == 1) {
                CommonUtils.setViewGone(binding.tvEmpty, false)
            } else {
                itemList.setHaveMore(false)
            }
        } else {
            CommonUtils.setViewGone(binding.tvEmpty, true)
            itemList.addAllItems(items)
        }
        // A full redraw is used because the list may have been cleared, appended to or had its
        // more-pages state changed.
        adapter.notifyDataSetChanged()
    }

    abstract class BaseViewHolder(itemView: View, fm: FragmentManager) :
        RecyclerView.ViewHolder(itemView) {
        val mTvName: TextView by bindView(R.id.tv_name)
        val rectMedalGroup: RectMedalGroup by bindView(R.id.rect_medal_group)
        val rectMedalGroupAgeLevel: RectMedalGroup by bindView(R.id.rect_medal_age_level)
        val mSquareBorderIconView: SquareBorderIconView by bindView(R.id.square_border_icon_view)

        var user: BaseUser? = null

        init {
            // Clicks do nothing until a binder sets user; the profile dialog is shown through the
            // FragmentManager given to the constructor.
            itemView.setOnClickListener { view ->
                if (user != null) {
                    LiveShowProfileDialog.showDialog(
                        fm,
                        UserDataAdapter(user!!)
                    )
                }
            }
        }
    }
}
