/*
 * Shows one live show's hourly income rank list, for the current or past hour as a stored flag
 * chooses. initViews fetches the ranked items and passes them to submitData, while
 * onActivityCreated fills the anchor header from the rank and income stored by newInstance.
 */
package com.obnetix.app.ui.incomerank.liveshow

import android.os.Bundle
import com.obnetix.app.model.data.incomerank.LiveShowIncomeRankItems
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.incomerank.base.LiveShowIncomeRankBasePage
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.RxTransformers

class LiveShowHourlyIncomeRankPage : LiveShowIncomeRankBasePage() {
    override fun getSourcePage(): String = "hourRank"

    override fun initViews() {
        // A missing id becomes an empty string, so the assertion below never throws and the
        // request is sent with that empty id.
        val liveShowId = requireArguments().getString("args_key_live_show_id", "")
        // With no arguments or no flag, the current hour is shown.
        val isPastHour = arguments?.getBoolean("args_key_is_past_hour") ?: false
        // Errors are only logged, so a failed request shows no items and no message.
        squareService.getLiveShowHourlyIncomeRank(liveShowId!!, isPastHour)
                .compose(RxTransformers.bindLifecycle(this))
                .map(LiveShowIncomeRankItems::items)
                .subscribe(::submitData, { Logger2.errorThrowable(it) })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Unlike rank and income, the anchor has no default, so a missing anchor throws here.
        val anchorInfo = requireArguments().getParcelable<BaseUser>("args_key_anchor_info")!!
        val rank = requireArguments().getString("args_key_rank", "")
        val income: Int = requireArguments().getInt("args_key_income", 0)
        bindAnchorInfo(anchorInfo, rank!!, income)
    }

    companion object {
        /**
         * isPastHour defaults to false, so callers that leave it out get the current-hour list.
         */
        fun newInstance(liveShowId: String,
                        anchorInfo: BaseUser,
                        rank: String,
                        income: Int,
                        isPastHour: Boolean = false): LiveShowHourlyIncomeRankPage {
            val args = Bundle()
            val fragment = LiveShowHourlyIncomeRankPage()
            args.putString("args_key_live_show_id", liveShowId)
            args.putParcelable("args_key_anchor_info", anchorInfo)
            args.putString("args_key_rank", rank)
            args.putInt("args_key_income", income)
            args.putBoolean("args_key_is_past_hour", isPastHour)
            fragment.arguments = args
            return fragment
        }
    }
}
