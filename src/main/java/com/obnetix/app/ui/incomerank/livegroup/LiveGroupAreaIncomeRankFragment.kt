/*
 * Wraps a live group's area income ranking in the shared area-rank screen and supplies one page
 * per area level. newInstance packs the live group, the large-area rank, the optional small-area
 * rank and the initial page type into the arguments. onCreate restores liveGroup from those
 * arguments, and getFragments needs it to have run first. Pages get their rank data from the
 * base's largeAreaIncomeRank and smallAreaIncomeRank.
 */
package com.obnetix.app.ui.incomerank.livegroup

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obnetix.app.model.data.incomerank.AreaIncomeRank
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.ui.incomerank.base.AreaIncomeRankFragment

class LiveGroupAreaIncomeRankFragment : AreaIncomeRankFragment() {
    lateinit var liveGroup: LiveGroup

    companion object {
        fun newInstance(liveGroup:LiveGroup, large:AreaIncomeRank, small:AreaIncomeRank?, initPageType:Int): AreaIncomeRankFragment = LiveGroupAreaIncomeRankFragment().apply {
            val bundle = Bundle().apply {
                putParcelable("args_key_live_group", liveGroup)
                putParcelable("args_large_area_income_rank", large)
                putInt("arg_init_page_type", initPageType)
                // When small is null its key is left out of the bundle entirely.
                small?.apply { putParcelable("args_small_area_income_rank", small) }
            }
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was built without newInstance, since no live group would
        // be in the arguments.
        liveGroup = arguments?.getParcelable<LiveGroup>("args_key_live_group")!!
    }

    override fun getFragments(): MutableList<Fragment> {
        // The large-area page is always first, queried as "large"; a "small" page follows only
        // when a small rank exists, so the list holds one or two pages.
        val result = arrayListOf<Fragment>(LiveGroupAreaIncomeRankPage.newInstance("large", liveGroup, largeAreaIncomeRank))
        smallAreaIncomeRank?.let {
            result.add(LiveGroupAreaIncomeRankPage.newInstance("small", liveGroup, it))
        }
        return result
    }

    override fun onResume() {
        super.onResume()
        // The mode is set again on every resume rather than once.
        incomeRankRulesViewModel.mode = 3
    }
}
