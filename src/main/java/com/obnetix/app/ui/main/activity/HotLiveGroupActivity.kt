/*
 * Shows a paged list of hot live groups on top of HotBaseActivity, which supplies the data list,
 * adapter, binding and service. Each page load requests the header summary and that page of
 * groups, unwraps the result into a list and hands it to onDataLoaded. Groups are collected in
 * liveGroups, which the view binder registered in onCreate reads. On resume from cache, groups
 * from the first visible row onward are rechecked and those reported offline are removed.
 */
package com.obnetix.app.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.LiveGroupWrapper
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperResult
import com.obnetix.app.model.data.liveshow.IdsRequest
import com.obnetix.app.ui.livegroup.adapter.LiveGroupDetailedViewBinder
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.RxTransformers

internal class HotLiveGroupActivity : HotBaseActivity() {
    /**
     * Filled through the clearData and addItem overrides; the binder holds this same list
     * instance.
     */
    private val liveGroups = arrayListOf<LiveGroupWrapper>()

    override fun clearData() =liveGroups.clear()

    override fun addItem(data: Any) {
        liveGroups.add(data as LiveGroupWrapper)
    }

    /**
     * The summary header is refreshed on every page load, not only the first.
     */
    override fun loadPage(page: Int) {
        super.loadPage(page)
        loadSummary()
        loadHotGroups(page)
    }

    // Drops visible groups that are no longer showing.
    override fun onResumeWithinCache() {
        // Keeps every item from the first visible position to the end, not just on-screen rows;
        // coerceAtLeast(0) turns a -1 (nothing laid out) into a start of 0.
        val visibleGroups: List<LiveGroupWrapper> = dataList.getItems()
                .drop(layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)).filterIsInstance<LiveGroupWrapper>()
        if (visibleGroups.isEmpty()) return
        squareService.getLiveGroupShowingStatus(IdsRequest(visibleGroups.map { it.liveGroup.id }))
                .compose(RxTransformers.sticky(this))
                .subscribe({ removeOfflineGroups(visibleGroups, it) }, { })
    }

    private fun removeOfflineGroups(liveGroupList: List<LiveGroupWrapper>, map: Map<String, Boolean>) {
        var removed = false
        for (liveGroupWrapper in liveGroupList) {
            // Only an explicit false removes a group; ids missing from the map give null and are
            // kept.
            if (map[liveGroupWrapper.liveGroup.id] == false) {
                dataList.removeItem(liveGroupWrapper)
                removed = true
            }
        }
        // The adapter is notified once after all removals rather than per item.
        if (removed) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun loadHotGroups(page: Int) {
        squareService.getHotLiveGroups(page)
                .map(LiveGroupListMapper)
                .compose(RxTransformers.sticky(this))
                .doFinally { binding.swipeRefreshLayout.isRefreshing = false }
                .subscribe({ onDataLoaded(page, it, if (it.isEmpty()) "" else it[0].liveGroup.iconUrl) }, { })
    }

    private fun loadSummary() {
        squareService.getLiveGroupSummary()
                .compose(RxTransformers.sticky(this))
                .subscribe({
                    setHeaderText("${it.roomsCount}个群在K歌  |  ${it.onlineUsersCount}人在玩")
                }, { })
    }

    override fun reportDuration(duration: Float) {
        Analytics.logDuration("HotKaraokeRoomListDuration", duration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backdrop.setImageResource(R.drawable.shape_gradient_hot_live_group)
        binding.tvTitle.setText(R.string.hot_live_group)
        adapter.register(LiveGroupWrapper::class.java, LiveGroupDetailedViewBinder(this, liveGroups, "hot"))
    }

    /**
     * Unwraps the response into its group list for onDataLoaded.
     */
    private object LiveGroupListMapper : (LiveGroupWrapperResult) -> List<LiveGroupWrapper> {
        override fun invoke(result: LiveGroupWrapperResult) = result.liveGroupList
    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, HotLiveGroupActivity::class.java))
    }
}
