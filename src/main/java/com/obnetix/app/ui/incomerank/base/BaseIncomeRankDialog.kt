/*
 * Base full-screen dialog that shows an hourly income rank and, when present, a large-area daily
 * rank as tabs over a pager, plus a rules panel that slides in over them. onCreate injects
 * services, registers on EventBus and reads the starting page type; onActivityCreated then runs
 * initData, initView and loadData in that order. Subclasses load data and call showRank, which
 * binds the hourly rank and builds the titles, indicator and pages through setupTabs. The
 * activity-scoped IncomeRankRulesViewModel moves the rules view and handles keys, and its
 * listeners are cleared in onDestroy. The dialog dismisses on a tap on its root layout or when a
 * LiveEndEvent arrives.
 */
package com.obnetix.app.ui.incomerank.base

import org.greenrobot.eventbus.EventBus
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogIncomeRankBinding
import com.obnetix.app.model.data.incomerank.AreaIncomeRank
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.IndicatorAdapter
import com.obnetix.app.events.common.LiveEndEvent
import net.lucode.hackware.magicindicator.ViewPagerHelper
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseIncomeRankDialog : FullScreenDialogFragment() {

    private var binding: DialogIncomeRankBinding? = null
    /**
     * Set by the inject call in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var squareService: SquareService
    lateinit var incomeRankRulesViewModel: IncomeRankRulesViewModel
    /**
     * setupTabs appends pages here, and the pager adapter reads this same list.
     */
    val fragments: MutableList<Fragment> = mutableListOf()
    var initPageType: Int = TYPE_HOURLY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
        // Paired with the unregister in onDestroy so the bus stops calling into a destroyed
        // dialog.
        EventBus.getDefault().register(this)
        incomeRankRulesViewModel = ViewModelProvider(requireActivity()).get(IncomeRankRulesViewModel::class.java)
        // Falls back to TYPE_HOURLY when the key is absent; a null arguments bundle makes the !!
        // throw.
        initPageType = arguments?.getInt(ARG_INIT_PAGE_TYPE, TYPE_HOURLY)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogIncomeRankBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData and initView run before loadData, so subclass state is ready and the rules view
        // attached before any result is shown.
        initData()
        initView()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The view model belongs to the activity and outlives this dialog, so listeners set for it
        // are removed here.
        incomeRankRulesViewModel.clearListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keys go to the view model first; returning true from the listener consumes the key so
        // the dialog does not handle it.
        dialog?.setOnKeyListener { di, i, event -> onKeyEvent(di, i, event) }
    }

    open fun initData() {}

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveSummaryShownEvent(e: LiveEndEvent) {
        dismissAllowingStateLoss()
    }

    private fun onRulesClick(view: View) {
        // Made visible before sliding in, since initView parks the view off by slideDistance.
        binding!!.incomeRankRulesView.visibility = View.VISIBLE
        incomeRankRulesViewModel.slideIn()
    }

    private fun onBackClick(view: View) {
        incomeRankRulesViewModel.slideOut()
    }

    private fun onKeyEvent(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        return incomeRankRulesViewModel.handleKeyEvent(event, i)
    }

    private fun initView() {
        binding!!.rootLayout.setOnClickListener(this::onCloseClick)
        binding!!.rankRulesImage.setOnClickListener(this::onRulesClick)
        binding!!.incomeRankRulesView.setOnBackClickListener(this::onBackClick)
        // The rules view starts out of sight until it is slid in
        binding!!.incomeRankRulesView.translationX = IncomeRankRulesViewModel.slideDistance
        // Gives the view model the view that slideIn, slideOut and handleKeyEvent act on.
        incomeRankRulesViewModel.attachView(binding!!.incomeRankRulesView)
    }

    abstract fun createFragments(initPageType: Int): List<Fragment>

    abstract fun loadData()

    open fun showRank(currentHourRank: HourlyIncomeRank, largeAreaIncomeRank: AreaIncomeRank?) {
        binding!!.rankRulesImage.visibility = View.VISIBLE
        bindHourlyRank(currentHourRank)
        setupTabs(largeAreaIncomeRank)
    }

    fun setupTabs(largeAreaIncomeRank: AreaIncomeRank?) {
        // Without a large-area rank there is one title ("hourly") and the indicator is hidden;
        // with one there are two titles and the indicator shows.
        val hasLargeAreaRank = largeAreaIncomeRank != null
        val navigator = CommonNavigator(context)
        val titles = mutableListOf(CommonUtils.getString(R.string.hourly_rank))
        if (hasLargeAreaRank) {
            titles.add(CommonUtils.getFormattedString(R.string.live_show_area_day_rank, largeAreaIncomeRank?.area))
        }
        val adapter = IndicatorAdapter(binding!!.incomeViewPager, titles.toTypedArray())
        adapter.setColors(Color.WHITE, Color.WHITE)
        adapter.setSingleColor(Color.WHITE)
        adapter.setShowIndicator(hasLargeAreaRank)
        navigator.rightPadding = CommonUtils.dpToPxInt(30.0f)
        navigator.leftPadding = CommonUtils.dpToPxInt(30.0f)
        navigator.adapter = adapter
        navigator.isAdjustMode = true
        binding!!.incomeIndicator.navigator = navigator
        ViewPagerHelper.bind(binding!!.incomeIndicator, binding!!.incomeViewPager)

        // createFragments gets the page type so subclasses can pass it on to the pages they build.
        fragments.addAll(createFragments(initPageType))
        binding!!.incomeViewPager.adapter = IncomePagerAdapter(childFragmentManager, fragments)
        // TYPE_LARGE_AREA and TYPE_SMALL_AREA both open page 1; AreaIncomeRankFragment reads the
        // same ARG_INIT_PAGE_TYPE key to choose its own left or right tab.
        when (initPageType) {
            TYPE_HOURLY -> binding!!.incomeViewPager.setCurrentItem(0, false)
            TYPE_LARGE_AREA, TYPE_SMALL_AREA -> binding!!.incomeViewPager.setCurrentItem(1, false)
        }
    }

    abstract fun bindHourlyRank(hourlyIncomeRank: HourlyIncomeRank)

    /**
     * Serves pages straight from the given list. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes
     * only the visible page and keeps the others at STARTED. AreaIncomeRankFragment uses this
     * adapter too.
     */
    class IncomePagerAdapter(fm: FragmentManager, val fragments: List<Fragment>)
        : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    companion object {

        /**
         * Values passed under ARG_INIT_PAGE_TYPE, read both by this dialog and by
         * AreaIncomeRankFragment.
         */
        const val TYPE_HOURLY = 1
        const val TYPE_LARGE_AREA = 2
        const val TYPE_SMALL_AREA = 3

        const val ARG_INIT_PAGE_TYPE = "arg_init_page_type"

        const val ARG_ANCHOR_INFO = "args_key_anchor_info"
        const val ARG_LIVE_GROUP = "args_key_live_group"
        const val ARG_LIVE_SHOW_ID = "args_key_live_show_id"
        const val ARG_RANK = "args_key_rank"
        const val ARG_INCOME = "args_key_income"
        const val ARG_QUERY_NAME = "args_key_query_name"
        const val ARG_IS_PAST_HOUR = "args_key_is_past_hour"
    }
}
