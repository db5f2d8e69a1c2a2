package com.obnetix.app.ui.main.page

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.databinding.FragmentHomeRecommendationBinding
import com.obnetix.app.model.data.card.BannerCard
import com.obnetix.app.model.data.card.GalleryCard
import com.obnetix.app.model.data.card.LiveGroupCard
import com.obnetix.app.model.data.card.LiveShowCard
import com.obnetix.app.model.data.card.RecommendedCardResult
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.main.viewbinder.BannerCardViewBinder
import com.obnetix.app.ui.main.viewbinder.GalleryCardViewBinder
import com.obnetix.app.ui.main.viewbinder.LiveGroupCardViewBinder
import com.obnetix.app.ui.main.viewbinder.LiveShowCardViewBinder
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.LiveShowLauncher
import com.pelmebex.bidding.NoMoreState
import com.pelmebex.bidding.RxTransformers
import io.reactivex.Observable
import javax.inject.Inject

/**
 * A two-column list of recommended cards (live shows, live groups, banners, galleries) loaded page
 * by page. Subclasses say where the cards come from; the list also hands its live shows to the
 * live room, which loads further pages the same way.
 */
abstract class BaseRecommendationFragment : BaseViewPagerFragment(), FeedPage, AppMainSlide,
    LiveShowLauncher<RecommendedCardResult> {

    @Inject
    lateinit var squareService: SquareService

    private var _binding: FragmentHomeRecommendationBinding? = null
    val binding: FragmentHomeRecommendationBinding
        get() = _binding!!

    val itemList = FooterList<Any>()
    val adapter = MultiTypeAdapter(itemList.items)
    lateinit var layoutManager: GridLayoutManager
    var playManager: RecommendationLiveShowCardPlayManager? = null

    private lateinit var liveShowCardViewBinder: LiveShowCardViewBinder

    /** The last page loaded, 0 before the first. */
    private var currentPage = 0
    private var loading = false
    private var hasMore = true

    /** When true, the next layout pass of the list refreshes the card playback once. */
    private var loaded = false

    /** Title of the page in its pager. */
    open val fragmentTag: String?
        get() = null

    /** The request id the live room reports with the cards it opens from this page. */
    open val tabName: String?
        get() = null

    /** Shown in the list's empty stub when the first page has no cards. */
    open val emptyLayoutRes: Int
        get() = R.layout.empty_main_recommend

    abstract fun fetchCards(squareService: SquareService, page: Int): Observable<RecommendedCardResult>

    /** The cards of a page the live room asks for; by default the same as the list's. */
    open fun loadPage(service: SquareService, page: Int): Observable<RecommendedCardResult> =
        fetchCards(service, page)

    open fun onPageStart(page: Int) {}

    open fun onDataLoaded() {}

    open fun onEmpty() {}

    open fun onListScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

    /** Whether the card at position gets the top spacing of the first row. */
    open fun isTopSpaced(position: Int): Boolean = position == 0 || position == 1

    /** Half-width cards take one column, the others the whole row. */
    open fun getItemSpanSize(item: Any): Int =
        if (item is LiveShowCard || item is LiveGroupCard) 1 else 2

    open fun refreshPlayback() {
        playManager?.autoPlay()
    }

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
        liveShowCardViewBinder = LiveShowCardViewBinder(this, itemList.items)
        adapter.register(LiveShowCard::class.java, liveShowCardViewBinder)
        adapter.register(LiveGroupCard::class.java, LiveGroupCardViewBinder(this, itemList.items))
        adapter.register(BannerCard::class.java, BannerCardViewBinder(this))
        adapter.register(GalleryCard::class.java, GalleryCardViewBinder())
        // The list's footer, which FooterList adds with a header (HomeRecommendationFragment).
        adapter.register(NoMoreState::class.java, LoadMoreViewProvider())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeRecommendationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (position < itemList.items.size) getItemSpanSize(itemList.getItem(position)) else 2
        }
        val rv = binding.rvRecommendations
        rv.layoutManager = layoutManager
        rv.adapter = adapter
        val gap = CommonUtils.dpToPxInt(4f)
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return
                outRect.top = if (isTopSpaced(position)) gap else 0
                outRect.bottom = gap
            }
        })
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                onListScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page starts loading three items before the end.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 3) {
                    loadNextPage()
                }
            }
        })
        rv.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (loaded) {
                loaded = false
                refreshPlayback()
            }
        }
        binding.swipeRefresh.setOnRefreshListener { refreshRecommendations() }
        playManager = RecommendationLiveShowCardPlayManager(this, liveShowCardViewBinder, rv, itemList.items)
    }

    override fun onVisible() {
        super.onVisible()
        if (currentPage == 0 && !loading) {
            refreshRecommendations()
        } else {
            setLoaded(true)
            binding.rvRecommendations.requestLayout()
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        playManager?.stopCurrentCard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        playManager = null
        _binding = null
    }

    fun refreshRecommendations() {
        load(1)
    }

    override fun scrollToTop() {
        _binding?.rvRecommendations?.scrollToPosition(0)
        _binding?.swipeRefresh?.isRefreshing = true
        refreshRecommendations()
    }

    private fun loadNextPage() {
        if (loading || !hasMore || currentPage == 0) return
        load(currentPage + 1)
    }

    private fun load(page: Int) {
        loading = true
        onPageStart(page)
        fetchCards(squareService, page)
            .compose(RxTransformers.bindToLifecycle(this))
            .subscribe({ result ->
                loading = false
                onPageLoaded(page, result)
            }, { e ->
                loading = false
                _binding?.swipeRefresh?.isRefreshing = false
                ErrorReporter.report(requireContext(), e)
            })
    }

    private fun onPageLoaded(page: Int, result: RecommendedCardResult) {
        val binding = _binding ?: return
        binding.swipeRefresh.isRefreshing = false
        if (page == 1) {
            // onPageStart may have put a header in; it stays, the cards go.
            val keep = itemList.items.filter { it !is LiveShowCard && it !is LiveGroupCard && it !is BannerCard && it !is GalleryCard }
            itemList.items.clear()
            itemList.items.addAll(keep)
        }
        // The footer, where there is one, stays after the cards.
        val footer = itemList.items.remove(itemList.noMoreState)
        val from = itemList.items.size
        val cards = result.cards.mapNotNull { it.getInnerItem() }.filter { !itemList.items.contains(it) }
        itemList.items.addAll(cards)
        GridSpanHelper.arrange(itemList.items, from, ::getItemSpanSize)
        if (footer) itemList.items.add(itemList.noMoreState)
        currentPage = page
        hasMore = cards.isNotEmpty()
        itemList.setHaveMore(hasMore)
        playManager?.autoPlayEnabled = result.autoPlay
        adapter.notifyDataSetChanged()
        if (itemList.items.none { it is LiveShowCard || it is LiveGroupCard || it is BannerCard || it is GalleryCard }) {
            binding.viewStub.layoutResource = emptyLayoutRes
            if (binding.viewStub.parent != null) binding.viewStub.inflate()
            onEmpty()
        } else {
            onDataLoaded()
        }
        setLoaded(true)
    }

    override fun getSwitchList(): List<LiveShow> =
        itemList.items.filterIsInstance<LiveShowCard>().map { it.liveShow }

    override fun getSwitchIndex(): Int = currentPage

    override fun fetch(squareService: SquareService, nextPage: Int): Observable<RecommendedCardResult>? =
        loadPage(squareService, nextPage)

    override fun mapResult(result: RecommendedCardResult): List<LiveShow> =
        result.cards.mapNotNull { (it.getInnerItem() as? LiveShowCard)?.liveShow }
}
