/*
 * Shows a vertical, paged list of coteries with a footer row, and lets the user pick one for a
 * feed post. Subclasses supply loadCoteries, which fetches a page and passes it to updateCoteries,
 * while the scroll listener asks for the next page as the user scrolls. The parent
 * FeedPublishSelectCoterieActivity holds the selection: a tap goes through tooYoung to the
 * activity, and setSelectedCoterie finds the rows to redraw through tooSimple. onViewCreated must
 * inject first, then run initView, then initData, because loading needs squareService, the adapter
 * and the layout manager.
 */
package com.obnetix.app.ui.feed.feedpublish.coterie

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.model.data.coteries.Coterie
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.feed.viewbinder.FeedPublishCoterieViewBinder
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.NoMoreState
import com.pelmebex.bidding.bindView
import javax.inject.Inject

abstract class BaseFeedPublishCoterieFragment : BaseFragment() {

    val rvCoterie: RecyclerView by bindView(R.id.rv_coterie)
    val flCoterieError: FrameLayout by bindView(R.id.fl_coterie_error)
    val flCoterie: FrameLayout by bindView(R.id.fl_coterie)

    @Inject
    lateinit var squareService: SquareService

    private lateinit var coterieAdapter: MultiTypeAdapter
    /**
     * The adapter is built on this list's items, so every change to the list must be followed by a
     * notify call for the rows it touched.
     */
    private val coterieLoadMoreList = FooterList<Coterie>(true)
    private lateinit var feedPublishCoterieViewBinder: FeedPublishCoterieViewBinder
    lateinit var coterieLoadMoreListener: OnLoadMoreListener
    private lateinit var coterieLayoutManager: LinearLayoutManager
    lateinit var parentActivity: FeedPublishSelectCoterieActivity
    var selectedIndex: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection comes first because initData calls loadCoteries, which uses squareService.
        // initView runs before initData because updateCoteries needs the adapter and the layout
        // manager.
        AppComponentHolder.getAppComponent().inject(this)
        initView()
        initData()
    }

    private fun initData() {
        // The cast throws ClassCastException if any other activity hosts the fragment. The
        // selection methods below rely on this field.
        parentActivity = activity as FeedPublishSelectCoterieActivity
        loadCoteries()
    }

    /**
     * An empty page ends paging: the footer is switched to no-more and redrawn in place. Otherwise
     * only coteries not already in the list are appended, so a page fetched twice adds no rows.
     * The footer state is updated from the last fully visible row before the insert is announced.
     */
    open fun updateCoteries(coterieList: List<Coterie>, coterieType: String?) {
        val oldSize = coterieLoadMoreList.size
        if (coterieList.isEmpty()) {
            // No more pages: refresh the footer row
            coterieLoadMoreList.setHaveMore(false)
            coterieAdapter.notifyItemChanged(oldSize - 1)
        } else {
            coterieList.forEach { coterie ->
                if (!coterieLoadMoreList.containsItem(coterie)) {
                    coterieLoadMoreList.addItem(coterie)
                }
            }
            coterieLoadMoreList.shouldLoadMore(coterieLayoutManager.findLastCompletelyVisibleItemPosition())
            // New rows go in before the footer, e.g. oldSize 10 (9 coteries and the footer) plus
            // 5 new coteries inserts positions 9 to 13. On the first page the footer is new too.
            coterieAdapter.notifyItemRangeInserted(if (oldSize == 0) 0 else oldSize - 1, coterieLoadMoreList.size - oldSize)
        }
    }

    /**
     * Swaps the list for the error layout while the list holds no items. Subclasses call this
     * after each load, whether it succeeded or failed.
     */
    open fun updateEmptyState() {
        if (isCoterieListEmpty()) {
            flCoterieError.visibility = View.VISIBLE
            flCoterie.visibility = View.GONE
        } else {
            flCoterieError.visibility = View.GONE
            flCoterie.visibility = View.VISIBLE
        }
    }

    abstract fun loadCoteries(page: Int = 1)

    abstract fun bindLoadMoreList(coterieLoadMoreList: FooterList<Coterie>)

    open fun isCoterieListEmpty(): Boolean {
        return coterieLoadMoreList.items.isEmpty()
    }

    open fun initView() {
        feedPublishCoterieViewBinder = FeedPublishCoterieViewBinder(this)
        coterieAdapter = MultiTypeAdapter(coterieLoadMoreList.items)
        coterieLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        coterieAdapter.register(Coterie::class.java, feedPublishCoterieViewBinder)
        coterieAdapter.register(NoMoreState::class.java, LoadMoreViewProvider())
        // The listener tracks pages as the list scrolls and calls loadCoteries with the next page
        // number.
        coterieLoadMoreListener =
            object : OnLoadMoreListener(coterieLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    loadCoteries(page)
                }
            }
        rvCoterie.adapter = coterieAdapter
        rvCoterie.layoutManager = coterieLayoutManager
        rvCoterie.addOnScrollListener(coterieLoadMoreListener)
        // Hands the list to the subclass only after the adapter and the scroll listener are
        // attached.
        bindLoadMoreList(coterieLoadMoreList)
    }

    fun tooYoung(coterie: Coterie) {
        parentActivity.updateSelectedCoterie(coterie)
    }

    /**
     * Passes a payload of true with each change, so the binder can redraw just the selection state
     * rather than rebinding the whole row.
     */
    open fun tooSimple(oldSelectedPos: Int, newSelectedPos: Int) {
        coterieAdapter.notifyItemChanged(oldSelectedPos, true)
        coterieAdapter.notifyItemChanged(newSelectedPos, true)
    }

    val selectedCoterie: Coterie?
        get() = parentActivity.selectedCoterie

    // Finds the rows of the previous and the new selection and refreshes both
    fun setSelectedCoterie(coterie: Coterie) {
        // indexOf gives -1 when the item is absent, for example when nothing is selected yet. The
        // loop below then sets whichever index it finds by equality.
        var oldSelectedIndex: Int = coterieLoadMoreList.items.indexOf(selectedCoterie)
        var newSelectedIndex: Int = coterieLoadMoreList.items.indexOf(coterie)
        coterieLoadMoreList.items.forEachIndexed { index, item ->
            when (item) {
                selectedCoterie -> {
                    oldSelectedIndex = index
                }
                coterie -> {
                    newSelectedIndex = index
                }
            }
        }
        tooSimple(oldSelectedIndex, newSelectedIndex)
    }
}
