/*
 * Shows one area income rank list for a live show. newInstance stores the show id, the query name
 * ("large" or "small"), the anchor, and the rank and income taken from an AreaIncomeRank.
 * initViews fetches the list items for that show and query name, and onActivityCreated fills the
 * anchor header from the stored rank and income.
 */
package com.obnetix.app.ui.incomerank.liveshow

import android.os.Bundle
import com.obnetix.app.model.data.incomerank.AreaIncomeRank
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.incomerank.base.LiveShowIncomeRankBasePage
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.RxTransformers

class LiveShowAreaIncomeRankPage : LiveShowIncomeRankBasePage() {

    companion object {
        private const val ARGS_KEY_QUERY_NAME = "args_key_query_name"

        @Suppress("unused")
        fun newInstance(liveShowId: String, queryName: String, anchorInfo: BaseUser,
                        areaRank: AreaIncomeRank): LiveShowAreaIncomeRankPage {
            val bundle = Bundle()
            val fragment = LiveShowAreaIncomeRankPage()
            bundle.putString("args_key_live_show_id", liveShowId)
            bundle.putString(ARGS_KEY_QUERY_NAME, queryName)
            bundle.putParcelable("args_key_anchor_info", anchorInfo)
            // The AreaIncomeRank is flattened into its rank string and income int, so only those
            // two values reach the page.
            bundle.putString("args_key_rank", areaRank.rank)
            bundle.putInt("args_key_income", areaRank.income)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {
        val liveShowId = requireArguments().getString("args_key_live_show_id", "")
        val queryName = requireArguments().getString(ARGS_KEY_QUERY_NAME, "")
        // The items are handed to submitData. A failed request is only logged, so the list stays
        // as it was.
        squareService.getLiveShowAreaIncomeRank(liveShowId!!, queryName!!)
                .compose(RxTransformers.bindFragmentLifecycle(this))
                .map { it.items }
                .subscribe({
                    submitData(it)
                }, {
                    Logger2.errorThrowable(it)
                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the anchor argument is missing, so this page must be created through
        // newInstance.
        val anchorInfo: BaseUser = requireArguments().getParcelable("args_key_anchor_info")!!
        val rank = requireArguments().getString("args_key_rank", "")
        val income = requireArguments().getInt("args_key_income", 0)
        bindAnchorInfo(anchorInfo, rank!!, income)
    }

    /**
     * Identifies this page as "areaRank" to the base page.
     */
    override fun getSourcePage(): String = "areaRank"
}
