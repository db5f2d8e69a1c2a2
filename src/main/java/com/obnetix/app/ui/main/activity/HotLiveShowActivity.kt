/*
 * Shows a paged list of hot live shows under a header with live room and audience counts. Each
 * page load requests the summary and the page; the page's shows go to onDataLoaded together with a
 * background photo. When the screen resumes with cached data, shows near the first visible
 * position have their status re-requested and merged back into the list. liveShowList is filled
 * through clearData and addItem, and the same list is handed to the view binder and read by
 * getSwitchList.
 */
package com.obnetix.app.ui.main.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.liveshow.HotLiveShowListResult
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.model.data.liveshow.LiveShowWithTimingLuckyMoneyInfo
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.main.viewbinder.LiveShowViewBinder
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.TextFormatter
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.LiveShowLauncher
import com.pelmebex.bidding.RxTransformers
import io.reactivex.Observable

class HotLiveShowActivity : HotBaseActivity(), LiveShowLauncher<HotLiveShowListResult> {

    private val liveShowList = ArrayList<LiveShowWithTimingLuckyMoneyInfo>()

    private fun subscribeSummary() {
        // Request failures are ignored, so the header keeps its previous text.
        squareService.getLiveShowSummary()
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe({
                    setHeaderText("${it.roomsCount}个人在直播  |  ${it.audiencesCount}人在看")
                }, { })
    }

    override fun fetch(
            squareService: SquareService,
            nextPage: Int
    ): Observable<HotLiveShowListResult> = squareService.getHotLiveShows(nextPage)

    // Removes shows missing from the response or with status 2, and replaces shows whose content changed
    private fun mergeLiveShows(
            liveShowWidthLuckyMoneyInfos: List<LiveShowWithTimingLuckyMoneyInfo>,
            responseLiveShows: HashMap<String, LiveShow>) {
        // Two flags let the loop change many items but refresh the adapter just once, after the
        // loop.
        var updateListContent = false
        var updateListRange = false
        for (liveShowW in liveShowWidthLuckyMoneyInfos) {
            // The map is keyed by show id and built in onResumeWithinCache, so a requested show
            // missing from the response counts as gone.
            val updatedLiveShow = responseLiveShows[liveShowW.liveShow.id]
            if (updatedLiveShow == null) {
                dataList.removeItem(liveShowW)
                updateListRange = true
                continue
            }

            if (updatedLiveShow.status == 2) {
                dataList.removeItem(liveShowW)
                updateListRange = true
            }

            if (!liveShowW.liveShow.isContentSame(updatedLiveShow)) {
                // The wrapper object stays in the list and only its show is replaced, so its
                // position does not change.
                liveShowW.liveShow = updatedLiveShow
                updateListContent = true
            }
        }

        if (updateListRange || updateListContent) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun clearData() = liveShowList.clear()

    override fun addItem(data: Any) {
        liveShowList.add(data as LiveShowWithTimingLuckyMoneyInfo)
    }

    /**
     * The summary is requested again on every page load, later pages included.
     */
    override fun loadPage(page: Int) {
        super.loadPage(page)
        subscribeSummary()
        fetchPage(page)
    }

    override fun onResumeWithinCache() {
        val ids = ArrayList<String>()
        // Only the items that subListAround returns for the first visible position are checked; if
        // it returns none, no request is made.
        val liveShowWWithIndex = CommonUtils.subListAround(layoutManager.findFirstVisibleItemPosition(),
                dataList.getItems(), LiveShowWithTimingLuckyMoneyInfo::class.java)
        if (liveShowWWithIndex.isEmpty()) {
            return
        }
        for (liveShowW in liveShowWWithIndex) {
            ids.add(liveShowW.liveShow.id)
        }
        // All ids go in one request as a comma-joined string: ids "a" and "b" are sent as "a,b".
        squareService.getLiveShowsStatus(TextFormatter.joinStrings(ids, ","))
                .compose(RxTransformers.bindLifecycle(this))
                .map { response ->
                    HashMap<String, LiveShow>().apply {
                        // If an id appears twice in the response, the later show overwrites the
                        // earlier one in the map.
                        for (liveShow in response.liveShows) {
                            put(liveShow.id, liveShow)
                        }
                    }
                }
                .subscribe({ liveShows -> mergeLiveShows(liveShowWWithIndex, liveShows) }, { })
    }

    private fun fetchPage(page: Int) {
        fetch(squareService, page)
                .map { it.liveShows }
                .compose(RxTransformers.bindLifecycle(this))
                .doFinally { binding.swipeRefreshLayout.isRefreshing = false }
                .subscribe({ liveShows ->
                    val backgroundUrl = if (liveShows.isEmpty()) "" else liveShows[0].liveShow.creator.photoUrl
                    onDataLoaded(page, liveShows, backgroundUrl)
                }, { })
    }

    override fun mapResult(apiResult: HotLiveShowListResult): List<LiveShow> {
        // Entries whose show is null are dropped, so the result can be shorter than the response
        // list.
        return apiResult.liveShows.mapNotNull { it.liveShow }
    }

    override fun reportDuration(duration: Float) {
        Analytics.logDuration("HotLiveRoomListDuration", duration)
    }

    override fun getSwitchList(): List<LiveShow> = liveShowList.mapNotNull { it.liveShow }

    /**
     * The index returned is the load-more listener's current page, not an item position.
     */
    override fun getSwitchIndex(): Int = onLoadMoreListener.getCurrentPage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backdrop.setImageResource(R.drawable.shape_gradient_hot_live_show)
        binding.tvTitle.setText(R.string.hot_live_show)
        // The binder receives the same liveShowList that addItem fills, so it sees every item
        // added after this call.
        adapter.register(LiveShowWithTimingLuckyMoneyInfo::class.java,
                LiveShowViewBinder(this, liveShowList, "hot"))
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State) {
                val position = parent.getChildLayoutPosition(view)
                // Views that have no layout position yet get no offset change.
                if (position == RecyclerView.NO_POSITION) return

                // Only the first two positions get a 10dp top gap; every other item gets none, so
                // recycled views lose a gap they had before.
                if (position == 0 || position == 1) {
                    outRect.top = CommonUtils.dpToPxInt(10f)
                } else {
                    outRect.top = 0
                }
            }
        })
    }

    companion object Launcher {
        /**
         * The intent carries no extras, so the screen loads its content entirely on its own.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, HotLiveShowActivity::class.java))
        }
    }
}
