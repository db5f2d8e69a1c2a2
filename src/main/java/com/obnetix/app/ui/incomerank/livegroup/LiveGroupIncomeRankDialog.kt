/*
 * Shows a dialog with a live group's income ranks. show() puts the group and an initial page type
 * into the fragment arguments, and initData() reads the group back. loadData() fetches the hourly
 * and area summaries together, keeps both in fields and passes them to showRank. createFragments()
 * then builds the rank pages from those stored fields, so it yields nothing until both have
 * arrived.
 */
package com.obnetix.app.ui.incomerank.livegroup

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obnetix.app.model.data.incomerank.AreaIncomeRankSummary
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.ui.incomerank.base.BaseIncomeRankDialog
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.pelmebex.bidding.RxTransformers
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction

class LiveGroupIncomeRankDialog : BaseIncomeRankDialog() {

    companion object {
        private const val TAG = "LiveGroupIncomeRankDialog"

        /**
         * Does nothing when liveGroup is null. The commit allows state loss, so the dialog can
         * still be added after the host has saved its state.
         */
        fun show(fragmentManager: FragmentManager, liveGroup: LiveGroup?, initPageType: Int) {
            liveGroup?.let {
                val bundle = Bundle().apply {
                    putParcelable("args_key_live_group", it)
                    putInt("arg_init_page_type", initPageType)
                }
                val fragment = LiveGroupIncomeRankDialog()
                fragment.arguments = bundle
                fragmentManager.beginTransaction().add(fragment, TAG)
                        .commitAllowingStateLoss()
            }
        }

        /**
         * Finds the dialog by the same TAG that show() uses, so it only dismisses a dialog added
         * through show().
         */
        fun dismiss(fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag(TAG)
            if (fragment != null) {
                (fragment as? LiveGroupIncomeRankDialog)?.dismissAllowingStateLoss()
            }
        }
    }

    private lateinit var liveGroup: LiveGroup

    private var hourlyRank: HourlyIncomeRank? = null
    private var areaRankSummary: AreaIncomeRankSummary? = null

    override fun initData() {
        // Throws if the arguments lack the group, so the dialog must be created through show().
        liveGroup = arguments?.getParcelable("args_key_live_group")!!
    }

    override fun loadData() {
        // zipWith emits only after both requests have produced a value. An hourly failure reaches
        // the error callback and only prints the stack trace, so no ranks are shown.
        squareService.getLiveGroupHourlyIncomeRankSummary(liveGroup.id)
                .compose(RxTransformers.bindDialogLifecycle(this))
                .zipWith(squareService.getLiveGroupAreaIncomeRankSummary(liveGroup.id)
                        .compose(RxTransformers.bindDialogLifecycle(this))
                        // An area summary failure falls back to an empty summary
                        .onErrorResumeNext(ObservableSource<AreaIncomeRankSummary> {
                            // An empty summary has no large rank, so showRank gets null and
                            // createFragments adds no area page.
                            it.onNext(AreaIncomeRankSummary())
                        }),
                        BiFunction<HourlyIncomeRank, AreaIncomeRankSummary, Unit> { hourlyRank, areaRankSummary ->
                            this@LiveGroupIncomeRankDialog.hourlyRank = hourlyRank
                            // These fields must be set before createFragments runs, because it
                            // reads them instead of taking parameters.
                            this@LiveGroupIncomeRankDialog.areaRankSummary = areaRankSummary
                            showRank(hourlyRank, areaRankSummary.large)
                        })
                .compose(RxTransformers.bindDialogLifecycle(this))
                .subscribe({}, { it.printStackTrace() })
    }

    /**
     * Casts the context, so the dialog must be hosted by a LiveGroupActivity or this throws
     * ClassCastException.
     */
    override fun bindHourlyRank(hourlyIncomeRank: HourlyIncomeRank) {
        (context as LiveGroupActivity).updateHourlyIncomeRank(hourlyIncomeRank)
    }

    /**
     * Returns an empty list unless both summaries are loaded. The hourly page always comes first,
     * and the area page is added only when a large rank exists.
     */
    override fun createFragments(initPageType: Int): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        hourlyRank?.let { hourlyRank ->
            areaRankSummary?.let { areaIncomeRankSummary ->
                fragments.add(LiveGroupHourlyIncomeRankFragment.newInstance(liveGroup, hourlyRank))
                areaIncomeRankSummary.large?.let {
                    fragments.add(LiveGroupAreaIncomeRankFragment.newInstance(liveGroup, it, areaIncomeRankSummary.small, initPageType))
                }
            }
        }
        return fragments
    }
}
