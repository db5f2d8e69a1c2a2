package com.obnetix.app.ui.main.page

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.model.data.card.LiveShowCard
import com.obnetix.app.model.data.card.RecommendationNavigationResult
import com.obnetix.app.model.data.card.RecommendedCardResult
import com.obnetix.app.model.data.newbieguides.NewbieGuidesLuckyMoneyRewardsResult
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity
import com.obnetix.app.ui.main.viewbinder.RecommendationNavigationProvider
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.TextFormatter
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.HomeNewbieGuideManager
import com.pelmebex.bidding.PageLifecycle
import com.pelmebex.bidding.RxTransformers
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 首页推荐（Tab "推荐"）。
 */
class HomeRecommendationFragment : BaseRecommendationFragment(), PageLifecycle {

    private lateinit var appActivity: BaseMainActivity
    private var scrollDisposable: Disposable? = null
    private var navigationResult: RecommendationNavigationResult? = null
    private var requestId: String = CommonUtils.generateUuid()
    private var exposureHelper: HomeNewbieGuideManager? = null
    private var pendingFocusCheck = false

    override fun getPageName(): String = "recommend"
    override val fragmentTag: String?
        get() = "推荐"

    override val tabName: String?
        get() = requestId

    override fun onStayDuration(seconds: Float) {
        Analytics.trackDuration("MainRecommendDuration", seconds)
    }

    override fun onPageStart(page: Int) {
        // Page 1 rebuilds the list, so the header is put back.
        if (page == 1) {
            insertNavigationCard()
        }
    }

    override fun onDataLoaded() {
        MainLaoyouHomeFragment.findFragment(appActivity.supportFragmentManager)?.refreshHomeFollows()
    }

    override fun onEmpty() {
        scheduleExposureCheck()
    }

    override fun isTopSpaced(position: Int): Boolean {
        // With the navigation header first, no card gets top spacing.
        if (hasNavigationHeader()) return false
        val isFullWidth = itemList.items.size != 0 && getItemSpanSize(itemList.getItem(0)) == 2
        // Otherwise only the first row of half-width cards (positions 0 and 1) gets top spacing; a
        // full-width first item gets none.
        if (!isFullWidth && (position == 0 || position == 1)) return true
        return false
    }

    override fun refreshPlayback() {
        val liveShows = itemList.items.filterIsInstance<LiveShowCard>()
        // Needs at least three laid-out children and three live shows, because the focus target is
        // the third live show.
        if (pendingFocusCheck && layoutManager.childCount >= 3 && liveShows.size >= 3) {
            val focused = findFocusedLiveShowView(liveShows)
            if (focused != null) {
                // Cleared only once the view is found, so a miss is retried on the next refresh.
                pendingFocusCheck = false
                exposureHelper?.showWatchGuide(this, focused, itemList)
                // Index 2 matches liveShows[2] in findFocusedLiveShowView; -1 turns off focus.
                playManager?.selectedIndex = 2
            } else {
                playManager?.selectedIndex = RecommendationLiveShowCardPlayManager.NO_POSITION
            }
        } else {
            playManager?.selectedIndex = RecommendationLiveShowCardPlayManager.NO_POSITION
        }
        playManager?.autoPlay()
    }

    override fun onVisible() {
        super.onVisible()
        if (itemList.items.size != 0) scheduleExposureCheck()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the host is not a BaseMainActivity.
        appActivity = getLifecycleActivity() as BaseMainActivity
        // Registered before any navigation result can be inserted.
        adapter.register(RecommendationNavigationResult::class.java, RecommendationNavigationProvider())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exposureHelper = (appActivity as? LaoYouAppActivity)?.mainGuidesManager
        binding.parentLayout.setPadding(0, CommonUtils.dpToPxInt(56f), 0, 0)
        subscribeNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        exposureHelper = null
    }

    override fun getItemSpanSize(item: Any): Int {
        if (item is RecommendationNavigationResult) return 2
        return super.getItemSpanSize(item)
    }

    override fun onListScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> scheduleExposureCheck()
            // A drag cancels the pending check; the next idle state schedules it again.
            RecyclerView.SCROLL_STATE_DRAGGING -> scrollDisposable?.dispose()
        }
    }

    override fun loadPage(service: SquareService, page: Int): Observable<RecommendedCardResult> {
        return service.getRecommendedCards(page, requestId)
    }

    override fun fetchCards(service: SquareService, page: Int): Observable<RecommendedCardResult> {
        val recommend = service.getRecommendedCards(page, requestId)
        // The guide request is skipped after onDestroyView clears exposureHelper, or while the
        // guide is suppressed.
        return if (exposureHelper != null && !exposureHelper!!.isGuideSuppressed()) {
            // zip waits for both responses and emits only the cards, so a failing guide request
            // also fails the page load.
            Observable.zip(
                service.getNewbieGuidesLuckyMoney().compose(RxTransformers.bindToLifecycle(this)),
                recommend.compose(RxTransformers.bindToLifecycle(this)),
                BiFunction<NewbieGuidesLuckyMoneyRewardsResult, RecommendedCardResult, RecommendedCardResult> { guide, rec ->
                    exposureHelper?.updateLuckyMoneyRewards(guide)
                    rec
                }
            )
        } else {
            recommend
        }
    }

    fun scheduleExposureCheck() {
        scrollDisposable?.dispose()
        // Restarting the one-second timer debounces the check, so it runs only after the list has
        // stayed still for a full second; bindUntilEvent drops it once the page stops.
        scrollDisposable = Observable.timer(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.STOP))
            .subscribe {
                // Same 56 dp as the top padding set in onViewCreated.
                val rvHeight = CommonUtils.dpToPxInt(56f)
                // Minimum on-screen height for a partly visible card: 0.6 of a half-width column.
                // For example, a 1080 px screen with 18 dp = 54 px gives (1080 - 54) / 2 = 513,
                // and 513 * 0.6 = 307.8 px.
                val threshold = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(18f)) / 2 * 0.6f
                var first = layoutManager.findFirstVisibleItemPosition()
                var firstComplete = layoutManager.findFirstCompletelyVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                var lastComplete = layoutManager.findLastCompletelyVisibleItemPosition()
                val visible = ArrayList<Any>()

                // Partly visible items count as visible once enough of them is on screen
                while (first < firstComplete) {
                    if (TextFormatter.getVisibleItemHeight(binding.rvRecommendations, first, rvHeight) > threshold) {
                        firstComplete = first
                        break
                    }
                    first++
                }
                // Walks back from the last visible item, stopping at the item just after the last
                // complete one.
                val afterLastComplete = lastComplete + 1
                if (afterLastComplete <= last) {
                    var p = last
                    while (true) {
                        if (TextFormatter.getVisibleItemHeight(binding.rvRecommendations, p, rvHeight) > threshold) {
                            lastComplete = p
                            break
                        }
                        if (p == afterLastComplete) break
                        p--
                    }
                }
                // Positions are -1 when nothing is laid out, which skips collecting.
                if (firstComplete >= 0 && lastComplete >= 0 && firstComplete <= lastComplete) {
                    // Bounded by the list size too, in case lastComplete lies past it.
                    for (i in firstComplete until itemList.items.size) {
                        val item = itemList.getItem(i)
                        if (item is LiveShowCard && item.behaviorTransparent != null) visible.add(item)
                        if (i == lastComplete) break
                    }
                }
            }
    }

    fun findFocusedLiveShowView(liveShows: List<LiveShowCard>): View? {
        if (liveShows.size <= 2) return null
        val focused = liveShows[2]
        val index = itemList.items.indexOf(focused)
        val view = layoutManager.findViewByPosition(index)
        // The card can be in the list while its view is not laid out; the layout state is reported
        // so the miss can be traced.
        if (view == null) {
            Analytics.trackError(
                "FocusedLiveShowWatchGuideViewError",
                mapOf(
                    "focusedData" to focused.toString(),
                    "viewIndex" to index.toString(),
                    "firstCompletelyVisibleItemPosition" to layoutManager.findFirstCompletelyVisibleItemPosition().toString(),
                    "lastCompletelyVisibleItemPosition" to layoutManager.findLastCompletelyVisibleItemPosition().toString(),
                    "layoutManager.getChildCount" to layoutManager.childCount.toString(),
                    "layoutManager.getChildAt" to layoutManager.getChildAt(index)?.toString(),
                    "rv.getChildCount" to binding.rvRecommendations.childCount.toString(),
                    "rv.getChildAt" to binding.rvRecommendations.getChildAt(index)?.toString(),
                    "scrollState" to binding.rvRecommendations.scrollState.toString()
                )
            )
        }
        return view
    }

    fun subscribeNavigation() {
        squareService.getRecommendationNavigation()
            .compose(RxTransformers.bindToLifecycle(this))
            .subscribe { result ->
                navigationResult = result
                insertNavigationCard()
                // A full refresh, since inserting or removing the header shifts every position.
                adapter.notifyDataSetChanged()
            }
    }

    fun insertNavigationCard() {
        // An existing header is removed first, so there is never more than one, and it stays at
        // index 0.
        if (hasNavigationHeader()) itemList.removeItemAt(0)
        navigationResult?.let {
            if (it.nagitionBtns.isNotEmpty()) itemList.addItemAt(0, it)
        }
    }

    fun hasNavigationHeader(): Boolean {
        return itemList.items.size > 0 && itemList.getItem(0) is RecommendationNavigationResult
    }

    fun regenerateRequestId() {
        requestId = CommonUtils.generateUuid()
    }

    fun restartFocusCheck() {
        // Arms the one-shot focus check that refreshPlayback consumes.
        pendingFocusCheck = true
        setLoaded(true)
        binding.rvRecommendations.requestLayout()
    }

    companion object {
        fun newInstance(): HomeRecommendationFragment = HomeRecommendationFragment()
    }
}
