/*
 * Shows the song-booking sheet of a live group as a two-page pager of recommended and own
 * accompaniments, with a search bar that opens the group's search dialog. show() packs the group
 * id, the back-UI flag and the play-now flag into the arguments, and onCreate reads them back.
 * setupViews combines them with the hosting LiveGroupActivity to decide whether the apply bar
 * appears. That bar either hands off to the current SingleModeLiveGroupFragment for a direct
 * application, or cancels the pending one through mSquareService and dismisses the sheet when the
 * call finishes. The selected tab index is written to AppPreferences and read back through
 * savedSelectedPage.
 */
package com.obnetix.app.ui.ktv.book

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.obnetix.app.R
import com.obnetix.app.ui.ktv.book.fragment.LiveGroupMyKtvPage
import com.obnetix.app.ui.ktv.book.fragment.LiveGroupRecommendKtvPage
import com.obnetix.app.ui.ktv.search.LiveGroupKtvSearchDialog
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.IndicatorAdapter
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils

class LiveGroupKtvBookDialog : BaseLiveKtvBookDialog() {
    companion object {
        private val TAG = "LiveGroupKtvBookPage"
        private val ARG_LIVE_GROUP_ID = "args_live_group_id"
        private val ARG_PLAY_NOW = "args_play_now"

        @JvmStatic
        fun show(fm: FragmentManager, liveGroupId: String, isOwnerOrCoOwner: Boolean, playNow: Boolean) {
            val fragment = LiveGroupKtvBookDialog()
            fragment.arguments = Bundle().apply {
                putString(ARG_LIVE_GROUP_ID, liveGroupId)
                // The back-UI key is a literal rather than a companion constant, so it has to
                // match the string used wherever it is read; here it carries isOwnerOrCoOwner.
                putBoolean("args_show_back_ui", isOwnerOrCoOwner)
                putBoolean(ARG_PLAY_NOW, playNow)
            }
            // commitAllowingStateLoss lets show() run even after the host has saved its state,
            // though the added dialog is then not kept across a state restore.
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
        }
    }

    private lateinit var mActivity: LiveGroupActivity
    private var playNow: Boolean = false
    private var liveGroupId: String = ""

    override fun createPagerAdapter(): IndicatorAdapter = IndicatorAdapter(binding.ktvViewPager, intArrayOf(R.string.accompanies_recommend, R.string.accompanies_mine))

    override fun onPageChanged(selectedPage: Int) {
        AppPreferences.getInstance().putInt(R.string.saved_live_group_ktv_selected_page, selectedPage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws unless the sheet is hosted by LiveGroupActivity; every later use of
        // mActivity relies on it.
        mActivity = requireActivity() as LiveGroupActivity
        playNow = requireArguments().getBoolean(ARG_PLAY_NOW)
        // show() always writes this key, so the !! can only fail if the dialog is created without
        // going through show().
        liveGroupId = requireArguments().getString(ARG_LIVE_GROUP_ID)!!
    }

    override fun setupViews() {
        super.setupViews()

        binding.llSearchBar.setOnClickListener { onSearchClick(it) }

        binding.ktvViewPager.adapter = LiveGroupKtvPagerAdapter()

        // The apply bar appears only in single mode and only when not playing now; with playNow
        // true or in multi mode it stays gone.
        if (!playNow && !mActivity.isMultiMode()) {
            binding.flApply.visibility = View.VISIBLE

            // Without a pending application, offer to apply directly; otherwise offer to cancel it
            val showId = mActivity.getAppliedShowIdLiveData().value
            if (TextUtils.isEmpty(showId)) {
                binding.tvApply.setText(R.string.live_group_go_to_apply_directly)
                binding.tvApply.setOnClickListener { onDirectApplyClick(it) }
            } else {
                binding.tvApply.setText(R.string.live_group_show_cancel_apply)
                binding.tvApply.setOnClickListener { onCancelApplyClick(showId, it) }
            }
        } else {
            binding.flApply.visibility = View.GONE
        }
    }

    private fun onSearchClick(view: View) {
        LiveGroupKtvSearchDialog.show(parentFragmentManager, liveGroupId, playNow)
    }

    /**
     * Reachable only from the bar built in single mode, which is why the current fragment can be
     * cast to SingleModeLiveGroupFragment.
     */
    private fun onDirectApplyClick(view: View) {
        (mActivity.getCurrentFragment() as SingleModeLiveGroupFragment).showPreBookedAccompany(null)

        dismissAllowingStateLoss()
    }

    private fun onCancelApplyClick(showId: String?, view: View) {
        showId?.let {
            cancelShowApply(it)
        }
    }

    private fun cancelShowApply(showId: String) {
        if (TextUtils.isEmpty(showId)) {
            ToastUtils.showShort("showId is empty !")
            return
        }

        // Disabling the button keeps repeat taps from sending a second cancel while the request is
        // in flight.
        binding.tvApply.isEnabled = false

        // bindLifecycle ties the request to this dialog, doFinally dismisses the sheet after
        // success or error alike, and only success resets and refreshes the activity.
        mSquareService.cancelLiveGroupShowApply(liveGroupId, showId)
                .compose(RxTransformers.bindLifecycle(this))
                .doFinally {
                    dismissAllowingStateLoss()
                }.subscribe({
                    mActivity.resetAndRefreshFragment()
                }, {
                    // A failed cancel leaves the activity as it is; the sheet is dismissed either way.
                })
    }

    /**
     * Returns -1 when no tab index has been stored yet.
     */
    override fun savedSelectedPage(): Int = AppPreferences.getInstance().getInt(R.string.saved_live_group_ktv_selected_page, -1)

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, while
     * off-screen pages stay at STARTED.
     */
    private inner class LiveGroupKtvPagerAdapter : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // Position 0 is the recommended list, and any other position, here only 1, is the
            // user's own page, matching the count of 2 and the two titles.
            return if (position == 0) {
                LiveGroupRecommendKtvPage.newInstance(liveGroupId, playNow)
            } else {
                LiveGroupMyKtvPage.newInstance(playNow)
            }
        }

        override fun getCount() = 2
    }
}
