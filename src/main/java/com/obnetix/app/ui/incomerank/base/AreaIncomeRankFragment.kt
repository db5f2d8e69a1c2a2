/*
 * Base fragment that shows one or two area income rankings in a pager, with a two-tab switch on
 * top; subclasses supply the pages through getFragments. onCreate reads the required large-area
 * rank, the optional small-area rank and the starting page type from the arguments, and takes the
 * rules view model scoped to the activity. initView then wires tab clicks to selectTab, hides the
 * switch when there is no small-area rank and opens the chosen page. binding is only set between
 * onCreateView and onDestroyView.
 */
package com.obnetix.app.ui.incomerank.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.databinding.FragmentAreaIncomeRankBinding
import com.obnetix.app.model.data.incomerank.AreaIncomeRank
import com.obnetix.app.ui.incomerank.TwoTabSwitchView
import com.pelmebex.bidding.CommonUtils

abstract class AreaIncomeRankFragment : BaseFragment() {

    private var binding: FragmentAreaIncomeRankBinding? = null
    var smallAreaIncomeRank: AreaIncomeRank? = null
    lateinit var largeAreaIncomeRank: AreaIncomeRank
    lateinit var incomeRankRulesViewModel: IncomeRankRulesViewModel
    var initPageType: Int = BaseIncomeRankDialog.TYPE_LARGE_AREA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The large-area rank is required: a missing argument or missing arguments bundle throws
        // through the !! here.
        largeAreaIncomeRank = arguments?.getParcelable(LARGE_AREA_ARG_KEY)!!
        // May be null, in which case initView hides the tab switch and no right tab is offered.
        smallAreaIncomeRank = arguments?.getParcelable(SMALL_AREA_ARG_KEY)
        // Scoped to the activity, so this is the same instance BaseIncomeRankDialog obtains the
        // same way.
        incomeRankRulesViewModel = ViewModelProvider(requireActivity()).get(IncomeRankRulesViewModel::class.java)
        // getInt has a default, so the !! can only fail when the arguments bundle itself is null.
        initPageType = arguments?.getInt(BaseIncomeRankDialog.ARG_INIT_PAGE_TYPE,
            BaseIncomeRankDialog.TYPE_LARGE_AREA)!!
    }

    private fun initView() {
        binding!!.gradientView.setGradient(
            colorList = intArrayOf(0xFF44E1D0.toInt(), 0xFF5095E3.toInt())
        )
        binding!!.rankTabSwitchView.listener = (object : TwoTabSwitchView.TwoTabSwitchListener {
            override fun onRightTabClick() {
                selectTab(1)
            }

            override fun onLeftTabClick() {
                selectTab(0)
            }
        })
        binding!!.rankTabSwitchView.setLeftTabText(largeAreaIncomeRank.area)
        // Side margins are 15% of the screen width each
        val layoutParams = binding!!.rankTabSwitchView.layoutParams as LinearLayout.LayoutParams
        // For example, a 1080 px wide screen gives 162 px on each side, leaving 756 px for the
        // switch.
        layoutParams.leftMargin = (CommonUtils.getScreenWidth() * 0.15f).toInt()
        layoutParams.rightMargin = (CommonUtils.getScreenWidth() * 0.15f).toInt()
        binding!!.rankTabSwitchView.layoutParams = layoutParams
        if (smallAreaIncomeRank != null) {
            binding!!.rankTabSwitchView.visibility = View.VISIBLE
            binding!!.rankTabSwitchView.setRightTabText(smallAreaIncomeRank!!.area)
        } else {
            binding!!.rankTabSwitchView.visibility = View.GONE
        }

        // Page order from getFragments must match the tabs: index 0 for the large area (left),
        // index 1 for the small area (right).
        binding!!.vpAreaIncomeRank.adapter = BaseIncomeRankDialog.IncomePagerAdapter(
            childFragmentManager, getFragments())
        // Any other value, such as TYPE_HOURLY, selects nothing here, so the pager stays on its
        // default first page.
        when (initPageType) {
            BaseIncomeRankDialog.TYPE_LARGE_AREA -> selectTab(0, false)
            BaseIncomeRankDialog.TYPE_SMALL_AREA -> selectTab(1, false)
        }
    }

    abstract fun getFragments(): List<Fragment>

    /**
     * Position 0 is the left tab and page, 1 the right; other values do nothing. The pager never
     * animates; only the tab switch follows showAnim, which the initial selection turns off.
     */
    fun selectTab(position: Int, showAnim: Boolean = true) {
        when (position) {
            0 -> {
                binding!!.rankTabSwitchView.selectLeftTab(showAnim)
                binding!!.vpAreaIncomeRank.setCurrentItem(0, false)
            }
            1 -> {
                binding!!.rankTabSwitchView.selectRightTab(showAnim)
                binding!!.vpAreaIncomeRank.setCurrentItem(1, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAreaIncomeRankBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * initView needs both the binding from onCreateView and the ranks read in onCreate, so it runs
     * only after both.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; any later selectTab call would throw on binding!!.
        binding = null
    }

    companion object {

        const val LARGE_AREA_ARG_KEY = "args_large_area_income_rank"
        const val SMALL_AREA_ARG_KEY = "args_small_area_income_rank"
    }
}
