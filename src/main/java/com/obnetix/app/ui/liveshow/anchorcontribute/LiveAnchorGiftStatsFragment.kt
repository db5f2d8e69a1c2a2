/*
 * Supplies the gift-statistics page of the contributor dialog. It registers a row binder for
 * LiveGiftStats items and provides its own empty-state text. Each requested page number is fetched
 * from SquareService for the show id and handed to showContributors together with that page
 * number.
 */
package com.obnetix.app.ui.liveshow.anchorcontribute

import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.model.data.liveshow.LiveGiftStats
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.RxTransformers

internal class LiveAnchorGiftStatsFragment : BaseAnchorGiftContributorFragment() {

    override fun registerBinders() {
        adapter.register(LiveGiftStats::class.java, GiftStatsItemViewBinder(this))
    }

    override fun registerEvents() {
        AppComponentHolder.appComponent.inject(this)
    }

    override fun getEmptyHint(): String {
        return getString(R.string.live_empty_gift_stats)
    }

    override fun loadPage(page: Int) {
        squareService.getLiveGiftStats(liveShowId, page)
                .compose(RxTransformers.forFragment(this))
                .subscribe {
                    showContributors(it.giftStats, page)
                }
    }

    companion object {
        /**
         * Stores the id under the dialog's ARG_LIVE_SHOW_ID key, so the same key is used when
         * reading it.
         */
        fun newInstance(liveShowId: String): LiveAnchorGiftStatsFragment {
            val fragment = LiveAnchorGiftStatsFragment()
            val bundle = Bundle()
            bundle.putString(LiveAnchorGiftContributorDialog.ARG_LIVE_SHOW_ID, liveShowId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
