/*
 * Pages a live show's hourly income rank: a current-hour page, plus a past-hour page when one
 * exists. Both lateinit fields are filled from the arguments in onCreate, which must run before
 * getPagerFragments uses them.
 */
package com.obnetix.app.ui.incomerank.liveshow

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.incomerank.base.HourlyIncomeRankFragment

class LiveShowHourlyIncomeRankFragment : HourlyIncomeRankFragment() {

    lateinit var liveShowId: String
    lateinit var anchorInfo: BaseUser

    /**
     * The current-hour page always comes first; the past-hour page is added only when pastRank is
     * non-null, so there are one or two pages.
     */
    override fun getPagerFragments(): List<Fragment> = arrayListOf<Fragment>().apply {
            add(LiveShowHourlyIncomeRankPage.newInstance(liveShowId, anchorInfo, currentHourlyIncomeRank.rank, currentHourlyIncomeRank.income, false))
            pastRank?.let {
                add(LiveShowHourlyIncomeRankPage.newInstance(liveShowId, anchorInfo, it.rank, it.income, true))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both reads assert non-null, so without the arguments from newInstance this throws.
        liveShowId = arguments?.getString("args_key_live_show_id")!!
        anchorInfo = arguments?.getParcelable<BaseUser>("args_key_anchor_info")!!
    }

    companion object {
        fun newInstance(
            anchorInfo: BaseUser,
            liveShowId: String,
            current: HourlyIncomeRank,
            pastHour: HourlyIncomeRank
        ): HourlyIncomeRankFragment {
            return LiveShowHourlyIncomeRankFragment().apply {
                // This class itself reads only the anchor and show id keys.
                arguments = Bundle().apply {
                    putParcelable("args_key_anchor_info", anchorInfo)
                    putString("args_key_live_show_id", liveShowId)
                    putParcelable("args_current_hourly_income_rank", current)
                    putParcelable("args_past_hourly_income_rank", pastHour)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Set again on every resume, not once at creation.
        incomeRankRulesViewModel.mode = 2
    }
}
