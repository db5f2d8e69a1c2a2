/*
 * A FrameLayout that shows a fans club's member list in a RecyclerView, with swipe-to-refresh,
 * paging on scroll and an empty-state label. Inflation happens at construction, but nothing is
 * wired until setDialog runs setupViews, so setDialog must be called first. Every load request
 * goes to the BaseFansClubsDialog with a page number, and updateMembers puts the result into
 * memberList, the one list the adapter reads.
 */
package com.obnetix.app.ui.fansclubs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.model.data.fansclubs.FansClubsMember
import com.obnetix.app.ui.custom.ColorDrawableDecoration
import com.obnetix.app.ui.fansclubs.adapter.FansClubsMembersViewBinder
import com.obnetix.app.ui.fansclubs.dialog.BaseFansClubsDialog
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.NoMoreState
import com.pelmebex.bidding.SwipeRefreshHelper
import com.pelmebex.bidding.bindView

class FansClubsMembersView constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val tvFansMembersCount: TextView by bindView(R.id.tv_members_count)
    private val tvEmptyMember: TextView by bindView(R.id.tv_empty_member)
    private val rvFansClubsMembers: RecyclerView by bindView(R.id.rv_fans_clubs_members)
    private val refreshLayout: SwipeRefreshLayout by bindView(R.id.swipe_refresh_layout)

    /**
     * The adapter is built over memberList.items, so changes made through memberList reach the
     * RecyclerView once notifyDataSetChanged runs.
     */
    private val memberList = FooterList<Any>(false)
    private val adapter = MultiTypeAdapter(memberList.items)

    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    /**
     * Set only in setupViews, so reading it, or dialog, before setDialog throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadMoreListener: OnLoadMoreListener

    private lateinit var dialog: BaseFansClubsDialog

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_fans_clubs_members_view, this, true)
    }

    /**
     * Registers item binders and attaches scroll and refresh listeners; running it twice would
     * register them again, so it is called only from setDialog.
     */
    private fun setupViews() {
        tvEmptyMember.setText(dialog.getTabIndex())

        SwipeRefreshHelper.setup(refreshLayout)
        adapter.register(
            FansClubsMember::class.java,
            FansClubsMembersViewBinder(dialog)
        )
        adapter.register(NoMoreState::class.java, LoadMoreViewProvider())
        rvFansClubsMembers.adapter = adapter
        rvFansClubsMembers.layoutManager = layoutManager
        rvFansClubsMembers.addItemDecoration(object :
            ColorDrawableDecoration(0xfff5f5f5.toInt(), 1) {
            // Dividers are drawn only below member items, not below the footer
            override fun getDividerTop(bottom: Int, position: Int): Int {
                return if (position < memberList.dataSize) {
                    super.getDividerTop(bottom, position)
                } else {
                    bottom
                }
            }
        })

        refreshLayout.setOnRefreshListener {
            refresh(this)
        }

        // The page number comes from OnLoadMoreListener, which tracks scrolling through
        // layoutManager.
        loadMoreListener = object : OnLoadMoreListener(layoutManager) {

            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                dialog.requestFansClubsMembers(page)
            }
        }

        rvFansClubsMembers.addOnScrollListener(loadMoreListener)
    }

    /**
     * Page 1 replaces the list and later pages append to it. For example, page 1 with no members
     * shows the empty label, while page 3 with no members hides it and sets setHaveMore(false).
     */
    fun updateMembers(members: List<FansClubsMember>, page: Int) {
        if (page == 1) {
            memberList.clear()
        }
        if (members.isEmpty()) {
            if (page == 1) {
                tvEmptyMember.visibility = View.VISIBLE
            } else {
                tvEmptyMember.visibility = View.GONE
                memberList.setHaveMore(false)
            }
        } else {
            tvEmptyMember.visibility = View.GONE
            memberList.addAllItems(members)
        }
        // This is a full rebind, because clear and append both change the shared list.
        adapter.notifyDataSetChanged()
    }

    fun setDialog(dialog: BaseFansClubsDialog) {
        this.dialog = dialog
        setupViews()
    }

    fun setRefreshState(isRefreshing: Boolean) {
        refreshLayout.isRefreshing = isRefreshing
    }

    companion object {
        /**
         * Starts the spinner and asks the dialog for members with no page argument; the spinner
         * stays on until setRefreshState(false) is called.
         */
        @JvmStatic
        fun refresh(view: FansClubsMembersView) {
            view.setRefreshState(true)
            view.dialog.requestFansClubsMembers()
        }
    }
}
