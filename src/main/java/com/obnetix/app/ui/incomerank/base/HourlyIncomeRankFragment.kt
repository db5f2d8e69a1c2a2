/*
 * Shows an hourly income rank screen with a tab switch over a view pager, plus a per-second
 * countdown label on the left tab. onCreate reads the current rank (required) and the past rank
 * (optional) from the arguments and gets an IncomeRankRulesViewModel. onActivityCreated then sets
 * up the views and starts the ticker. Tab clicks and the initial selection go through setTab,
 * which keeps the switch and the pager on the same index. Subclasses supply the pager pages, and
 * the binding exists only between onCreateView and onDestroyView.
 */
package com.obnetix.app.ui.incomerank.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obnetix.app.R
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.databinding.FragmentHourlyIncomeRankBinding
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank
import com.obnetix.app.ui.incomerank.TwoTabSwitchView.TwoTabSwitchListener
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import io.reactivex.Observable
import java.util.Calendar
import java.util.concurrent.TimeUnit

abstract class HourlyIncomeRankFragment : BaseFragment() {
    var pastRank: HourlyIncomeRank? = null
    /**
     * Set in onCreate from the required argument, so it can be read only after that point.
     */
    lateinit var currentHourlyIncomeRank: HourlyIncomeRank
    lateinit var incomeRankRulesViewModel: IncomeRankRulesViewModel

    private var _binding: FragmentHourlyIncomeRankBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! means a fragment created without the currentRankArg entry throws here during
        // onCreate.
        currentHourlyIncomeRank = arguments?.getParcelable<HourlyIncomeRank>(currentRankArg)!!
        pastRank = arguments?.getParcelable(pastRankArg)

        // Scoped to the activity, so every fragment in the same activity receives the same
        // instance.
        incomeRankRulesViewModel = ViewModelProvider(requireActivity()).get(IncomeRankRulesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentHourlyIncomeRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the binding is already inflated when initView and the ticker
        // use it.
        initView()
        startCountdown()
    }

    private fun initView() {
        binding.gradientView.setGradient(colorList = intArrayOf(-33618, -166034))
        binding.rankTabSwitch.listener = (object : TwoTabSwitchListener {
            override fun onRightTabClick() {
                setTab(1)
            }

            override fun onLeftTabClick() {
                setTab(0)
            }
        })
        // Selects the left tab without animation, so the screen opens on page 0.
        setTab(0, false)
        binding.rankTabSwitch.setLeftTabText(CommonUtils.getString(R.string.hourly_income_rank))
        binding.rankTabSwitch.setLeftRankLabelVisible(true)
        // Each side gets 15% of the screen width, e.g. 162 px on a 1080 px wide screen.
        binding.rankTabSwitch.layoutParams = (binding.rankTabSwitch.layoutParams as LinearLayout.LayoutParams).apply {
            leftMargin = (CommonUtils.getScreenWidth() * 0.15f).toInt()
            rightMargin = (CommonUtils.getScreenWidth() * 0.15f).toInt()
        }

        // Without a past rank the whole switch is hidden, so the user cannot reach the right tab.
        if (pastRank == null) {
            binding.rankTabSwitch.visibility = View.GONE
        } else {
            binding.rankTabSwitch.visibility = View.VISIBLE
            binding.rankTabSwitch.setRightTabText(getString(R.string.past_hourly_income_rank))
        }
        // The page order must match the tabs: index 0 is the left tab and index 1 the right tab.
        binding.viewPager.adapter = BaseIncomeRankDialog.IncomePagerAdapter(childFragmentManager, getPagerFragments())
    }

    /**
     * Computed once per startCountdown call, and each tick subtracts elapsed seconds from it.
     */
    private var millisToNextHour: Long = 0

    fun startCountdown() {
        // The minute and second fields of the shifted calendar show the time left until the next full hour
        val calendar = Calendar.getInstance().apply {
            clear()
            set(Calendar.HOUR_OF_DAY, get(Calendar.HOUR_OF_DAY) + 1)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        millisToNextHour = calendar.timeInMillis - System.currentTimeMillis()

        // The interval emits 0, 1, 2, … starting immediately. At tick 3 the calendar is set to
        // millisToNextHour minus 3000 ms before its fields are read.
        Observable.interval(0, 1, TimeUnit.SECONDS).compose(RxTransformers.bindToLifecycle(this))
                .subscribe {
                    calendar.timeInMillis = millisToNextHour - it * 1000
                    binding.rankTabSwitch.setLeftRankLabel(
                            "(" + calendar.get(Calendar.MINUTE) + ":" + CommonUtils.padZero(calendar.get(Calendar.SECOND).toLong()) + ")")
                }
    }

    abstract fun getPagerFragments(): List<Fragment>

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Positions other than 0 or 1 change nothing, and the pager always jumps without smooth
     * scrolling.
     */
    fun setTab(position: Int, showAnim: Boolean = true) {
        when (position) {
            0 -> {
                binding.rankTabSwitch.selectLeftTab(showAnim)
                binding.viewPager.setCurrentItem(0, false)
            }
            1 -> {
                binding.rankTabSwitch.selectRightTab(showAnim)
                binding.viewPager.setCurrentItem(1, false)
            }
        }
    }

    /**
     * Bundle keys that callers must use when building this fragment's arguments.
     */
    companion object {
        const val currentRankArg = "args_current_hourly_income_rank"
        const val pastRankArg = "args_past_hourly_income_rank"
    }
}
