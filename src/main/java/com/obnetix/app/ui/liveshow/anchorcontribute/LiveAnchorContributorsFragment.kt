/*
 * Fills the base contributor list with LiveContributor rows, fetched page by page from
 * squareService for the show id that newInstance stores.
 */
package com.obnetix.app.ui.liveshow.anchorcontribute

import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.model.data.liveshow.LiveContributor
import com.obnetix.app.model.data.liveshow.LiveContributorResult
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.RxTransformers

class LiveAnchorContributorsFragment : BaseAnchorGiftContributorFragment() {

    override fun registerBinders() {
        adapter.register(LiveContributor::class.java, LiveContributorViewBinder(this))
    }

    override fun registerEvents() {
        // Called from the base onCreate, so squareService is injected before the first loadPage.
        AppComponentHolder.appComponent.inject(this)
    }

    override fun getEmptyHint(): String {
        return getString(R.string.live_empty_contributor)
    }

    override fun loadPage(page: Int) {
        // The requested page is passed on to showContributors so that page 1 replaces the list,
        // and the subscription is bound to this fragment's lifecycle.
        squareService.getLiveContributors(liveShowId, page)
            .compose(RxTransformers.bindToLifecycle<LiveContributorResult>(this))
            .subscribe { res -> showContributors(res.contributors, page) }
    }

    companion object {
        fun newInstance(liveShowId: String): LiveAnchorContributorsFragment {
            return LiveAnchorContributorsFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one the base onCreate reads, or the show id falls
                    // back to empty.
                    putString("arg_live_show_id", liveShowId)
                }
            }
        }
    }
}
