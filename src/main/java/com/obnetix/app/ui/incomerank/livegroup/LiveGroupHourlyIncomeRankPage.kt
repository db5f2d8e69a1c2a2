/*
 * Shows the hourly income ranking for one live group as a fragment. newInstance packs the group,
 * the viewer's own rank and income into the fragment arguments. onActivityCreated reads them back,
 * fills the self-rank row and only then calls super. initViews loads the ranking from
 * squareService, keeps only the list of items and hands them to submitData.
 */
package com.obnetix.app.ui.incomerank.livegroup

import com.pelmebex.bidding.Logger2
import android.os.Bundle
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.ui.incomerank.base.LiveGroupIncomeRankBasePage
import com.pelmebex.bidding.RxTransformers

class LiveGroupHourlyIncomeRankPage : LiveGroupIncomeRankBasePage() {
    companion object {
        /**
         * The three keys written here must match the ones read in onActivityCreated, or the group
         * lookup there fails on the non-null assertion.
         */
        fun newInstance(liveGroup: LiveGroup, rank: String, income: Int): LiveGroupHourlyIncomeRankPage {
            val args = Bundle()
            val fragment = LiveGroupHourlyIncomeRankPage()
            args.putParcelable("args_key_live_group", liveGroup)
            args.putString("args_key_rank", rank)
            args.putInt("args_key_income", income)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews() {
        val liveGroupId = liveGroup.id
        squareService.getLiveGroupHourlyIncomeRank(liveGroupId)
                .compose(RxTransformers.bindLifecycle(this))
                .map {
                    it.items
                }
                .subscribe({
                    submitData(it)
                }, {
                    // On failure the error is only logged, so the list keeps whatever it already
                    // showed.
                    Logger2.errorThrowable(it)
                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // liveGroup is assigned before the super call, so it is already set when any base-class
        // setup runs and when initViews reads its id.
        liveGroup = requireArguments().getParcelable("args_key_live_group")!!
        // A missing rank falls back to an empty string and a missing income to 0, so bindSelfRank
        // always gets non-null values.
        val rank: String = requireArguments().getString("args_key_rank", "")!!
        val income: Int = requireArguments().getInt("args_key_income", 0)
        bindSelfRank(liveGroup, rank, income)
        super.onActivityCreated(savedInstanceState)
    }

}
