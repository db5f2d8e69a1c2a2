/*
 * Shows a live show's income rank dialog. show() packs the live show id, anchor user and initial
 * page type into arguments and adds the dialog under a fixed tag, which dismiss() also looks up.
 * initData() reads those arguments into lateinit fields, so it has to run before loadData().
 * loadData() requests the hourly and area summaries together, stores both and passes them to
 * showRank(). createFragments() then builds the rank pages from the stored summaries.
 */
package com.obnetix.app.ui.incomerank.liveshow

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obnetix.app.model.data.incomerank.AreaIncomeRankSummary
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank
import com.obnetix.app.model.data.incomerank.HourlyIncomeRankSummary
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.incomerank.base.BaseIncomeRankDialog
import com.obnetix.app.ui.liveshow.LiveBaseActivity
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.RxTransformers
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

open class LiveShowIncomeRankDialog : BaseIncomeRankDialog() {

    private lateinit var liveShowId: String
    private lateinit var anchorInfo: BaseUser
    /**
     * Both summaries stay null until the zipped requests in loadData() have each produced a value.
     */
    private var hourlySummary: HourlyIncomeRankSummary? = null
    private var areaSummary: AreaIncomeRankSummary? = null

    private fun emitEmptyAreaSummary(observer: Observer<in AreaIncomeRankSummary>) {
        observer.onNext(AreaIncomeRankSummary())
    }

    private fun combineSummaries(hour: HourlyIncomeRankSummary, area: AreaIncomeRankSummary) {
        hourlySummary = hour
        areaSummary = area
        showRank(hour.current, area.large)
    }

    override fun loadData() {
        // zip waits for one value from each request. An hourly failure ends the stream and is only
        // logged, while an area failure is replaced by an empty summary so the hourly rank can
        // still show.
        Observable.zip(
            squareService.getLiveShowHourlyIncomeRankSummary(liveShowId).compose(RxTransformers.bindToLifecycle(this)),
            squareService.getLiveShowAreaIncomeRankSummary(liveShowId).compose(RxTransformers.bindToLifecycle(this))
                // A failed area request falls back to an empty summary
                .onErrorResumeNext(ObservableSource<AreaIncomeRankSummary> { emitEmptyAreaSummary(it) }),
            this::combineSummaries
        ).compose(RxTransformers.bindToLifecycle(this))
            .subscribe({}, Logger2::errorThrowable)
    }

    /**
     * The hosting context must be a LiveBaseActivity, because the cast throws for any other
     * context.
     */
    override fun bindHourlyRank(hourlyIncomeRank: HourlyIncomeRank) {
        (context as LiveBaseActivity).updateHourlyIncomeRank(hourlyIncomeRank)
    }

    override fun initData() {
        // The !! throws if the dialog was created without the arguments that show() sets.
        liveShowId = arguments?.getString("args_key_live_show_id")!!
        anchorInfo = arguments?.getParcelable<BaseUser>("args_key_anchor_info")!!
    }

    override fun createFragments(initPageType: Int): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        // Before both summaries have loaded this returns an empty list, and the area page is added
        // only when the area summary has a large rank.
        if (hourlySummary != null && areaSummary != null) {
            fragments.add(LiveShowHourlyIncomeRankFragment.newInstance(
                anchorInfo,
                liveShowId,
                hourlySummary!!.current,
                hourlySummary!!.pastHour
            ))
            areaSummary!!.large?.let {
                fragments.add(LiveShowAreaIncomeRankFragment.newInstance(
                    anchorInfo,
                    liveShowId,
                    it,
                    areaSummary?.small,
                    initPageType = initPageType
                ))
            }
        }
        return fragments
    }

    companion object {
        fun show(fm: FragmentManager, user: BaseUser?, liveShowId: String, pageType: Int) {
            // A null user means no dialog is added at all.
            user?.let {
                val bundle = Bundle().apply {
                    putString("args_key_live_show_id", liveShowId)
                    putParcelable("args_key_anchor_info", it)
                    putInt("arg_init_page_type", pageType)
                }
                val dialog = LiveShowIncomeRankDialog().apply { arguments = bundle }
                fm.beginTransaction().add(dialog, "BaseIncomeRankDialog").commitAllowingStateLoss()
            }
        }

        fun dismiss(fm: FragmentManager) {
            val fragment = fm.findFragmentByTag("BaseIncomeRankDialog")
            // The type check leaves alone any other fragment that happens to use the same tag.
            if (fragment is LiveShowIncomeRankDialog) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

}
