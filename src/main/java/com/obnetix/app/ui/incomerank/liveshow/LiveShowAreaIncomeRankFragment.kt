/*
 * Holds a live show's area income rank pages. newInstance packs the anchor, show id, ranks and
 * initial page type into the arguments, and onCreate reads the anchor and show id back.
 * getFragments turns the large rank, plus the small rank if present, into
 * LiveShowAreaIncomeRankPage instances.
 */
package com.obnetix.app.ui.incomerank.liveshow

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obnetix.app.model.data.incomerank.AreaIncomeRank
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.incomerank.base.AreaIncomeRankFragment

class LiveShowAreaIncomeRankFragment : AreaIncomeRankFragment() {

    @Suppress("unused")
    companion object {
        fun newInstance(anchorInfo: BaseUser, liveShowId: String, large: AreaIncomeRank,
                        small: AreaIncomeRank?, initPageType: Int): LiveShowAreaIncomeRankFragment {
            val bundle = Bundle().apply {
                putParcelable("args_key_anchor_info", anchorInfo)
                putString("args_key_live_show_id", liveShowId)
                putParcelable("args_large_area_income_rank", large)
                putInt("arg_init_page_type", initPageType)
                // The small rank is optional, so its key is written only when it exists.
                small?.let {
                    putParcelable("args_small_area_income_rank", it)
                }
            }
            val fragment = LiveShowAreaIncomeRankFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var anchorInfo: BaseUser
    private lateinit var liveShowId: String

    /**
     * The large page is always first. A small page follows only when a small rank exists, and each
     * page passes its own query name to the service.
     */
    override fun getFragments(): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        fragments.add(LiveShowAreaIncomeRankPage.newInstance(liveShowId, "large", anchorInfo, largeAreaIncomeRank))
        smallAreaIncomeRank?.let {
            fragments.add(LiveShowAreaIncomeRankPage.newInstance(liveShowId, "small", anchorInfo, it))
        }
        return fragments
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both reads throw if their keys are missing, so the fragment must be built with
        // newInstance.
        liveShowId = arguments?.getString("args_key_live_show_id")!!
        anchorInfo = arguments?.getParcelable("args_key_anchor_info")!!
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than onCreate, so the value is applied again every time this
        // fragment resumes.
        incomeRankRulesViewModel.mode = 1
    }
}
