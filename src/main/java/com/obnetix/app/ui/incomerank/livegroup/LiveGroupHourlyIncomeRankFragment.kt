/*
 * Wraps a live group's hourly income ranking in the shared hourly-rank screen, one pager page per
 * hour period. newInstance stores the live group and the current hourly rank in the arguments.
 * onCreate restores liveGroup, which getPagerFragments reads. Each page receives only the rank and
 * income of its period.
 */
package com.obnetix.app.ui.incomerank.livegroup

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.ui.incomerank.base.HourlyIncomeRankFragment

class LiveGroupHourlyIncomeRankFragment : HourlyIncomeRankFragment() {
    lateinit var liveGroup: LiveGroup

    companion object {
        fun newInstance(liveGroup: LiveGroup, current: HourlyIncomeRank): HourlyIncomeRankFragment = LiveGroupHourlyIncomeRankFragment().apply {
            val bundle = Bundle().apply {
                putParcelable("args_key_live_group", liveGroup)
                putParcelable("args_current_hourly_income_rank", current)
            }
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        liveGroup = arguments?.getParcelable<LiveGroup>("args_key_live_group")!!
    }

    override fun getPagerFragments(): MutableList<Fragment> {
        val result = arrayListOf<Fragment>()
        // The current period's page is always added first. A second page for pastRank is added
        // only when the base provides one, so there are one or two pages.
        currentHourlyIncomeRank.let { current ->
            result.add(LiveGroupHourlyIncomeRankPage.newInstance(liveGroup, current.rank, current.income))
            pastRank?.let { hourlyIncomeRank1 ->
                result.add(LiveGroupHourlyIncomeRankPage.newInstance(liveGroup, hourlyIncomeRank1.rank, hourlyIncomeRank1.income))
            }
        }
        return result
    }

    override fun onResume() {
        super.onResume()
        // The rules view model's mode is set again on every resume.
        incomeRankRulesViewModel.mode = 4
    }
}
