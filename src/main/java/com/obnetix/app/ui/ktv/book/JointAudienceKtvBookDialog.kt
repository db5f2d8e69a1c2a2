/*
 * Booking dialog for a live show's joint audience, with two tabs: recommended songs for the show
 * and the songs sung by a given user. launch passes the show id and user id as arguments.
 * setupViews reads both ids, hides the apply area, makes the search bar open a search dialog and
 * installs the page adapter. Each selected tab index is saved to preferences and read back (-1 if
 * never saved), so the base class reopens the last tab.
 */
package com.obnetix.app.ui.ktv.book

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.obnetix.app.R
import com.obnetix.app.ui.ktv.book.fragment.JointAudienceSungPage
import com.obnetix.app.ui.ktv.book.fragment.LiveShowRecommendKtvPage
import com.obnetix.app.ui.ktv.search.LiveShowKtvSearchDialog
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.IndicatorAdapter

class JointAudienceKtvBookDialog : BaseLiveKtvBookDialog() {
    /**
     * Empty until setupViews reads the arguments; the search click and the pages rely on it being
     * set by then.
     */
    private var liveShowId: String = ""
    private var userId: String = ""

    companion object {
        const val TAG: String = "JointAudienceKtvBookDialog"
        const val ARG_LIVE_SHOW_ID: String = "args_live_show_id"
        const val ARG_USER_ID: String = "args_user_id"

        @JvmStatic
        fun launch(fm: FragmentManager, liveShowId: String, userId: String) {
            val dialog = JointAudienceKtvBookDialog()
            val args = Bundle()
            args.putString(ARG_LIVE_SHOW_ID, liveShowId)
            args.putString(ARG_USER_ID, userId)
            dialog.arguments = args
            // ARG_SHOW_BACK_UI is not put in the arguments, so the base reads false and hides the
            // close icon.
            fm.beginTransaction().add(dialog, TAG).commitAllowingStateLoss()
        }
    }

    private fun onSearchClick(v: View) {
        LiveShowKtvSearchDialog.show(parentFragmentManager, liveShowId, true)
    }

    override fun createPagerAdapter(): IndicatorAdapter {
        return IndicatorAdapter(
            binding.ktvViewPager,
            intArrayOf(
                R.string.accompanies_recommend,
                R.string.accompanies_mine
            )
        )
    }

    override fun onPageChanged(selectedPage: Int) {
        AppPreferences.getInstance()
            .putInt(R.string.saved_ktv_joint_audience_selected_page, selectedPage)
    }

    override fun setupViews() {
        super.setupViews()
        // The !! throws if the argument is absent; launch always puts both ids.
        liveShowId = requireArguments().getString(ARG_LIVE_SHOW_ID)!!
        userId = requireArguments().getString(ARG_USER_ID)!!
        binding.llSearchBar.setOnClickListener { v: View -> onSearchClick(v) }
        binding.flApply.visibility = View.GONE
        // Set here, after super.setupViews, because the base calls restoreSelectedPage right after
        // setupViews returns.
        binding.ktvViewPager.adapter = PagerAdapter()
    }

    override fun savedSelectedPage(): Int {
        return AppPreferences.getInstance()
            .getInt(R.string.saved_ktv_joint_audience_selected_page, -1)
    }

    /**
     * With this behaviour, only the visible page is resumed and the other page is held at most at
     * STARTED.
     */
    inner class PagerAdapter : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return 2
        }

        /**
         * Position 0 matches the first title, accompanies_recommend; any other position gets the
         * sung page for userId.
         */
        override fun getItem(position: Int): Fragment {
            if (position == 0) {
                return LiveShowRecommendKtvPage.newInstance(liveShowId, true)
            } else {
                return JointAudienceSungPage.newInstance(userId)
            }
        }
    }
}
