/*
 * Shows one live group's area income ranking for a single area level. The page is named by the
 * query name "large" or "small" and also shows the group's own rank and income. newInstance stores
 * only the rank string and income, not the whole rank object. When the activity is created, the
 * page restores the group and binds its own rank. initViews then fetches the ranked items for that
 * level.
 */
package com.obnetix.app.ui.incomerank.livegroup

import android.os.Bundle
import com.obnetix.app.model.data.incomerank.AreaIncomeRank
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.ui.incomerank.base.LiveGroupIncomeRankBasePage
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.RxTransformers

class LiveGroupAreaIncomeRankPage: LiveGroupIncomeRankBasePage() {

    companion object {
        fun newInstance(queryName:String, liveGroup:LiveGroup, areaIncomeRank: AreaIncomeRank) = LiveGroupAreaIncomeRankPage().apply {
            val bundle = Bundle().apply {
                putString("args_key_query_name", queryName)
                putParcelable("args_key_live_group", liveGroup)
                putString("args_key_rank", areaIncomeRank.rank)
                putInt("args_key_income", areaIncomeRank.income)
            }
            arguments = bundle
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // liveGroup is set before super runs, so any base code run inside super sees it already
        // set.
        liveGroup = requireArguments().getParcelable<LiveGroup>("args_key_live_group")!!
        super.onActivityCreated(savedInstanceState)
        // The defaults "" and 0 apply when a key is missing, so the !! below never fails on an
        // absent rank.
        val rank = requireArguments().getString("args_key_rank", "")
        val income = requireArguments().getInt("args_key_income", 0)
        bindSelfRank(liveGroup, rank!!, income)
    }

    override fun initViews() {
        val queryName = requireArguments().getString("args_key_query_name", "")
        // The request uses the live group's id and the stored query name. The lifecycle
        // transformer ties the subscription to this page. Only the response's items are passed on.
        squareService.getLiveGroupAreaIncomeRank(liveGroup.id, queryName!!)
                .compose(RxTransformers.lifecycle(this))
                .map { it.items }
                .subscribe({
                    submitData(it!!)
                }, {
                    // On failure the error is only logged and no data is submitted.
                    Logger2.errorThrowable(it)
                })
    }
}
