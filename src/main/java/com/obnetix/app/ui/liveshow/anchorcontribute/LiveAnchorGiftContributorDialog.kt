/*
 * Shows a full-screen dialog for one live show, with two swipeable pages (contributors and gift
 * statistics) and a header with income and contributor count. show() adds the dialog with the show
 * id in its arguments. onCreate reads that id and injects services, and onCreateView inflates the
 * binding. onActivityCreated then builds the pager and tab indicator and requests the summary. The
 * same id is passed to both pages and to the summary request, and the binding is cleared again in
 * onDestroyView.
 */
package com.obnetix.app.ui.liveshow.anchorcontribute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogContributeGiftBinding
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.IndicatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.pelmebex.bidding.RxTransformers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import javax.inject.Inject

class LiveAnchorGiftContributorDialog : FullScreenDialogFragment() {

    @Inject
    lateinit var mSquareService: SquareService

    /**
     * Read from arguments in onCreate, which runs before initView and loadFinanceSummary use it.
     */
    private lateinit var mLiveShowId: String

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access depends on
     * running inside that window.
     */
    private var binding: DialogContributeGiftBinding? = null

    private fun initView() {
        // Tapping the root layout closes the dialog.
        binding!!.flRoot.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Page order must match the title order at the indicator: index 0 is contributors and
        // index 1 is gift stats.
        binding!!.viewPager.adapter = LiveContributePagerAdapter(childFragmentManager, arrayOf(
                LiveAnchorContributorsFragment.newInstance(mLiveShowId),
                LiveAnchorGiftStatsFragment.newInstance(mLiveShowId)
        ))

        val navigator = CommonNavigator(context)
        navigator.adjustMode = true
        // 1.5f * 10 gives 15 dp, which is converted to pixels before being passed to the indicator
        // adapter.
        navigator.adapter = IndicatorAdapter(binding!!.viewPager, intArrayOf(R.string.live_show_contributors, R.string.live_show_gift_stats), CommonUtils.dpToPxInt(1.5f * 10))
        binding!!.indicator.navigator = navigator
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(binding!!.indicator, binding!!.viewPager)
    }

    /**
     * Runs after onCreateView, so the binding exists when initView and the summary callback write
     * to it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        loadFinanceSummary()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments?.getString(ARG_LIVE_SHOW_ID) == null) {
            dismissAllowingStateLoss()
        }
        mLiveShowId = arguments!!.getString(ARG_LIVE_SHOW_ID)!!
        AppComponentHolder.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogContributeGiftBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The response's income and contributor count are written as plain text into the two header
     * views.
     */
    fun loadFinanceSummary() {
        mSquareService.getLiveFinanceSummary(mLiveShowId)
                .compose(RxTransformers.forDialog(this))
                .subscribe {
                    binding!!.tvIncome.text = it.income.toString()
                    binding!!.tvContributorsCount.text = it.contributorsCount.toString()
                }
    }

    companion object {

        /**
         * Uses commitAllowingStateLoss, so the add does not throw if the host has already saved
         * its state.
         */
        fun show(fm: FragmentManager, liveShowId: String) {
            fm.beginTransaction()
                    .add(LiveAnchorGiftContributorDialog().apply {
                        arguments = Bundle().apply {
                            putString(ARG_LIVE_SHOW_ID, liveShowId)
                        }
                    }, TAG)
                    .commitAllowingStateLoss()
        }

        const val TAG = "LiveAnchorGiftContributorDialog"
        const val ARG_LIVE_SHOW_ID = "arg_live_show_id"
    }

    /**
     * Holds the page fragments already built, so getItem returns the same instance for a given
     * position. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
     * state.
     */
    class LiveContributePagerAdapter(fm: FragmentManager, val mPages: Array<Fragment>) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount() = mPages.size

        override fun getItem(position: Int) = mPages[position]
    }

}
