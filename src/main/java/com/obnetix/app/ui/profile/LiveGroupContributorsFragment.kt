/*
 * Lists the contributors of one live group inside a LiveGroupContributorsDialog, building on
 * ContributorsFragment for paging and display. The group id comes from the arguments set by
 * newInstance. Each fetched page is passed to onContributorsLoaded, and then the response's today
 * income is handed to the parent dialog. A failed request shows the empty state.
 */
package com.obnetix.app.ui.profile

import android.os.Bundle
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.base.SquareLifeManager
import com.obnetix.app.model.data.user.Contributor
import com.obnetix.app.ui.profile.adapter.BaseContributorAdapter
import com.obnetix.app.ui.profile.adapter.LiveGroupContributorAdapter
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.profile.contributor.LiveGroupContributorsDialog
import com.pelmebex.bidding.RxTransformers

class LiveGroupContributorsFragment : ContributorsFragment() {
    private lateinit var mLiveGroupId: String
    private lateinit var liveGroupContributorDialog: LiveGroupContributorsDialog

    companion object {
        const val ARGS_KEY_LIVE_GROUP_ID = "args_key_live_group_id"

        fun newInstance(showType: String, liveGroupId: String): LiveGroupContributorsFragment {
            return LiveGroupContributorsFragment().also {
                val args = Bundle()
                args.putString("com.obnetix.app.ARGS_KEY_SHOW_TYPE", showType)
                args.putString(ARGS_KEY_LIVE_GROUP_ID, liveGroupId)
                it.arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the fragment was not built through newInstance with a group id.
        mLiveGroupId = arguments?.getString(ARGS_KEY_LIVE_GROUP_ID)!!
        // The cast throws unless this fragment is a child of a LiveGroupContributorsDialog. That
        // dialog later receives today's income from fetchContributors.
        liveGroupContributorDialog = parentFragment as LiveGroupContributorsDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTvEmpty.setText(R.string.live_group_contributor_empty)
    }

    override fun createAdapter(): BaseContributorAdapter {
        return LiveGroupContributorAdapter(contributors, this).also { adapter ->
            adapter.setClickListener(::onContributorClick)
        }
    }

    private fun onContributorClick(view: View, pos: Int, depth: Int) {
        val contributor: Contributor? = contributors[pos]
        // The click is ignored once the fragment is detached, when the row holds no contributor,
        // or while SquareLifeManager reports a playing activity.
        if (isAdded && contributor != null && !SquareLifeManager.hasPlayingActivity) {
            UserProfileNavigator.openUserProfile(requireContext(), UserDataAdapter(contributor.user))
        }
    }

    override fun fetchContributors(page: Int, contributorType: String) {
        squareService.getLiveGroupContributors(mLiveGroupId, page, contributorType)
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe({ result ->
                    onContributorsLoaded(result.contributors, result.rankInfo, page)
                    // Runs for every loaded page, not only the first, and only after that page has
                    // been applied.
                    liveGroupContributorDialog.showTodayIncome(result.todayIncome)
                }) {
                    showEmpty()
                }
    }

    /**
     * Matches on user id rather than object equality, so two Contributor objects for the same user
     * count as duplicates. An empty list returns false.
     */
    override fun isAlreadyAdded(contributor: Contributor): Boolean {
        contributors.forEach {
            if (it.user.id == contributor.user.id) return true
        }
        return false
    }
}
